/*
 * Aliases Guava's ListenableFuture, with any result type, as PendingResult.
 */
package async

typealias PendingResult = com.google.common.util.concurrent.ListenableFuture<*>
