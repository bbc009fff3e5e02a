/*
 * Creates a new SegmentationSession on each call, pairing the stored Environment with the given
 * options and the logger from MetricsLoggers.get().
 */
package segmentation;

import common.Environment;
import common.InstanceFactory;

import logging.MetricsLogger;
import logging.MetricsLoggers;

import options.SegmenterOptions;

public final class SessionFactory extends InstanceFactory {
    public final Environment environment;

    public SessionFactory(Environment environment) {
        this.environment = environment;
    }

    @Override
    public final Object createSession(Object options) {
        // Options must be SegmenterOptions; any other object fails this cast with
        // ClassCastException.
        SegmenterOptions segmentationOptions = (SegmenterOptions) options;
        MetricsLogger metricsLogger = MetricsLoggers.get();
        return new SegmentationSession(this.environment, segmentationOptions, metricsLogger);
    }
}
