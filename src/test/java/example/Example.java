/*
 * A runnable example that builds a device-info method handler and a quirk list the way the app
 * does, then prints their results instead of asserting. The device-info handler gets the package
 * manager, activity manager and content resolver, receives a getDeviceInfo call and prints the
 * decoded reply. The quirk section prints the quirk names, a type check, a count and an
 * exact-class lookup.
 */
package example;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.FeatureInfo;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import app.dispatch.TaskDispatcher;
import camera.capture.ImageCaptureHandler;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Calls two jobs as the app does and prints what they return: mvn -B test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric's package manager lists no features until one is set; a device always has some.
        FeatureInfo camera = new FeatureInfo();
        camera.name = "android.hardware.camera";
        Shadows.shadowOf(context.getPackageManager()).addSystemAvailableFeature(camera);
        TaskDispatcher deviceInfo = new TaskDispatcher(context.getPackageManager(),
                context.getSystemService(ActivityManager.class), context.getContentResolver(), 0);
        // The reply is decoded with the same static codec that encoded it, so what is printed is
        // the envelope's contents.
        deviceInfo.onMethodCall(new d7.p_2("getDeviceInfo", null), new c7.r_2(reply ->
                System.out.println("device info: " + Arrays.asList(d7.z_2.b.decodeEnvelope(reply))), d7.z_2.b));

        ImageCaptureHandler quirks = new ImageCaptureHandler(Arrays.asList(
                new IncorrectJpegMetadataQuirk(), new MediaCodecDefaultDataSpaceQuirk()));
        System.out.println("quirks: " + ImageCaptureHandler.joinSimpleNames(quirks));
        System.out.println("has IncorrectJpegMetadataQuirk: " + quirks.hasType(IncorrectJpegMetadataQuirk.class));
        // Every quirk is an Object, so this prints 2.
        System.out.println("all of type Object: " + quirks.getAllOfType(Object.class).size());
        System.out.println("exact MediaCodecDefaultDataSpaceQuirk: "
                + quirks.findByExactClass(MediaCodecDefaultDataSpaceQuirk.class));
    }
}
