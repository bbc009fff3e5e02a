/*
 * Gives two transform types short aliases; a typealias creates no new type.
 */
package app.tasks

/** The Transformer's component listener and the Transformer, under the names DispatchTask uses. */
typealias F0_2 = transform.ExportErrorHandler
typealias z0_2 = transform.VideoTransformer
