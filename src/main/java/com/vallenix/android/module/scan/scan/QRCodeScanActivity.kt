/*
 * Runs the scanning screen: once camera permission is granted it starts a preview and feeds frames
 * to a decoder until a code is found. Scanning is on while decodeHandler is registered as the
 * frame callback. startScan registers it and hides the result picker, and a successful decode
 * unregisters it. A single result goes straight to handleScanResult, while several are shown in
 * the picker, and pressing back from the picker returns to scanning. The mask over the preview is
 * sized from the focus rectangle once that rectangle has been laid out.
 */
package com.vallenix.android.module.scan.scan

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.camera.view.PreviewView
import com.vallenix.android.app.ui.dialog.ConfirmDialog
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.scan.camera.CameraController
import com.vallenix.android.module.scan.camera.ScanCameraX
import com.vallenix.android.module.scan.databinding.ScanQrActivityBinding
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.CameraGestureListener
import unnamed.DensityUtils
import unnamed.QrDecoder
import unnamed.QrScanLogger
import unnamed.Router
import unnamed.ScanResultHandler
import unnamed.StatusBarUtils
import unnamed.TouchGestureDetector

/**
 * 扫描界面
 */
@Route(value = ["/scan"], priority = 2)
open class QRCodeScanActivity : BaseActivity() {

    @ViewBinding
    protected lateinit var binding: ScanQrActivityBinding
    /**
     * Assigned only in initPreview, which runs after permission is granted; startScan checks
     * isInitialized before using it.
     */
    private lateinit var camera: CameraController<PreviewView>
    private lateinit var decoder: QrDecoder

    @RequestParam
    var showScanHelpEntry: Boolean = false

    @RequestParam
    var returnScanResult: Boolean = false

    @RequestParam
    var enableClickFocus: Boolean = false

    @RequestParam
    var enableScale: Boolean = false

    protected lateinit var scanHelper: ScanResultHandler

    /**
     * 为 true 时，不在 resume 重新开始扫描
     */
    var skipResumeScan = false

    /**
     * Frames come in through the camera callback, which may be off the UI thread. Decoding is done
     * here, and only the view work and the callback change are moved to the UI thread. An empty
     * result list leaves the callback registered, so the next frame is tried.
     */
    private val decodeHandler = { frameData: CameraController.FrameData ->
        val bytes = frameData.data
        val width = frameData.width
        val height = frameData.height
        val resultList = decoder.decode(
            bytes, width, height,
            binding.previewView, binding.focusRect
        )
        if (resultList.isNotEmpty()) {
            runOnUiThread {
                // Unregistering first keeps later frames from producing a second result while this
                // one is handled; startScan is what registers the callback again.
                camera.clearFrameDataCallback()
                if (resultList.size == 1) {
                    val result = resultList.first()
                    handleScanResult(result.originResult)
                } else {
                    // frameData is the same frame that was decoded, so the picker's still image
                    // lines up with the outlines in resultList.
                    binding.multiResultSelectView.apply {
                        visibility = View.VISIBLE
                        showResults(frameData, resultList) {
                            handleScanResult(it.originResult)
                        }
                    }
                }
            }
        }
    }

    /**
     * 处理解码结果
     *
     * @param result 解码结果
     */
    open fun handleScanResult(result: String) {
        // Subclasses can override this; scanHelper is assigned in onCreate, so the default version
        // works only after that.
        scanHelper.handleScanResult(result)
    }

    protected fun setTorchEnabled(enabled: Boolean) {
        camera.setTorchEnabled(enabled)
    }

    /**
     * 处理拍照/预览/解码异常
     *
     * @param e 异常
     */
    protected fun handleException(e: Exception) {
        QrScanLogger.logScanError("handleException", e)
        // The dialog cannot be cancelled and its one button finishes the activity, so any error
        // that reaches this method ends the screen.
        ConfirmDialog.Builder(activity)
            .setDialogManager(dialogManager)
            .setMessage("二维码识别发生异常，请重试") //对话框内容
            .setCancelable(false) //是否可以取消，默认可以取消
            .setPositiveButton("退出")
            .setListener(object : ConfirmDialog.Default { //添加监听器
                override fun onPositiveClick() {
                    finish()
                }
            }).build()
            .show()
    }

