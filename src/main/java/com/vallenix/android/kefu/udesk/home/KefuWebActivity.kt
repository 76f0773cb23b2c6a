/*
 * Shows the customer-service web chat. onCreate builds a WebView, then asks the server to open a
 * conversation off the main thread. A good answer loads the returned address with the chat
 * parameters added; a bad answer or an error shows a toast and closes the screen. When the page
 * asks for a file, the WebView's callback is kept in fileCallback, and ChoosePhotoDialog asks for
 * a camera photo or an album image. Each path, the dialog's cancel, onActivityResult or a new
 * request, answers that callback through deliver once and then clears it.
 */
package com.vallenix.android.kefu.udesk.home

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.kefu.R
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream

/**
 * The customer-service chat (/kefu/web; /kefu/chat comes here after its notice, see KefuRouter):
 * the service's web chat page in a WebView. Opening a conversation on the server answers the
 * page's address; the chat group, the plugin and the product card go along as its query. The
 * page's file inputs take a photo or an album image through ChoosePhotoDialog.
 */
@Route("/kefu/web")
class KefuWebActivity : BaseActivity(), ChoosePhotoDialog.ActionCallback {

    /**
     * The chat group and plugin ids arrive as route parameters and are 0 when the route leaves
     * them out. chatUrl sends them along as they are.
     */
    @RequestParam
    private var groupId: Long = 0

    @RequestParam
    private var pluginId: Long = 0

    @RequestParam
    private var productInfo: ProductInfo? = null

    lateinit var webView: WebView
    /**
     * Holds the page's pending file request between onShowFileChooser and the result that answers
     * it; null when nothing waits.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Kept so onDestroy can cancel a conversation request that is still running.
     */
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.kefu_web_activity)
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                view: WebView?,
                callback: ValueCallback<Array<Uri>>?,
                params: FileChooserParams?
            ): Boolean {
                // A request still waiting is answered with no file before the new one replaces it,
                // so no callback is left unanswered.
                fileCallback?.onReceiveValue(null)
                fileCallback = callback
                ChoosePhotoDialog(this@KefuWebActivity, this@KefuWebActivity).show()
                // Returning true tells the WebView that the app handles the chooser and will
                // answer the callback itself.
                return true
            }
        }
        findViewById<ViewGroup>(R.id.kefu_web_view_container)!!.addView(
            webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The raw response body is parsed as JSON on the io thread; a parse failure goes to the
        // error branch like a network error.
        disposable = KefuWebApi.getApi2().openConversation()
            .map { JSONObject(it.string()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rsp ->
                val address = rsp.optString("data")
                // Only code 1 with a non-empty "data" counts as success. optString yields "" for a
                // missing key, so a missing address also fails.
                if (rsp.optInt("code") != 1 || address.isEmpty()) {
                    onOpenFailed()
                } else {
                    webView.loadUrl(chatUrl(address))
                }
            }, { onOpenFailed() })
    }

    /**
     * Adds the query to the server's address, after any query it already has. For example, with
     * groupId 5, pluginId 7 and only a title, A becomes
     * A?group_id=5&web_plugin_id=7&product_title=... .
     */
    private fun chatUrl(address: String): String {
        val builder = Uri.parse(address).buildUpon()
            .appendQueryParameter("group_id", groupId.toString())
            .appendQueryParameter("web_plugin_id", pluginId.toString())
        // Each product field is sent only when it is not null, so the page sees no parameter, not
        // an empty one, for a missing field.
        productInfo?.let {
            it.title?.let { v -> builder.appendQueryParameter("product_title", v) }
            it.desc?.let { v -> builder.appendQueryParameter("product_desc", v) }
            it.price?.let { v -> builder.appendQueryParameter("product_price", v) }
            it.url?.let { v -> builder.appendQueryParameter("product_url", v) }
        }
        return builder.build().toString()
    }

    private fun onOpenFailed() {
        ToastUtils.showShort(R.string.kefu_open_failed)
        // The screen closes, because without an address there is nothing to show.
        finish()
    }

    override fun onCancel2() {
        deliver(null)
    }

    override fun onTakePhoto() {
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_PHOTO)
    }

    override fun onAlbumSelected() {
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_ALBUM)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes belong to the base class and leave the pending file
        // request alone.
        if (requestCode != REQUEST_TAKE_PHOTO && requestCode != REQUEST_ALBUM) {
            return
        }
        // A cancelled pick, or one with no data, answers the page with no file so its input can be
        // used again.
        if (resultCode != RESULT_OK || data == null) {
            deliver(null)
        } else if (requestCode == REQUEST_ALBUM) {
            deliver(data.data)
        } else {
            // The camera hands back a small picture; the page takes it as a file.
            val bitmap = data.extras?.get("data") as? Bitmap
            // When the camera returned no bitmap, the page gets null, as for a cancel.
            deliver(bitmap?.let { savePhoto(it) })
        }
    }

    private fun savePhoto(bitmap: Bitmap): Uri {
        // The file goes to the cache directory, and the timestamp keeps one photo from overwriting
        // an earlier one. It is written as JPEG at quality 90.
        val file = File(cacheDir, "kefu_photo_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

    private fun deliver(uri: Uri?) {
        // A null uri is answered with null, not an empty array. This does nothing when no request
        // waits.
        fileCallback?.onReceiveValue(uri?.let { arrayOf(it) })
        fileCallback = null
    }

    override fun onDestroy() {
        // The request is cancelled before the WebView is destroyed, so a late answer never loads
        // into a destroyed view.
        disposable?.dispose()
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        private const val REQUEST_TAKE_PHOTO = 1001
        private const val REQUEST_ALBUM = 1002
    }
}
