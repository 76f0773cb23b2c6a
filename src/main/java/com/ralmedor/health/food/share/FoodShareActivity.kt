/*
 * Shows a share screen for one food record. It takes the FoodComposition from the foodInfoJson
 * request value or fetches it by recordId, binds it to the share view and loads its picture with
 * Glide. Two panels sit over that view: a save-success dialog and a share panel. showSaveSucc
 * picks which one slides in first, and confirming the dialog switches to the share panel. Each
 * share or save button captures the share view as an image, and back navigation either opens home
 * or broadcasts an end event and finishes.
 */
package com.ralmedor.health.food.share

import android.animation.Animator
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.share.ShareInfo
import com.vallenix.android.module.share.utils.ShareHelper
import com.vallenix.android.retrofit.extension.awaitData
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.util.BroadcastUtils
import com.ralmedor.health.food.FoodComposition
import com.ralmedor.health.food.FoodService
import com.ralmedor.health.food.ImageApi
import com.ralmedor.health.food.R
import com.ralmedor.health.food.databinding.FoodShareActivityBinding
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import java.io.File
import kotlinx.coroutines.launch
import okio.Buffer
import unnamed.AlbumSaver
import unnamed.Analytics
import unnamed.CollectionUtil
import unnamed.FileUtils
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.RequestListener
import unnamed.ShareCallback
import unnamed.ShareImagePath
import unnamed.SlideAnimations
import unnamed.StatusBarUtils
import unnamed.UriLauncher
import unnamed.ViewCapturer
import unnamed.WindowInsetsHelper
import unnamed.moshi

@Route(value = ["/food/share"])
class FoodShareActivity : BaseActivity() {

    /**
     * A positive value makes onCreate fetch the record from FoodService. Zero or a negative value
     * falls back to parsing foodInfoJson.
     */
    @RequestParam
    var recordId: Long = 0
        private set

    /**
     * Read only when recordId <= 0. It must parse as a FoodComposition, or the screen shows the
     * illegal-call toast and finishes.
     */
    @RequestParam
    var foodInfoJson: String = ""
        private set

    /**
     * Selects the status bar color, the panel shown first, and whether the share view animation
     * starts once the image is ready.
     */
    @RequestParam
    var showSaveSucc: Boolean = false
        private set

    /**
     * When true, back opens /home instead of broadcasting and finishing.
     */
    @RequestParam
    private var initial: Boolean = false

    lateinit var binding: FoodShareActivityBinding
    /**
     * Assigned inside the coroutine before any click handler is attached, so the handlers can read
     * it safely.
     */
    lateinit var foodInfo: FoodComposition
    /**
     * Holds only the most recent slide-in animation, because each panel switch replaces it.
     * onDestroy cleans up that last one.
     */
    lateinit var animator: Animator

    override fun getPageName(): String = "food.share"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTranslucent(window)
        StatusBarUtils.setColor(
            window,
            resources.getColor(if (showSaveSucc) R.color.health_white else R.color.health_bg_gray)
        )
        // Rejects only the case where both inputs are absent. With recordId = -1 and empty JSON
        // the check passes, then the JSON branch fails to parse and the later isInitialized check
        // finishes the screen.
        if (recordId == 0L && CollectionUtil.isEmpty(foodInfoJson)) {
            ToastUtils.showShort(R.string.illegal_call)
            finish()
            return
        }

        binding = FoodShareActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        WindowInsetsHelper.setupInsetsListener(binding.titleBar)
        binding.titleBarBack.root.setOnClickListener { onBackPressed() }

