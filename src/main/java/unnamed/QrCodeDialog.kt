package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.mediaplayer.video.common.ScreenshotUtil
import com.vallenix.android.module.video.live.common.components.qrcode.QRCodeInfo
import com.vallenix.android.module.video.live.common.databinding.VideoQrCodeDialogBinding

class QrCodeDialog(
    context: Context,
    dialogManager: DialogManager,
    private val qrCode: QRCodeInfo,
    private val episode: Episode,
    private val playPageInfoSupplier: PlayPageInfoSupplier
) : BaseDialog(context, dialogManager, null, R.style.Transparent_Bar_Dialog) {

    /**
     * This is set only in onCreate. Calling bindPopupActions or bindPopupContent earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: VideoQrCodeDialogBinding
    /**
     * Both buttons share this timestamp, so a tap on either one blocks both for 1000 ms.
     */
    private var lastClickTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VideoQrCodeDialogBinding.inflate(layoutInflater)

        if (OrientationUtils.isLandscape(hostContext.resources)) {
            // Landscape: re-anchor the content and put the close button beside it
            (binding.contentContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                i = ConstraintLayout.LayoutParams.PARENT_ID
                j = ConstraintLayout.LayoutParams.UNSET
                topMargin = 0
            }
            (binding.close.layoutParams as ConstraintLayout.LayoutParams).apply {
                i = binding.contentContainer.id
                s = binding.contentContainer.id
                // In landscape the close button sits 20dp beside the content container.
                leftMargin = DensityUtils.dp2px(20f)
                t = ConstraintLayout.LayoutParams.UNSET
                v = ConstraintLayout.LayoutParams.UNSET
                k = ConstraintLayout.LayoutParams.UNSET
            }
        }

        setContentView(binding.root)
        setCancelable(true)

        binding.run {
            close.setOnClickListener { this@QrCodeDialog.onCloseClicked(it) }
        }
        bindPopupActions()
        bindPopupContent()
    }

    override fun show() {
        if (OrientationUtils.isLandscape(hostContext.resources)) {
            // 设置dialog在全面屏下隐藏底部虚拟导航按钮
            window!!.run {
                // The window is shown while not focusable and made focusable again only after
                // systemUiVisibility is set. Keep this order so the immersive flags are applied
                // before the window takes focus.
                setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                )
                super.show()
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            }
        } else {
            super.show()
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    fun bindPopupActions() {
        // When the host is no longer alive, no images are loaded and neither button gets a click
        // handler.
        if (!isActivityAlive(hostContext)) {
            return
        }

        // The same two URLs are loaded again in bindPopupContent into the shot views. Those hidden
        // views are what gets captured and saved.
        Glide.t(hostContext).w(qrCode.popupQRCodeBgPicUrl)
            .into(binding.contentBg)

        Glide.t(hostContext).w(qrCode.popupQRCodeUrl)
            .into(binding.qrCodeImage)

        val saveToAlbum: Consumer<Bitmap> = object : Consumer<Bitmap> {
            override fun accept(bitmap: Bitmap?) {
                // A failed capture delivers a null bitmap and shows only the failure toast.
                if (bitmap == null) {
                    ToastUtils.z("保存失败")
                    return
                } else {
                    ScreenshotUtil.saveBitmapToAlbum(
                        hostContext as FbActivity,
                        bitmap,
                        String.format(
                            "%s二维码.%s",
                            episode.getTitle(),
                            "png"
                        )
                    ) { s -> showSaveToast(s) }
                }
            }

        }

        binding.saveButton.setOnClickListener {
            // Taps that come less than 1000 ms after the last accepted tap are ignored.
            if (System.currentTimeMillis() - lastClickTime < 1000) {
                return@setOnClickListener
            }
            lastClickTime = System.currentTimeMillis()

            ScreenshotUtil.capture(
                hostContext as FbActivity,
                binding.shotContentContainer,
                saveToAlbum
            )
            // create may return null; in that case no click is logged.
            StatisticsLogger.create(episode, playPageInfoSupplier).let {
                it?.put("element_content", "save.pic")
                it?.put("window_type", "addfdy.win")
                it?.log("fb_course_window_click")
            }
        }

        binding.addButton.setOnClickListener {
            if (System.currentTimeMillis() - lastClickTime < 1000) {
                return@setOnClickListener
            }
            lastClickTime = System.currentTimeMillis()

            Router.get().navigate(hostContext, qrCode.popupJumpPath)
            StatisticsLogger.create(episode, playPageInfoSupplier).let {
                it?.put("element_content", "add.fdy")
                it?.put("window_type", "addfdy.win")
                it?.log("fb_course_window_click")
            }
        }
    }

    private fun showSaveToast(s: String?) {
        // Success is shown only when isEmpty(s) holds. Any other value is treated as a failure
        // message.
        if (isEmpty(s)) {
            ToastUtils.z("保存成功")
        } else {
            ToastUtils.z("保存失败")
        }
    }

    fun bindPopupContent() {
        if (!isActivityAlive(hostContext)) {
            return
        }
        Glide.t(hostContext).w(qrCode.popupQRCodeBgPicUrl)
            .into(binding.shotContentBg)

        Glide.t(hostContext).w(qrCode.popupQRCodeUrl)
            .into(binding.shotQrCodeImage)

        binding.shotTitle.setText(episode.getTitle())
        // The text reads as the start date, the start time, "~", then the end time, e.g. "<date>
        // <start>~<end>".
        binding.shotTime.setText(
            String.format(
                "%s %s~%s",
                DateFormatter.formatDate(episode.getStartTime()),
                DateFormatter.formatTime(episode.getStartTime()),
                DateFormatter.formatTime(episode.getEndTime())
            )
        )
    }
}
