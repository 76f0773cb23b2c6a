/*
 * Lets the user crop an image given as a URI string and upload the crop as an avatar. The URI
 * comes in as a route parameter and is saved and restored across recreation under KEY_URI.
 * loadImage shows the image with Glide and wires the confirm and cancel buttons. Confirm clips the
 * zoom view into croppedBitmap and uploads it as multipart JPEG. On a successful response the
 * activity returns RESULT_OK with a 70dp-high copy under "clip.avatar" and finishes, and a
 * progress dialog covers the whole upload.
 */
package com.ralmedor.health.mine.account.avatar

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.retrofit.extension.awaitBody
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.ralmedor.android.health.common.user.UserApi
import com.ralmedor.health.mine.databinding.HealthAvatarClipBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import unnamed.StatusBarUtils
import unnamed.ToastUtil

@Route("/account/avatar/clip")
class ClipAvatarActivity : BaseActivity() {

    @ViewBinding
    private lateinit var binding: HealthAvatarClipBinding

    @RequestParam
    private var imageUri: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setupWindow(window)
        loadImage()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The restored URI replaces the routed one, and loadImage runs again, reloading the image
        // and setting both listeners anew.
        imageUri = savedInstanceState.getString(KEY_URI)
        loadImage()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_URI, imageUri)
    }

    private fun loadImage() {
        // A null or blank URI only shows a toast and returns, so the buttons get no listeners and
        // confirm does nothing.
        if (imageUri.isNullOrBlank()) {
            ToastUtil.showLongToast("加载失败")
            return
        }
        Glide.with(binding.zoomImage)
            .load(Uri.parse(imageUri))
            .into(binding.zoomImage)
        binding.confirm.setOnClickListener {
            // When clip() returns null nothing is uploaded. The result is kept in a field because
            // the success path scales it again after the upload.
            croppedBitmap = binding.zoomImage.clip()
            croppedBitmap?.let {
                uploadAvatar(it)
            }
        }
        binding.cancel.setOnClickListener {
            onBackPressed()
        }
    }

    private var croppedBitmap: Bitmap? = null

    // Scales the bitmap to a height of 70dp, keeping its aspect ratio
    private fun scaleBitmap(bitmap: Bitmap): Bitmap {
        // At density 3.0 this is 210 px, so a 600×400 bitmap becomes 315×210.
        val scaledTenDp = (10 * 7 * resources.displayMetrics.density).toInt()
        val scaledBitmap = Bitmap.createScaledBitmap(
            bitmap,
            (scaledTenDp * bitmap.width / bitmap.height.toDouble()).toInt(),
            scaledTenDp,
            true
        )
        return scaledBitmap
    }

    private fun uploadAvatar(bitmap: Bitmap) {
        dialogManager.showProgress(getActivity(), "正在上传")
        lifecycleScope.launch {
            // Any thrown error other than cancellation becomes null and ends in the generic failure toast.
            val rsp = try {
                UserApi.DEFAULT_API.updateAvatar(
                    MultipartBody.Part.createFormData(
                        "avatar",
                        "avatar",
                        BitmapRequestBody(bitmap)
                    )
                ).awaitBody()
            } catch (e: CancellationException) {
                // Rethrowing lets the coroutine end quietly when lifecycleScope is cancelled,
                // instead of showing the failure toast.
                throw e
            } catch (e: Throwable) {
                null
            }
            if (rsp != null) {
                ToastUtil.showLongToast(rsp.msg)
                // The server message is shown either way. Only success sets a result and closes
                // the screen; otherwise the user stays and can press confirm again.
                if (rsp.isSuccess) {
                    val intent = Intent()
                    intent.putExtra(
                        "clip.avatar",
                        scaleBitmap(croppedBitmap!!)
                    )
                    setResult(Activity.RESULT_OK, intent)

                    finish()
                }

            } else {
                ToastUtil.showLongToast("上传失败请稍后重试")
            }
        }.invokeOnCompletion {
            // This runs on success, on failure and on cancellation alike, so the progress dialog
            // is dismissed in each case.
            dialogManager.dismissProgress()
        }
    }

    companion object {
        private const val KEY_URI = "saved_uri"
    }
}
