/*
 * Adds a custom overlay to a base QR scanning screen: a tip label driven by a small state machine,
 * an album button that decodes a picked image, and a torch toggle. Live and album results both go
 * to a lazily built ScanHelper, whose callback either finishes the host or shows a wrong-result
 * tip and restarts scanning. Each showState call cancels the timer coroutine held in stateJob, so
 * only the latest state can move the tip on. The overlay is built only after super.onCreate has
 * run.
 */
package com.vallenix.android.dalvavia.base.scan

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.dalvavia.base.databinding.DalvaviaScanQrMaskBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DensityUtils
import unnamed.HmsScanDecoder
import unnamed.R
import unnamed.ScanHelper
import unnamed.lifecycleScopeOf

@Route(value = ["/scan"], priority = 1)
class QRCodeScanActivity : com.vallenix.android.module.scan.scan.QRCodeScanActivity() {

    /**
     * Each state supplies default tip text, used when showState gets a blank message.
     */
    enum class State {
        Preview,
        Wait,
        ResultWrong
    }

    private val maskBinding by lazy {
        DalvaviaScanQrMaskBinding.inflate(layoutInflater, binding.root, false)
    }

    /**
     * Holds the timer from the last showState call, so older timers never overwrite a newer tip.
     */
    private var stateJob: Job? = null
    private var flashOn = false

    private val baseScanHelper by lazy {
        createScanHelper()
    }

    /**
     * The two flags are set before super.onCreate, and the overlay is built after it; the Preview
     * tip then starts its own timer chain.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        enableScale = true
        enableClickFocus = true
        super.onCreate(savedInstanceState)

        setupViews()

        showState(State.Preview)
    }

    override fun handleScanResult(result: String) {
        baseScanHelper.handleResult(result)
    }

    /**
     * A non-blank msg overrides the default text, while a blank msg such as "  " falls back to the
     * state's text.
     */
    private fun showState(state: State, msg: String = "") {
        maskBinding.tip.text = msg.takeUnless {
            it.isBlank()
        } ?: when (state) {
            State.Preview -> "请将二维码对准扫描框中心"
            State.Wait -> "请靠近二维码试试"
            State.ResultWrong -> "不支持的二维码, 请重试"
        }
        if (state == State.ResultWrong) {
            val animatorSet = AnimatorSet()
            // Both axes pulse together through 1.0, 0.9, 1.2 and back to 1.0 over 400 ms.
            animatorSet.playTogether(
                ObjectAnimator.ofFloat(
                    maskBinding.tip,
                    "scaleX",
                    1.0f,
                    0.9f,
                    1.2f,
                    1.0f
                ),
                ObjectAnimator.ofFloat(
                    maskBinding.tip,
                    "scaleY",
                    1.0f,
                    0.9f, 1.2f, 1.0f
                )
            )
            animatorSet.duration = 400
            animatorSet.start()
        }
        stateJob?.cancel()
        // Moves the tip on after a while: Preview -> Wait, ResultWrong -> Preview
        stateJob = lifecycleScopeOf().launch {
            when (state) {
                State.Preview -> {
                    delay(2000)
                    showState(State.Wait)
                }

                // Wait schedules nothing, so its tip stays until another showState call replaces
                // it.
                State.Wait -> {

                }

                State.ResultWrong -> {
                    delay(4000)
                    showState(State.Preview)
                }
            }
        }
    }

    /**
     * When finished is false, the reason appears as the wrong-result tip and scanning restarts
     * after 1000 ms. The tip's own 4000 ms timer later returns it to Preview.
     */
    private fun createScanHelper() = ScanHelper(this) { finished, reason ->
        if (finished) {
            hostActivity.finish()
        } else {
            showState(State.ResultWrong, reason)
            lifecycleScopeOf().launch {
                delay(1000)
                startScan()
            }
        }
    }

    private fun pickFromAlbum() {
        pageNavigator.startForResult(
            Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            ), 0
        ) { result ->
            handleAlbumResult(result)
        }
    }

    private fun handleAlbumResult(result: ActivityResult?) {
        // A cancelled pick or a result without a URI returns before any state change.
        val imgPickUri = result?.data?.data ?: return
        skipResumeScan = true
        showState(State.Wait, "识别图片中...")
        this.lifecycleScopeOf().launch(Dispatchers.Default) {
            // Glide's blocking get runs off the main thread, and Integer.MIN_VALUE requests the
            // original size. runCatching turns any load failure into a null bitmap.
            val bitmap = runCatching {
                Glide.with(this@QRCodeScanActivity)
                    .asBitmap().load(imgPickUri)
                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get() as Bitmap
            }.getOrNull()

            // An unreadable image or a null decoder result counts as no codes found.
            val results = bitmap?.let { HmsScanDecoder.scan(it) } ?: emptyList()
            // This pause keeps the Wait tip up for at least a second before the outcome is shown.
            delay(1000)
            // Tip updates and scan handling switch back to the main thread.
            withContext(Dispatchers.Main) {
                if (results.isEmpty()) {
                    showState(State.ResultWrong, "未在图片中找到二维码")
                    startScan()
                } else {
                    // Only the first decoded code is handled, and any further codes in the image
                    // are ignored.
                    handleScanResult(results[0].originResult)
                }
            }
        }
    }

    private fun setupViews() {
        binding.back.setImageResource(R.drawable.dalvavia_scan_qr_btn_back)
        binding.maskView.visibility = View.GONE
        binding.scanTips.visibility = View.GONE
        binding.focusRect.setImageResource(R.drawable.dalvavia_scan_qr_focus_rect)
        // The focus frame is 90% of the width, capped at a 335 dp square. It is left unchanged if
        // its params are not ConstraintLayout ones.
        val lp = binding.focusRect.layoutParams as? ConstraintLayout.LayoutParams
        if (lp != null) {
            val size = DensityUtils.dpToPx(335f)
            lp.horizontalBias = 0.5f
            lp.matchConstraintPercentWidth = 0.9f
            lp.matchConstraintMaxWidth = size
            lp.matchConstraintMaxHeight = size
            binding.focusRect.setLayoutParams(lp)
        }
        // Index 1 places the mask above the root's first child and below the rest.
        binding.root.addView(maskBinding.root, 1)

        maskBinding.album.setOnClickListener {
            pickFromAlbum()
        }

        maskBinding.flashLight.setOnClickListener {
            // flashOn is the only record of the torch state, and the icon follows it.
            flashOn = !flashOn
            setTorchEnabled(flashOn)
            maskBinding.flashLight.setImageResource(
                if (flashOn) {
                    R.drawable.dalvavia_scan_qr_btn_flashlight_on
                } else {
                    R.drawable.dalvavia_scan_qr_btn_flashlight_off
                }
            )
        }
    }
}
