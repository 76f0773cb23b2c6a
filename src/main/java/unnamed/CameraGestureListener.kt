/*
 * Turns touch gestures into CameraX actions: scaling changes the zoom, dragging switches between
 * two linear zoom levels, and flinging starts autofocus at the touched point; scrolling is
 * ignored. The zoom and focus handlers ask the supplier for the camera on every gesture and do
 * nothing while it returns null. Two flags turn the zoom handlers and the focus handler on or off.
 */
package unnamed

import androidx.camera.core.Camera
import androidx.camera.core.FocusMeteringAction
import androidx.camera.view.PreviewView
import java.util.concurrent.TimeUnit
import java.util.function.Supplier

internal class CameraGestureListener(
    private val cameraSupplier: Supplier<Camera?>,
    private val previewView: PreviewView?,
    private val enableScale: Boolean,
    private val enableClickFocus: Boolean
) : TouchGestureListener {
    override fun onZoom(scaleFactor: Float) {
        if (!enableScale) return
        val camera = cameraSupplier.get() ?: return
        val zoomState =
            camera.cameraInfo.zoomState.value
        zoomState?.let {
            // The new ratio builds on the current one, e.g. a ratio of 2.0 with a factor of 1.1
            // asks for 2.2.
            val newZoom = it.zoomRatio * scaleFactor
            camera.cameraControl.setZoomRatio(newZoom)
        }
    }

    override fun onDrag(x: Float, y: Float) {
        if (!enableScale) return
        val camera = cameraSupplier.get() ?: return
        val zoomState =
            camera.cameraInfo.zoomState.value
        zoomState?.let {
            // Any zoom above the minimum resets to the widest view. At the minimum, the zoom jumps
            // to the middle of the linear range.
            if (it.zoomRatio > it.minZoomRatio) {
                camera.cameraControl.setLinearZoom(0f)
            } else {
                camera.cameraControl.setLinearZoom(0.5f)
            }
        }
    }

    override fun onFling(x: Float, y: Float) {
        if (!enableClickFocus) return
        val camera = cameraSupplier.get() ?: return
        val previewView = previewView ?: return
        val factory = previewView.meteringPointFactory
        val point = factory.createPoint(x, y)
        val focusMeteringAction = FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
            .setAutoCancelDuration(3, TimeUnit.SECONDS)
            .build()
        camera.cameraControl.startFocusAndMetering(focusMeteringAction)
    }

    override fun onScroll(x: Float, y: Float) {
        // ignore
    }
}
