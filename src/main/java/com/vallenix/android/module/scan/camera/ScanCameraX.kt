/*
 * Runs the back camera through CameraX, showing a preview in a PreviewView and passing rotated YUV
 * frames to a callback. startPreview records the view and handler, observes the lifecycle, makes
 * sure a live single-thread executor exists, and posts bindCamera to the view. bindCamera takes
 * the view's measured size as the target resolution and waits for the camera provider on the main
 * thread. startCamera then builds the Preview and ImageAnalysis use cases and binds both to the
 * lifecycle owner. FrameAnalyzer processes frames on the executor and forwards them only while a
 * frame callback is set.
 */
package com.vallenix.android.module.scan.camera

import android.annotation.SuppressLint
import android.graphics.ImageFormat
import android.util.Size
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import unnamed.QrScanLogger
import unnamed.YuvConverter

/**
 *
 * CameraX 相机。
 *
 */
class ScanCameraX(
    private val lifecycleOwner: LifecycleOwner,
) : CameraController<PreviewView>, LifecycleEventObserver {
    /**
     * Set from the preview view's measured size in bindCamera; both use cases request it as their
     * target resolution.
     */
    private lateinit var resolutionSize: Size

    private lateinit var preview: Preview
    private lateinit var imageAnalysis: ImageAnalysis
    private var frameDataCallback: ((CameraController.FrameData) -> Unit)? = null
    /**
     * Created anew by each startCamera; the set and clear methods toggle its flag, and a callback
     * set before binding is carried into the new analyzer's flag.
     */
    private var frameAnalyzer: FrameAnalyzer? = null
    /**
     * Logs the preview size once: it clears itself on the first call, so later bindCamera calls
     * skip the logging.
     */
    private var frameLogger: ((Size) -> Unit)? = {
        QrScanLogger.logPreviewSize(it.width, it.height)
        frameLogger = null
    }

    private lateinit var camera: Camera

    private var exceptionHandler: ((Exception) -> Unit)? = null
    private var previewView: PreviewView? = null
    private lateinit var cameraExecutor: ExecutorService

    private fun bindCamera(
        previewView: PreviewView,
        scanCamera: ScanCameraX,
        exceptionHandler: (Exception) -> Unit,
    ) {
        val width = previewView.measuredWidth
        val height = previewView.measuredHeight
        scanCamera.resolutionSize = Size(width, height)
        scanCamera.frameLogger?.invoke(scanCamera.resolutionSize)
        val cameraProviderFuture = ProcessCameraProvider.getInstance(previewView.context)
        // The listener runs on the main thread after the provider future completes, so get() in
        // startCamera returns without blocking.
        cameraProviderFuture.addListener(
            { startCamera(previewView, exceptionHandler, cameraProviderFuture, scanCamera) },
            ContextCompat.getMainExecutor(previewView.context),
        )
    }

    private fun startCamera(
        previewView: PreviewView,
        exceptionHandler: (Exception) -> Unit,
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
        scanCamera: ScanCameraX,
    ) {
        val display = previewView.display
        // A view not attached to a window has no display; the handler receives an
        // IllegalStateException and nothing is bound.
        if (display == null) {
            exceptionHandler(IllegalStateException("Null previewView display."))
            return
        }
        val rotation = display.rotation
        val cameraProvider = cameraProviderFuture.get()
        scanCamera.preview = Preview.Builder()
            .setTargetResolution(scanCamera.resolutionSize)
            .setTargetRotation(rotation)
            .build()
        scanCamera.imageAnalysis = ImageAnalysis.Builder()
            .setTargetResolution(scanCamera.resolutionSize)
            .setTargetRotation(rotation)
            .build()
        // The lambda reads frameDataCallback on every frame, so swapping or clearing the callback
        // takes effect without rebinding.
        val frameAnalyzer = FrameAnalyzer {
            scanCamera.frameDataCallback?.invoke(it)
        }
        frameAnalyzer.analysisEnabled = scanCamera.frameDataCallback != null
        scanCamera.frameAnalyzer = frameAnalyzer
        scanCamera.imageAnalysis.setAnalyzer(scanCamera.cameraExecutor, frameAnalyzer)
        // Removes every use case bound to this provider, including those from earlier startPreview
        // calls, before binding the new pair.
        cameraProvider.unbindAll()
        try {
            scanCamera.camera = cameraProvider.bindToLifecycle(
                scanCamera.lifecycleOwner,
                CameraSelector.DEFAULT_BACK_CAMERA,
                scanCamera.preview,
                scanCamera.imageAnalysis,
            )
            // The surface provider is attached only after binding succeeds. On failure a toast
            // says the camera failed to start and the handler gets the exception; camera stays
            // unset if this was the first attempt.
            scanCamera.preview.setSurfaceProvider(previewView.surfaceProvider)
        } catch (e: Exception) {
            ToastUtils.showShort("相机启动失败")
            exceptionHandler(e)
        }
    }

    // CameraController

    override fun startPreview(previewView: PreviewView, exceptionHandler: (Exception) -> Unit) {
        this.previewView = previewView
        this.exceptionHandler = exceptionHandler
        lifecycleOwner.lifecycle.addObserver(this)
        // An executor is created when none is running and is reused by later startPreview calls.
        // It is shut down on ON_DESTROY.
        if (!::cameraExecutor.isInitialized || cameraExecutor.isShutdown) {
            cameraExecutor = Executors.newSingleThreadExecutor()
        }
        // FILL_CENTER scales the preview to fill the view, keeps it centred and crops the
        // overflow.
        previewView.scaleType = PreviewView.ScaleType.FILL_CENTER
        // Posting defers binding until after layout, when measuredWidth and measuredHeight hold
        // real values.
        previewView.post {
            bindCamera(previewView, this, exceptionHandler)
        }
    }

    override fun setTorchEnabled(enabled: Boolean) {
        // camera is lateinit, so this throws if no bind has succeeded; getCameraOrNull is the
        // checked way to read it. Without a flash unit, a toast says the flash is not supported.
        if (camera.cameraInfo.hasFlashUnit()) {
            camera.cameraControl.enableTorch(enabled)
        } else {
            ToastUtils.showShort("不支持闪光灯")
        }
    }

    override fun setFrameDataCallback(frameDataCallback: (CameraController.FrameData) -> Unit) {
        // If no analyzer exists yet, only the field is set, and startCamera enables analysis from
        // it later.
        frameAnalyzer?.analysisEnabled = true
        this.frameDataCallback = frameDataCallback
    }

    override fun clearFrameDataCallback() {
        frameAnalyzer?.analysisEnabled = false
        this.frameDataCallback = null
    }

    fun getCameraOrNull(): Camera? {
        return if (::camera.isInitialized) camera else null
    }

    // LifecycleEventObserver

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_DESTROY is handled; the executor stops accepting tasks, and the next
        // startPreview creates a new one.
        if (event == Lifecycle.Event.ON_DESTROY) {
            cameraExecutor.shutdown()
        }
    }

    /**
     * Runs on cameraExecutor; every path closes the ImageProxy, which CameraX requires before it
     * delivers further frames.
     */
    @SuppressLint(value = ["UnsafeOptInUsageError", "UnsafeExperimentalUsageError"])
    private class FrameAnalyzer(
        private val frameCallback: (CameraController.FrameData) -> Unit,
    ) : ImageAnalysis.Analyzer {

        var analysisEnabled = false

        override fun analyze(image: ImageProxy) {
            // Frames in any other format, or arriving while analysis is disabled, are dropped at
            // once.
            if (ImageFormat.YUV_420_888 != image.format || !analysisEnabled) {
                image.close()
                return
            }
            val data = try {
                // If there is no underlying image, the !! throws a NullPointerException, a
                // RuntimeException, so that frame is logged and dropped here too.
                YuvConverter.getYuvBytes(image.image!!)
            } catch (e: RuntimeException) {
                QrScanLogger.logScanError("Convert image to bytes.", e)
                image.close()
                return
            }
            // The callback receives the rotated bytes with the width and height returned alongside
            // them, not the ImageProxy's own dimensions.
            val (rotatedImage, rotatedWidth, rotatedHeight) = YuvConverter.rotateByDegree(
                data,
                image.width,
                image.height,
                image.imageInfo.rotationDegrees,
            )
            frameCallback(
                CameraController.FrameData(
                    rotatedImage,
                    rotatedWidth,
                    rotatedHeight,
                ),
            )
            // Closed only after the callback returns, so the callback runs while CameraX holds
            // back later frames.
            image.close()
        }

    }

}
