/*
 * Receives an audio stream's silenced flag each time it changes.
 */
package recorder;

/** Callback of an audio stream. */
public interface AudioStreamCallback {
    void onSilenceStateChanged(boolean silenced);
}
