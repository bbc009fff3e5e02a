/*
 * Wraps one log event with an int kind; get returns the stored builder itself each time, not a
 * copy.
 */
package events;

import logging.LogEventBuilder;

/** Supplies a log event when the background task sends it. */
public final class EventSupplier {
    public final LogEventBuilder event;
    public final int kind;

    public EventSupplier(LogEventBuilder event, int kind) {
        this.event = event;
        this.kind = kind;
    }

    public LogEventBuilder get() {
        return event;
    }
}
