/*
 * Runnable that defers one aggregation call. run passes the stored event, key, duration and mapper
 * to MetricsLogger.aggregate, which holds the logger's lock, so concurrent tasks run one at a
 * time.
 */
package metrics;

import logging.AggregatedLog;
import logging.EventName;
import logging.MetricsLogger;
import segmentation.AggregatedEventMapper;

/** Adds one inference (key, duration) to the logger's aggregate for the event. */
public final class AggregatedLogTask implements Runnable {
    public final MetricsLogger logger;
    public final EventName event;
    public final AggregatedLog log;
    public final long durationMs;
    public final AggregatedEventMapper mapper;
    public final int kind;

    public AggregatedLogTask(MetricsLogger logger, EventName event, AggregatedLog log, long durationMs, AggregatedEventMapper mapper, int kind) {
        this.logger = logger;
        this.event = event;
        this.log = log;
        this.durationMs = durationMs;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void run() {
        logger.aggregate(event, log, durationMs, mapper);
    }
}
