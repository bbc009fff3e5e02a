/*
 * Lazily creates one shared logger; because get is synchronized, concurrent first calls receive
 * the same instance.
 */
package logging;

/** Holds the process-wide metrics logger. */
public final class MetricsLoggers {
    static MetricsLogger instance;

    public static synchronized MetricsLogger get() {
        if (instance == null) instance = new MetricsLogger("SegmentationMetrics");
        return instance;
    }
}
