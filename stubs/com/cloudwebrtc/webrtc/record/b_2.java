// Stand-in for flutter_webrtc's merged static helpers.
package com.cloudwebrtc.webrtc.record;

import results.ChannelError;
import transform.MetricsReporter;

public final class b_2 {
    /** Closes the reporter's editing session; later events have nowhere to go. */
    public static void u(MetricsReporter reporter) {
        if (reporter.session != null) {
            reporter.session.close();
            reporter.session = null;
        }
    }

    /** A pigeon error with code, message and details. */
    public static Object v(String code, String message, String details) {
        return new ChannelError(code, message, details);
    }
}
