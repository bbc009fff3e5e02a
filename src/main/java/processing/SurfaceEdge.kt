/*
 * Lets Kotlin code name R.p_2 as SurfaceEdge; a typealias adds no new type.
 */
package processing

typealias SurfaceEdge = R.p_2
