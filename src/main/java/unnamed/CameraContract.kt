package unnamed

import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat

/**
 * The back camera of a screen: its preview runs in a PreviewView while the screen shows, and a
 * capture is the picture that the preview shows at that moment.
 */
class CameraContract(private val activity: ComponentActivity) {
    private var preview: Preview? = null
    private var view: PreviewView? = null

    fun startPreview(view: PreviewView) {
        if (preview != null) return
        val future = ProcessCameraProvider.getInstance(activity)
        future.addListener({
            val use = Preview.Builder().build().also { it.setSurfaceProvider(view.surfaceProvider) }
            preview = use
            this.view = view
            future.get().bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, use)
        }, ContextCompat.getMainExecutor(activity))
    }

    fun stopPreview(view: PreviewView) {
        val use = preview ?: return
        preview = null
        ProcessCameraProvider.getInstance(activity).get().unbindAll()
    }

    fun capture(success: (Bitmap) -> Unit, failure: () -> Unit) {
        val view = view
        if (preview == null || view == null || view.width == 0 || view.height == 0) {
            failure()
            return
        }
        val bitmap = view.bitmap ?: return failure()
        success(bitmap)
    }
}
