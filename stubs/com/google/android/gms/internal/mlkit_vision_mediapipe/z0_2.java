// Stand-in for MediaPipe's CalculatorProfile.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

/** Run statistics of one graph node. */
public class z0_2 {
    public final String name;
    public final Stats stats;

    public z0_2(String name, long count, long processUs) {
        this.name = name;
        this.stats = new Stats(count, processUs);
    }

    public Stats q() {
        return stats;
    }

    public Object r() {
        return name;
    }

    /** Process-time histogram with a single bucket. */
    public static final class Stats {
        public final long count;
        public final long totalUs;

        Stats(long count, long totalUs) {
            this.count = count;
            this.totalUs = totalUs;
        }

        /** Number of buckets. */
        public int p() {
            return 1;
        }

        public long q() {
            return count;
        }

        /** Bucket interval count (single bucket). */
        public long r() {
            return 1L;
        }

        public long s() {
            return totalUs;
        }
    }
}
