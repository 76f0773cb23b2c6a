/*
 * Loads drawables by asset name, preferring a downloaded copy when DynamicFileCache.findFile knows
 * the name and falling back to the APK assets otherwise. Both paths end in resizeBitmap. It
 * decodes the stream on an IO thread, scales it down by the density implied by the name's drawable
 * folder prefix, and delivers the BitmapDrawable or the error on the main thread. Remote files are
 * fetched through the DownloadManager for the given LifecycleOwner, so destroying that lifecycle
 * cancels its pending downloads. setBackground and setImageDrawable build on this to put the
 * result on a view.
 */
package com.vallenix.android.lib.dynamic.res.loader

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.Keep
import com.vallenix.android.lib.dynamic.res.DynamicResLogger
import com.vallenix.android.lib.dynamic.res.base.data.DynamicFile
import com.vallenix.android.lib.dynamic.res.download.DownloadManager
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.BitmapConsumer
import unnamed.ContextHelper
import io.reactivex.disposables.Disposable
import unnamed.DynamicFileCache
import unnamed.FileCallback
import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.LifecycleOwner
import io.reactivex.SingleObserver
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import io.reactivex.Single
import kotlin.math.roundToInt

/**
 * "drawable",
 * "drawable-mdpi",
 * "drawable-hdpi", 1.5
 * "drawable-xhdpi", 2.0
 * "drawable-xxhdpi",3.0
 * "drawable-xxxhdpi",4.0
 */
@Keep
object DynamicDrawableLoader {

    /**
     * Only the folder prefix counts; drawable/, drawable-mdpi/ and any other name give 1, which
     * leaves the bitmap unscaled.
     */
    private fun getDensity(assetName: String): Float {
        return when {
            assetName.startsWith("drawable-hdpi/") -> 1.5f
            assetName.startsWith("drawable-xhdpi/") -> 2.0f
            assetName.startsWith("drawable-xxhdpi/") -> 3.0f
            assetName.startsWith("drawable-xxxhdpi/") -> 4.0f
            else -> 1f
        }
    }

    private fun loadAssetDrawable(
        assetName: String,
        successCallback: BitmapConsumer<BitmapDrawable>? = null,
        errorCallback: BitmapConsumer<Throwable>? = null
    ) {
        val res = ContextHelper.resources
        // A failure to open the asset is caught here and reported on the calling thread; decode
        // errors arrive later through resizeBitmap on the main thread.
        try {
            resizeBitmap(
                assetName,
                res.assets.open(assetName),
                successCallback,
                errorCallback
            )
        } catch (e: Exception) {
            errorCallback?.accept(e)
            DynamicResLogger.logAssetNameInvalid(assetName, e)
        }
    }

    @JvmStatic
    fun loadDrawable(
        lifecycleOwner: LifecycleOwner?,
        assetName: String,
        successCallback: BitmapConsumer<BitmapDrawable>? = null,
        errorCallback: BitmapConsumer<Throwable>? = null
    ) {
        DynamicResLogger.logDebug("DynamicFile loadDrawable $assetName")
        DynamicFileCache.findFile(assetName)?.let {
            loadRemoteDrawable(lifecycleOwner, it, successCallback, errorCallback)
        } ?: let {
            loadAssetDrawable(assetName, successCallback, errorCallback)
        }
    }

    @JvmStatic
    fun loadDrawable(lifecycleOwner: LifecycleOwner?, assetName: String) {
        loadDrawable(lifecycleOwner, assetName, null, null)
    }

    @JvmStatic
    fun loadDrawable(
        lifecycleOwner: LifecycleOwner?,
        assetName: String,
        successCallback: BitmapConsumer<BitmapDrawable>?
    ) {
        loadDrawable(lifecycleOwner, assetName, successCallback, null)
    }

    /**
     * Uses the lifecycle-scoped manager, so a download started for an owner that is later
     * destroyed is cancelled by that manager's onDestroy.
     */
    private fun loadRemoteDrawable(
        lifecycleOwner: LifecycleOwner?,
        file: DynamicFile,
        successCallback: BitmapConsumer<BitmapDrawable>? = null,
        errorCallback: BitmapConsumer<Throwable>? = null
    ) {
        DownloadManager.forLifecycleOwner(lifecycleOwner).download(file, object : FileCallback {
            override fun onError(throwable: Throwable) {
                errorCallback?.accept(throwable)
            }

            override fun onSuccess(downloaded: File) {
                // The density is taken from the DynamicFile's name, not from the asset name that
                // was requested.
                resizeBitmap(file.name, FileInputStream(downloaded), successCallback, errorCallback)
            }
        })
    }

    fun resizeBitmap(
        assetName: String,
        stream: InputStream,
        successCallback: BitmapConsumer<BitmapDrawable>? = null,
        errorCallback: BitmapConsumer<Throwable>? = null
    ) {
        Single.create<BitmapDrawable> { emitter ->
            try {
                // use closes the stream whether or not decoding succeeds.
                val bitmap = stream.use { BitmapFactory.decodeStream(it) }
                    ?: throw IllegalArgumentException("Unable to decode $assetName")
                val density = getDensity(assetName)
                // A density of 1 or below returns the decoded bitmap as is, skipping the scaled
                // copy.
                if(density <= 1){
                    emitter.onSuccess(BitmapDrawable(bitmap))
                    return@create
                }
                // Example: a 301x150 bitmap from drawable-xxhdpi/ gives 301/3 = 100.33, rounded to
                // 100, and 150/3 = 50, so it is scaled by 100/301 and 50/150 with filtering.
                val dstW = (bitmap.width / density).roundToInt()
                val dstH = (bitmap.height / density).roundToInt()
                val matrix = Matrix()
                // 根据资源大小计算实际以dpi为基准的缩放比例
                matrix.postScale(dstW.toFloat() / bitmap.width, dstH.toFloat() / bitmap.height)

                emitter.onSuccess(
                    BitmapDrawable(
                        Bitmap.createBitmap(
                            bitmap, 0,
                            0, bitmap.width, bitmap.height, matrix, true
                        )
                    )
                )
            } catch (e: Exception) {
                // A stream that cannot be decoded gives a null bitmap. That throws,
                // and that error ends up here.
                e.printStackTrace()
                emitter.onError(e)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<BitmapDrawable> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(t: BitmapDrawable) {
                    successCallback?.accept(t)
                }

                override fun onError(e: Throwable) {
                    errorCallback?.accept(e)
                }

            })
    }

    @JvmStatic
    fun setBackground(lifecycleOwner: LifecycleOwner?, view: View, assetName: String) {
        DynamicDrawableLoader.loadDrawable(
            lifecycleOwner, assetName,
            { drawable ->
                if (!ContextHelper.isDestroyed(lifecycleOwner?.lifecycle)) {
                    view.background = drawable
                }
            },
            null
        )
    }

    @JvmStatic
    fun setImageDrawable(
        owner: LifecycleOwner?,
        iv: ImageView,
        assetName: String
    ) {
        DynamicDrawableLoader.loadDrawable(
            owner, assetName,
            { drawable ->
                if (!ContextHelper.isDestroyed(owner?.lifecycle)) {
                    iv.setImageBitmap(drawable.bitmap)
                }
            },
            null
        )
    }
}
