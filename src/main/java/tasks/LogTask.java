/*
 * Defers one log call: the logger, supplier and event are captured at construction, and run builds
 * the payload from the supplier and sends it under that event.
 */
package tasks;

import events.EventSupplier;
import logging.EventName;
import logging.MetricsLogger;

/** Sends one log event through the logger (run on the background executor). */
public final class LogTask implements Runnable {
    public final MetricsLogger logger;
    public final EventSupplier supplier;
    public final EventName event;
    public final String tag;
    public final int kind;

    public LogTask(MetricsLogger logger, EventSupplier supplier, EventName event, String tag, int kind) {
        this.logger = logger;
        this.supplier = supplier;
        this.event = event;
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    public void run() {
        // supplier.get() runs on the executing thread at run time, so the payload reflects the
        // state at that moment, not when the task was made.
        logger.send(event, supplier.get());
    }
}