    private fun initPreview() {
        val scanCameraX = ScanCameraX(this)
        camera = scanCameraX
        // Preview errors are sent to handleException.
        scanCameraX.startPreview(binding.previewView) { handleException(it) }
        decoder = QrDecoder()
        // Scanning starts on a later turn of the message queue, after both the camera and decoder
        // fields have been set.
        binding.previewView.post {
            this@QRCodeScanActivity.startScan()
        }
        // Touch handling is installed only if zoom or tap-to-focus was requested; the listener
        // gets the camera through a lambda, so it reads the camera at touch time, when it may
        // still be null.
        if (enableScale || enableClickFocus) {
            setupClickFocusEvent(scanCameraX)
        }
    }


    private fun setupClickFocusEvent(scanCameraX: ScanCameraX) {
        val touchGestureDetector = TouchGestureDetector(
            this,
            CameraGestureListener(
                { scanCameraX.getCameraOrNull() },
                binding.previewView,
                enableScale,
                enableClickFocus
            )
        )
        binding.previewView.setOnTouchListener(touchGestureDetector)
    }

    private fun initViews() {
        binding.backButton.setOnClickListener { onBackPressed() }
        binding.faq.apply {
            // The help page is opened with showEnterView=false.
            visibility = if (showScanHelpEntry) View.VISIBLE else View.GONE
            setOnClickListener {
                Router.getInstance()
                    .navigate(this@QRCodeScanActivity, "/scan/help?showEnterView=false")
            }
        }
        updateMaskRect()
    }

    private fun updateMaskRect() {
        // Waits for a layout pass in which focusRect has a width; passes with zero width are
        // ignored, and the listener stays registered until a non-zero width appears. Each call
        // adds its own listener, including the call from onConfigurationChanged.
        binding.focusRect.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (binding.focusRect.width != 0) {
                    binding.focusRect.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val focusLineStrokeWidth = DensityUtils.dp2px(1.5f)
                    // The rect is inset by the 1.5 dp stroke on every side so the clear area sits
                    // inside the frame line; e.g. if 1.5 dp is 4 px, left and right of 100 and 500
                    // become 104 and 496.
                    val rect = Rect(
                        binding.focusRect.left + focusLineStrokeWidth,
                        binding.focusRect.top + focusLineStrokeWidth,
                        binding.focusRect.right - focusLineStrokeWidth,
                        binding.focusRect.bottom - focusLineStrokeWidth
                    )
                    binding.maskView.setMask(
                        Color.parseColor("#B3000000"),
                        rect
                    )
                }
            }
        })
    }

    /**
     * 开始扫描
     */
    protected fun startScan() {
        // Hides the picker and registers the frame callback again; before initPreview has run,
        // this only hides the picker.
        binding.multiResultSelectView.visibility = View.GONE
        if (::camera.isInitialized) {
            camera.setFrameDataCallback(decodeHandler)
        }
    }

    override fun onBackPressed() {
        // While the picker is shown, back returns to live scanning instead of leaving the screen.
        if (binding.multiResultSelectView.visibility == View.VISIBLE) {
            startScan()
        } else {
            super.onBackPressed()
        }
    }

    override fun initTitleBar() {
        //使用沉浸式状态栏
        StatusBarUtils.setTransparent(window)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateMaskRect()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        // The handler's callback restarts scanning, so after a result is handled the screen can go
        // back to decoding.
        scanHelper = ScanResultHandler(this, returnScanResult) {
            startScan()
        }
        // initPreview runs only from the permission callback; until it runs, camera stays unset.
        scanHelper.requestCameraPermission {
            initPreview()
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume hides the picker, and scanning restarts after a 500 ms delay unless
        // skipResumeScan is set.
        binding.multiResultSelectView.visibility = View.GONE
        if (!skipResumeScan) {
            binding.previewView.postDelayed({ startScan() }, 500)
        }
        // The flag is reset on every resume, so setting it suppresses one restart only.
        skipResumeScan = false
    }
}
