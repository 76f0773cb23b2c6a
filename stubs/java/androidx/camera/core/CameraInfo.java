/*
 * Stand-in for CameraX and the camera device: a camera can't be had here, and the registry serves
 * only CameraX 1.5 and later, made for far newer AndroidX than this build pins. Only the members
 * that the scan screen calls.
 * The camera binds and answers its controls but sees nothing, so no frame reaches an analyzer.
 */
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    boolean hasFlashUnit();

    LiveData<ZoomState> getZoomState();
}
