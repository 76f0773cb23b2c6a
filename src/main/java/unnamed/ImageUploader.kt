/*
 * Uploads an image for learning in two steps: markImageUpload tags an Intent when the gray setting
 * is on, and uploadIfNeeded, given a live bitmap and a tagged intent while online, compresses the
 * bitmap to JPEG and posts it as a multipart form. The upload runs on the io scheduler, and
 * neither success nor failure reaches the caller.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import com.blankj.utilcode.util.NetworkUtils
import com.vallenix.android.business.common.GrayFilterHelper
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import java.io.ByteArrayOutputStream

/**
 * # ImageUploader
 * 学習用として取込んだ画像をサーバにアップロードする
 */
object ImageUploader {

    fun interface ImageUploadApi {
        @POST("/android/picSearch/storeOriginImg")
        fun storeOriginImage(@Body body: RequestBody): Completable
    }

    @JvmStatic
    fun markImageUpload(intent: Intent) {
        /* グレー設定が有効な場合のみ、学習用アップロードの印を付ける */
        if (GrayFilterHelper.isGray("upload_image_for_learning"))
            // Same extra key that uploadIfNeeded checks.
            intent.putExtra("upload_image_for_learning", true)
    }

    @JvmStatic
    fun uploadIfNeeded(bitmap: Bitmap?, intent: Intent?) {

        /* 不正なパラメータは無視 */
        if (bitmap == null || bitmap.isRecycled) return

        /* 学習用に分析目的でアップロードする必要ない画像を除外する */
        if (intent == null || !intent.getBooleanExtra("upload_image_for_learning", false))
            return

        /* ネットワークに接続されていない場合はアップロードしない */
        if (!NetworkUtils.isConnected()) return

        // The blocking upload runs inside create, so subscribeOn moves it onto an io thread.
        Completable.create {
            compressAndUpload(bitmap, it)
        }
            .subscribeOn(Schedulers.io())
            .subscribe(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) = Unit
                override fun onComplete() = Unit
                // A failed compress or request ends here without further effect.
                override fun onError(e: Throwable) {}
            })
    }

    private fun compressAndUpload(bitmap: Bitmap, emitter: CompletableEmitter) {
        /* 画像を圧縮してJPEGのバイト列にする */
        val compressed = BitmapUtils.compress(bitmap, 1048576L, 1600)
        val stream = ByteArrayOutputStream()
        // Quality 100 is the highest JPEG setting, so the size depends on the earlier compress
        // step.
        compressed.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        val bytes = stream.toByteArray()

        /* 画像をMultipartBodyとして送る */
        val body = bytes.toRequestBody("image/*".toMediaTypeOrNull(), 0, bytes.size)

        // The form has a fixed coursePrefix field plus the image under field file with file name
        // image.
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("coursePrefix", "xingce")
            .addFormDataPart("file", "image", body)
            .build()

        // blockingAwait waits for the server; if it throws, recycle and onComplete are skipped and
        // create passes the error to onError.
        RetrofitFactory.getInstance(0).getApi(HostManager.instance.baseUrl(), ImageUploadApi::class.java)
            .storeOriginImage(requestBody)
            .blockingAwait()
        compressed.recycle()

        emitter.onComplete()
    }


}
