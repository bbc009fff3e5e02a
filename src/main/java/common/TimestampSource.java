/*
 * Iterator-style source: hasNext() reports whether next() has another timestamp to give.
 */
package common;

/** Presentation timestamps of repeated frames, in microseconds. */
public interface TimestampSource {
    boolean hasNext();

    long next();
}
