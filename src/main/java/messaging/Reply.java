/*
 * Has a single method, so it can be written as a lambda.
 */
package messaging;

/** Receives the decoded answer to a channel message (null when nobody answered). */
public interface Reply {
    void reply(Object reply);
}