        lifecycleScope.launch {
            // Without a record id the food info comes as JSON in the request
            if (recordId <= 0) {
                // runCatching swallows parse errors. A null result from the adapter also leaves
                // foodInfo unset, and both cases reach the check below.
                runCatching {
                    val adapter: JsonAdapter<FoodComposition> = moshi.adapter<FoodComposition>()
                    val composition = adapter.fromJson(Buffer().writeUtf8(foodInfoJson))
                    composition?.apply {
                        foodInfo = this
                    }
                }
                if (!this@FoodShareActivity::foodInfo.isInitialized) {
                    ToastUtils.showShort(R.string.illegal_call)
                    finish()
                    return@launch
                }
            } else {
                val one = FoodService.DEFAULT.getMealInfo(recordId)
                foodInfo = one.awaitData()
            }
            binding.shareArea.apply {
                close.setOnClickListener {
                    onBackPressed()
                }
                wechat.setOnClickListener {
                    // The integer is passed unchanged to share(), where it selects the ShareHelper
                    // type and the callback type.
                    share(1)
                    Analytics.builder()
                        .param("channel_name", "微信")
                        .send("jkx_record_channel_click")
                }
                moments.setOnClickListener {
                    share(0)
                    Analytics.builder()
                        .param("channel_name", "朋友圈")
                        .send("jkx_record_channel_click")
                }
                saveImage.setOnClickListener {
                    // Captures the share view as it is currently drawn. The screen closes only
                    // when a saved file comes back, so a null savePath keeps it open.
                    val imagePath = ViewCapturer.capture(binding.shareView)
                    val name = "${foodInfo.foodName}_${System.currentTimeMillis()}.jpg"
                    AlbumSaver.save(this@FoodShareActivity, imagePath, name) { savePath: File? ->
                        if (savePath != null) {
                            onBackPressed()
                        }
                    }
                    Analytics.builder()
                        .param("channel_name", "保存图片")
                        .send("jkx_record_channel_click")
                }
            }
            binding.saveSuccArea.run {
                dialogClose.setOnClickListener { onBackPressed() }
                // Hides the dialog and slides in the share panel. The confirm button is the only
                // way to get from the save-success state to sharing.
                dialogConfirm.setOnClickListener {
                    binding.saveSuccArea.root.visibility = View.INVISIBLE
                    showShare()
                    Analytics.builder().send("jkx_record_share_click")
                }
            }

            // Hides one panel at once and slides in the other. The slide-in's start lambda is what
            // makes the other panel visible.
            if (showSaveSucc) {
                binding.shareArea.root.visibility = View.INVISIBLE
                showSaveSucc()
            } else {
                binding.saveSuccArea.root.visibility = View.INVISIBLE
                showShare()
            }
            binding.shareView.run {
                bindFood(foodInfo)
                // The listener starts the share view animation only after the image is ready, so
                // the picture is present when the animation runs.
                Glide.with(binding.foodImage)
                    .load(ImageApi.buildImageUrl(foodInfo.imageId))
                    .listener(ImageLoadListener(this@FoodShareActivity, this))
                    .into(binding.foodImage)
            }
        }
    }

    override fun onBackPressed() {
        // This branch does not call finish here.
        if (initial) {
            UriLauncher.openUri(this, "/home")
        } else {
            BroadcastUtils.send("food.share.end")
            // finish runs as a 10 ms delayed task posted on the root view, after the broadcast has
            // been sent.
            binding.root.postDelayed({
                finish()
            }, 10)
        }
    }

    override fun onDestroy() {
        // Listeners are removed before cancelling, so cancelling does not fire the slide-in
        // callbacks on a destroyed activity.
        if (this::animator.isInitialized) {
            animator.removeAllListeners()
            if (animator.isRunning) {
                animator.cancel()
            }
        }
        super.onDestroy()
    }

    private fun showSaveSucc() {
        animator = SlideAnimations.slideIn(binding.saveSuccArea.succContent, {
            binding.saveSuccArea.root.visibility = View.VISIBLE
        }, {})
    }

    private fun showShare() {
        animator = SlideAnimations.slideIn(binding.shareArea.shareContent, {
            binding.shareArea.root.visibility = View.VISIBLE
        }, {})
    }

    /**
     * Captures the share view, writes it as a JPEG to a fresh path, and shares that file path as
     * imageUrl. FoodShareCallback deletes the file once sharing completes.
     */
    private fun share(shareType: Int) {
        lifecycleScope.launch {
            val imagePath = ViewCapturer.capture(binding.shareView)
            val path = ShareImagePath.newPath()
            ImageUtils.save(imagePath, path, Bitmap.CompressFormat.JPEG)
            val shareInfo = ShareHelper.create(shareType) { ShareInfo().apply { imageUrl = path } }
            shareInfo.share(
                FoodShareCallback(shareType, this@FoodShareActivity, path, activity),
                shareType,
                "food"
            )
        }
    }

    /**
     * Returns false in both callbacks, which lets Glide put the drawable or error into the target
     * as usual.
     */
    private class ImageLoadListener(
        private val activity: FoodShareActivity,
        private val view: FoodShareView
    ) : RequestListener<Drawable> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            if (activity.showSaveSucc) {
                view.startAnim()
            }
            return false
        }
    }

    /**
     * Sharing is routed through ShareCallback. A success also leaves the screen, and the end of
     * the share deletes the temporary image.
     */
    private class FoodShareCallback(
        type: Int,
        private val activity: FoodShareActivity,
        private val imagePath: String,
        baseActivity: BaseActivity
    ) : ShareCallback(baseActivity, type) {

        override fun onSuccess(shareInfo: ShareInfo?, data: Any?) {
            super.onSuccess(shareInfo, data)
            // onBackPressed touches views and may finish the activity, so it is posted to the UI
            // thread.
            activity.runOnUiThread {
                activity.onBackPressed()
            }
        }

        override fun onComplete() {
            super.onComplete()
            // Runs after the share ends, which keeps the file on disk for as long as the share
            // target may still need it.
            FileUtils.delete(imagePath)
        }
    }

    companion object
}
