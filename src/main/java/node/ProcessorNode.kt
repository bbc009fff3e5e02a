/*
 * Declares ProcessorNode as another name for the task dispatcher type.
 */
package node

typealias ProcessorNode = app.dispatch.TaskDispatcher
