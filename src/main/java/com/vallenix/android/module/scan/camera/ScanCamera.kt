/*
 * Implements CameraController for a SurfaceView while also acting as a lifecycle observer and a
 * SurfaceHolder callback. One object can therefore receive the preview request, lifecycle events,
 * and surface creation, resize and destruction.
 */
package com.vallenix.android.module.scan.camera

import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ScanCamera : CameraController<SurfaceView>, LifecycleEventObserver, SurfaceHolder.Callback {

    // CameraController

    override fun startPreview(previewView: SurfaceView, exceptionHandler: (Exception) -> Unit) {
    }

    override fun setTorchEnabled(enabled: Boolean) {
        TODO("Not yet implemented")
    }

    override fun setFrameDataCallback(frameDataCallback: (CameraController.FrameData) -> Unit) {
    }

    override fun clearFrameDataCallback() {

    }

    // LifecycleEventObserver

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }

    // SurfaceHolder.Callback

    override fun surfaceCreated(holder: SurfaceHolder) {
    }

    /**
     * SurfaceHolder calls this after any structural change, with the new format and size, and at
     * least once after surfaceCreated.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    /**
     * SurfaceHolder calls this before the surface goes away; the surface must not be used after it
     * returns.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }
}
