// Stand-in for Media3's offload StreamEventCallback.
package c1;

import android.media.AudioTrack;

public class w_2 extends AudioTrack.StreamEventCallback {
    public final app.dispatch.TaskDispatcher a;
    public int b; // data requests seen
    public boolean c; // torn down

    public w_2(app.dispatch.TaskDispatcher owner) {
        a = owner;
    }

    @Override
    public void onDataRequest(AudioTrack track, int size) {
        if (track == ((x_2) a.getTertiary()).a) b++;
    }

    @Override
    public void onTearDown(AudioTrack track) {
        if (track == ((x_2) a.getTertiary()).a) c = true;
    }
}
