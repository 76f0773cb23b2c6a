/*
 * Captures a view into a Bitmap, layers in visible TextureView content, and saves the result to
 * the photo album. capture asks for storage write permission on API 23 through 28.
 * captureWithOverlays then renders the view, walks its tree for TextureViews, and draws each one's
 * bitmap at its offset inside the target. The consumers from createBitmapCallback and
 * createSaveCallback pass that bitmap to saveScreenshot, which saves it on an IO thread. Back on
 * the main thread, they either toast the outcome or play a shrinking preview over the activity
 * content. Each overlay step recycles the bitmaps it replaces.
 */
package com.vallenix.android.mediaplayer.video.common

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Build
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.EventRegistry
import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.retrofit.observer.BaseObserver
import unnamed.BitmapConsumer
import unnamed.CollectionUtil
import unnamed.FileUtils
import unnamed.ImageSaver
import unnamed.OrientationUtils
import unnamed.PermissionGuard
import unnamed.PermissionRequester
import unnamed.StringUtils
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

object ScreenshotUtil {

    /**
     * location holds x and y in pixels relative to the captured view's top-left corner, as filled
     * in by captureWithOverlays.
     */
    class CapturedBitmap(val bitmap: Bitmap, val location: IntArray)

    fun capture(
        fbActivity: FbActivity,
        targetView: View,
        listener: BitmapConsumer<Bitmap?>?
    ) {
        /**
         * The permission request is made only for API 23 up to 28. Other versions go straight to
         * capture.
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            requestStoragePermission(fbActivity) {
                captureWithOverlays(targetView, listener)
            }
        } else {
            captureWithOverlays(targetView, listener)
        }
    }

    /**
     * On denial, a toast is shown when PermissionGuard reports restricted. Otherwise a
     * non-cancelable dialog offers a retry that calls this method again with the same runnable,
     * and this repeats until permission is granted or the negative button is chosen.
     */
    private fun requestStoragePermission(activity: FbActivity, runnable: Runnable) {
        PermissionRequester.with(activity)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request { isGranted ->
                if (isGranted) {
                    runnable.run()
                } else if (PermissionGuard.getInstance().isRestricted()) {
                    ToastUtils.showShort("此功能需要允许存储权限")
                } else {
                    EventRegistry.Builder(activity)
                        .dialogManager(activity.dialogManager)
                        .message("此功能需要允许存储权限")
                        .cancelable(false)
                        .positiveButton("申请权限")
                        .negativeButton("退出")
                        .listener(object : EventRegistry.Default {
                            // Choosing this button runs nothing, so no capture happens and the
                            // listener is never called.
                            override fun onNegativeClick() {}

                            override fun onPositiveClick() {
                                requestStoragePermission(activity, runnable)
                            }
                        }).build().show()
                }
            }
    }

    private fun captureWithOverlays(view: View, listener: BitmapConsumer<Bitmap?>?) {
        if (view is TextureView) {
            // A TextureView is read straight from its own bitmap, with no overlay pass. That
            // bitmap may be null, which the callbacks report as a failed screenshot.
            listener?.accept(view.bitmap)
            return
        }
        var viewBitmap = getDrawingCacheBitmap(view)
        if (viewBitmap == null) {
            listener?.accept(null)
            return
        }

        // 某些view会本身截不出来，需要我们单独叠加
        val textureViews = findTextureViews(view)
        val capturedBitmaps = mutableListOf<CapturedBitmap>()
        if (!CollectionUtil.isEmpty(textureViews)) {
            textureViews.forEach { textureView ->
                textureView.bitmap?.let {
                    // Locations are relative to the target view, and overlayBitmap draws them
                    // unshifted onto the target's bitmap.
                    capturedBitmaps += CapturedBitmap(it, IntArray(2).also { xy ->
                        textureView.getLocationInWindow(xy)
                        // The texture's window position minus the target's window position gives
                        // its offset inside the target. For example, a texture at (0, 300) in a
                        // target at (0, 100) is drawn at (0, 200).
                        val origin = IntArray(2).also { o -> view.getLocationInWindow(o) }
                        xy[0] -= origin[0]
                        xy[1] -= origin[1]
                    })
                }
            }
        }
        if (!CollectionUtil.isEmpty(capturedBitmaps)) {
            capturedBitmaps.forEach {
                // overlayBitmap recycles its input and returns a new bitmap, so viewBitmap is
                // reassigned on every pass. Overlays follow findTextureViews order, so later ones
                // are drawn over earlier ones.
                viewBitmap = overlayBitmap(viewBitmap!!, it)
            }
        }
        // With no TextureViews, the listener gets the plain view copy from getDrawingCacheBitmap.
        listener?.accept(viewBitmap)
    }

    class SaveAnimationListener(
        private val view: ImageView,
        private val group: ViewGroup,
        private val recycle: Boolean,
        private val bitmap: Bitmap
    ) : Animation.AnimationListener {

        override fun onAnimationStart(animation: Animation) {}

        override fun onAnimationRepeat(animation: Animation) {}

        /**
         * Clears and detaches the preview ImageView. The bitmap is recycled only when recycle is
         * true; otherwise it is left to the caller.
         */
        override fun onAnimationEnd(animation: Animation) {
            view.setImageBitmap(null)
            view.clearAnimation()
            group.removeView(view)
            if (recycle) {
                bitmap.recycle()
            }
        }
    }

    fun createBitmapCallback(
        fbActivity: FbActivity,
        recycle: Boolean,
    ): BitmapConsumer<Bitmap?> {
        // If saving reports no path, no animation runs, so this bitmap is not recycled here even
        // when recycle is true.
        return BitmapConsumer { bitmap ->
            if (bitmap == null) {
                ToastUtils.showShort("截图失败")
            } else {
                saveScreenshot(fbActivity, bitmap) { path: String? ->
                    showSaveAnimation(fbActivity, bitmap, recycle, path)
                }
            }
        }
    }

    fun createSaveCallback(fbActivity: FbActivity): BitmapConsumer<Bitmap?> {
        // Same flow as createBitmapCallback, but it only toasts the outcome and never recycles the
        // bitmap.
        return BitmapConsumer { bitmap ->
            if (bitmap == null) {
                ToastUtils.showShort("截图失败")
            } else {
                saveScreenshot(fbActivity, bitmap) { path: String? ->
                    showSaveResult(path)
                }
            }
        }
    }

    private fun showSaveAnimation(
        fbActivity: FbActivity,
        bitmap: Bitmap,
        recycle: Boolean,
        path: String?
    ) {
        // saveBitmapToAlbum reports a missing saved file as a null path, which lands here as a
        // failure.
        if (StringUtils.isEmpty(path)) {
            ToastUtils.showShort("保存失败")
        } else {
            ToastUtils.showShort(FbAppConfig.getInstance().getAppName() + "：已保存到手机相册")
            val iv = ImageView(fbActivity)
            iv.setImageBitmap(bitmap)
            // The preview is added to the first child of the content frame. The same group goes to
            // SaveAnimationListener so the view is removed from it later.
            val group = (fbActivity.findViewById<View>(android.R.id.content) as ViewGroup)
                .getChildAt(0) as ViewGroup
            OrientationUtils.addView(group, iv)
            // Shrinks from full size to zero around the image's own center over 500 ms.
            val anim = ScaleAnimation(
                1.0f, 0.0f,
                1.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            anim.duration = 500
            anim.setAnimationListener(SaveAnimationListener(iv, group, recycle, bitmap))
            iv.startAnimation(anim)
        }
    }

    private fun showSaveResult(path: String?) {
        if (StringUtils.isEmpty(path)) {
            ToastUtils.showShort("保存失败")
        } else {
            ToastUtils.showShort(FbAppConfig.getInstance().getAppName() + "：已保存到手机相册")
        }
    }

    private fun findTextureViews(v: View): MutableList<TextureView> {
        val result = mutableListOf<TextureView>()
        // A non-visible view is skipped together with its whole subtree. The search is depth-first
        // in child order.
        if (v.visibility != View.VISIBLE) {
            return result
        }
        if (v is TextureView) {
            result.add(v)
        } else if (v is ViewGroup) {
            for (i in 0 until v.childCount) {
                result.addAll(findTextureViews(v.getChildAt(i)))
            }
        }
        return result
    }

    /**
     * Draws the view at its current width and height onto a fresh ARGB_8888 canvas. It is used
     * when no drawing cache is produced.
     */
    private fun drawViewToBitmap(view: View): Bitmap {
        // 首先根据宽高创建Bitmap
        val bitmap = Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.ARGB_8888
        )

        // 利用bitmap生成画布
        val canvas = Canvas(bitmap)

        // 把view中的内容绘制在画布上
        view.draw(canvas)

        // 返回绘制好的Bitmap
        return bitmap
    }

    /**
     * 返回null代表绘制截图失败
     */
    private fun getDrawingCacheBitmap(targetView: View): Bitmap? {
        targetView.isDrawingCacheEnabled = true
        targetView.buildDrawingCache()
        // drawViewToBitmap is the fallback when the drawing cache is unavailable.
        val viewBitmap = targetView.drawingCache ?: drawViewToBitmap(targetView)
        var bitmap: Bitmap? = null
        try {
            // Copying out of the source lets the cache be released below. A failed copy is
            // swallowed and leaves bitmap null, which callers treat as a failed capture.
            bitmap = Bitmap.createBitmap(
                viewBitmap, 0, 0,
                viewBitmap.width, viewBitmap.height
            )
        } catch (ignored: IllegalArgumentException) {
        }
        // The cache is switched off and destroyed once the copy is taken, so the view does not
        // keep it.
        targetView.isDrawingCacheEnabled = false
        targetView.destroyDrawingCache()
        viewBitmap.recycle()
        return bitmap
    }

    /**
     * The result matches originBitmap's size and config, falling back to ARGB_8888 when the config
     * is null. Any overlay area beyond those bounds is clipped. Both inputs are recycled, so
     * neither may be used after the call.
     */
    private fun overlayBitmap(originBitmap: Bitmap, overlay: CapturedBitmap): Bitmap {
        val w = originBitmap.width
        val h = originBitmap.height
        val bitmap = Bitmap.createBitmap(w, h, originBitmap.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(originBitmap, Matrix(), null)
        canvas.drawBitmap(overlay.bitmap, overlay.location[0].toFloat(), overlay.location[1].toFloat(), null)
        originBitmap.recycle()
        overlay.bitmap.recycle()
        return bitmap
    }

    fun saveScreenshot(
        activity: Activity,
        screenshot: Bitmap,
        listener: BitmapConsumer<String?>?
    ) {
        // The name is screenshot- followed by the current epoch milliseconds and a jpg extension.
        val fileName = String.format(
            "screenshot-%s.%s", System.currentTimeMillis(), "jpg"
        )
        saveBitmapToAlbum(activity, screenshot, fileName, listener)
    }

    fun saveBitmapToAlbum(
        activity: Activity,
        bitmap: Bitmap,
        fileName: String?,
        listener: BitmapConsumer<String?>?
    ) {
        // ImageSaver runs on an IO thread, and the result is observed on the main thread.
        // BaseObserver gets the activity as lifecycle owner when it is one, otherwise null.
        Observable.create<File> { emitter ->
            emitter.onNext(ImageSaver.saveToAlbum(activity, bitmap, fileName))
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<File>(activity as? LifecycleOwner) {
                override fun onSuccess(file: File) {
                    // The listener gets the saved path only when the file exists; otherwise it
                    // gets null, which the show methods report as a failed save.
                    if (FileUtils.exists(file)) {
                        listener?.accept(file.path)
                    } else {
                        listener?.accept(null)
                    }
                }
            })
    }
}
