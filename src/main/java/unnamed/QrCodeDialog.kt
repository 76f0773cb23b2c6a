/*
 * Dialog showing an episode's QR code popup, with actions to save it as an image or follow its
 * jump path. onCreate inflates the binding, adjusts anchors in landscape, then calls
 * bindPopupActions and bindPopupContent, which both need the binding and a live FbActivity host.
 * The visible popup and a second shot container are filled from the same QRCodeInfo. Saving
 * captures the shot container rather than the visible popup.
 */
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
) : BaseDialog(context, dialogManager, null, R.style.Transparent_Background_Dialog) {

    private lateinit var binding: VideoQrCodeDialogBinding
    /**
     * Shared by the save and add buttons: a click on either within 1000 ms of the last accepted
     * click is dropped. For example, save at t=0, add at t=600 is ignored, and add at t=1000 is
     * accepted because 1000 - 0 is not below 1000.
     */
    private var lastClickTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VideoQrCodeDialogBinding.inflate(layoutInflater)

        if (OrientationUtils.isLandscapeResources(context.resources)) {
            // Landscape: re-anchor the content and put the close button beside it
            (binding.contentContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                topToBottom = ConstraintLayout.LayoutParams.UNSET
                topMargin = 0
            }
            (binding.close.layoutParams as ConstraintLayout.LayoutParams).apply {
                // The close button drops its start, end and bottom anchors and sits 20 dp after
                // the content, top-aligned with it.
                topToTop = binding.contentContainer.id
                startToEnd = binding.contentContainer.id
                leftMargin = DensityUtils.dp2px(20f)
                startToStart = ConstraintLayout.LayoutParams.UNSET
                endToEnd = ConstraintLayout.LayoutParams.UNSET
                bottomToTop = ConstraintLayout.LayoutParams.UNSET
            }
        }

        setContentView(binding.root)
        setCancelable(true)

        binding.run {
            close.setOnClickListener { this@QrCodeDialog.onCloseClicked(it) }
        }
        // Both binders read binding, so they must stay after inflation, and each returns early if
        // the host activity is no longer alive.
        bindPopupActions()
        bindPopupContent()
    }

    override fun show() {
        if (OrientationUtils.isLandscapeResources(context.resources)) {
            // 设置dialog在全面屏下隐藏底部虚拟导航按钮
            window!!.run {
                // FLAG_NOT_FOCUSABLE is held only while showing and applying the system UI flags,
                // then cleared so the dialog can take focus afterwards.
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
        // The cast throws ClassCastException if the dialog's activity is not an FbActivity.
        val hostContext = activity as FbActivity
        if (!ActivityUtils.isAlive(hostContext)) {
            return
        }

        Glide.with(hostContext).load(qrCode.popupQRCodeBgPicUrl)
            .into(binding.contentBg)

        Glide.with(hostContext).load(qrCode.popupQRCodeUrl)
            .into(binding.qrCodeImage)

        // A null capture shows a toast and stops. Otherwise the bitmap is saved under a png name
        // built from the episode title, and the callback's string goes to showSaveToast.
        val saveToAlbum: BitmapConsumer<Bitmap?> = object : BitmapConsumer<Bitmap?> {
            override fun accept(bitmap: Bitmap?) {
                if (bitmap == null) {
                    ToastUtils.showShort("保存失败")
                    return
                } else {
                    ScreenshotUtil.saveBitmapToAlbum(
                        hostContext,
                        bitmap,
                        String.format(
                            "%s二维码.%s",
                            episode.title,
                            "png"
                        )
                    ) { s -> showSaveToast(s) }
                }
            }

        }

        binding.saveButton.setOnClickListener {
            if (System.currentTimeMillis() - lastClickTime < 1000) {
                return@setOnClickListener
            }
            lastClickTime = System.currentTimeMillis()

            // The shot container, not the visible popup, is captured, so the saved image carries
            // the title and time from bindPopupContent.
            ScreenshotUtil.capture(
                hostContext,
                binding.shotContentContainer,
                saveToAlbum
            )
            // create may return null, in which case nothing is logged; the save and add clicks
            // differ only in element_content.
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

            // Navigates via Router with the host activity; the dialog itself stays open.
            Router.getInstance().navigate(hostContext, qrCode.popupJumpPath)
            StatisticsLogger.create(episode, playPageInfoSupplier).let {
                it?.put("element_content", "add.fdy")
                it?.put("window_type", "addfdy.win")
                it?.log("fb_course_window_click")
            }
        }
    }

    /**
     * An empty string from the save callback selects one toast; any other string gets the same
     * toast as a null bitmap.
     */
    private fun showSaveToast(s: String?) {
        if (StringUtils.isEmpty(s)) {
            ToastUtils.showShort("保存成功")
        } else {
            ToastUtils.showShort("保存失败")
        }
    }

    fun bindPopupContent() {
        val hostContext = activity as FbActivity
        if (!ActivityUtils.isAlive(hostContext)) {
            return
        }
        Glide.with(hostContext).load(qrCode.popupQRCodeBgPicUrl)
            .into(binding.shotContentBg)

        Glide.with(hostContext).load(qrCode.popupQRCodeUrl)
            .into(binding.shotQrCodeImage)

        binding.shotTitle.setText(episode.title)
        // Shows the date of startTime, then the start and end times joined by a tilde.
        binding.shotTime.setText(
            String.format(
                "%s %s~%s",
                DateFormatter.formatDate(episode.startTime),
                DateFormatter.formatTime(episode.startTime),
                DateFormatter.formatTime(episode.endTime)
            )
        )
    }
}
