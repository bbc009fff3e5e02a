// Stand-in for Flutter's ImageDecoder header listener.
package W6;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Size;
import camera.capture.ImageCaptureHandler;

public class a_2 implements ImageDecoder.OnHeaderDecodedListener {
    public final ImageCaptureHandler u;

    public a_2(ImageCaptureHandler owner) {
        u = owner;
    }

    /** Decodes to a software sRGB bitmap and reports the header size to the owner's generator. */
    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        if (u.target instanceof e_2) {
            Size s = info.getSize();
            ((e_2) u.target).a = s.getWidth();
            ((e_2) u.target).b = s.getHeight();
        }
    }
}
