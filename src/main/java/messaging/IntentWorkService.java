/*
 * Service that cannot be bound, since onBind returns null; subclasses supply processIntent to
 * handle each delivered intent.
 */
package messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Service whose intents are handled off the main thread; subclasses say how to handle one. */
public abstract class IntentWorkService extends Service {
    public abstract void processIntent(Intent intent);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
