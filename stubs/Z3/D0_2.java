// Stand-in for CameraX's ContextUtil.
package Z3;

import android.content.Context;

public final class D0_2 {
    public static Context a(Context context) {
        // Unlike CameraX, this drops the context's attribution tag on API 30 and later.
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
