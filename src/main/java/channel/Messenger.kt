/*
 * Aliases d7.g_2 as Messenger; a typealias creates no new type.
 */
package channel

typealias Messenger = d7.g_2
