// Stand-in for Media3's RtspClient session-info and playback listeners.
package m1;

public interface s_2 {
    /** The session failed (message, cause). */
    void f(String message, Throwable cause);

    /** Playback started at startUs with the RTP-Info track timings. */
    void e(long startUs, l4.L_2 trackTimings);
}
