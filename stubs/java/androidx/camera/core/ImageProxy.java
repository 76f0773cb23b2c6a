/*
 * Stand-in for CameraX and the camera device: a camera can't be had here, and the registry serves
 * only CameraX 1.5 and later, made for far newer AndroidX than this build pins. Only the members
 * that the scan screen calls.
 * The camera binds and answers its controls but sees nothing, so no frame reaches an analyzer.
 */
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    int getFormat();

    int getWidth();

    int getHeight();

    Image getImage();

    ImageInfo getImageInfo();

    default android.graphics.Rect getCropRect() {
        return new android.graphics.Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    void close();
}
