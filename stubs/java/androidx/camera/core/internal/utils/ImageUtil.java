/*
 * Stand-in for CameraX and the camera device (see ProcessCameraProvider): CameraX's image helpers,
 * only the members that the capture helper calls. The stand-in camera hands out no images.
 */
package androidx.camera.core.internal.utils;

import android.graphics.Rect;

import androidx.camera.core.ImageProxy;

public final class ImageUtil {
    private ImageUtil() {
    }

    /** An image needs cropping when its crop rectangle is smaller than the image. */
    public static boolean shouldCropImage(ImageProxy image) {
        Rect crop = image.getCropRect();
        return crop.width() != image.getWidth() || crop.height() != image.getHeight();
    }

    public static byte[] yuvImageToJpegByteArray(ImageProxy image, Rect cropRect, int jpegQuality) {
        throw new UnsupportedOperationException("the stand-in camera hands out no images");
    }

    public static byte[] jpegImageToJpegByteArray(ImageProxy image) {
        throw new UnsupportedOperationException("the stand-in camera hands out no images");
    }

    public static byte[] jpegImageToJpegByteArray(ImageProxy image, Rect cropRect, int jpegQuality) {
        throw new UnsupportedOperationException("the stand-in camera hands out no images");
    }
}
