/*
 * Handles its route by opening the capture activity for a search by photo and waiting for a
 * result. The caller's bundle is copied in first, and the capture limits and feature switches are
 * added after it. Because of that order, these fixed extras replace any keys of the same name that
 * came in the bundle.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.vallenix.android.business.common.GrayFilterHelper
import com.vallenix.android.module.ocr.base.CaptureActivity
import com.vallenix.android.module.ocr.base.ui.guides.GuidesDecor
import com.vallenix.android.module.ocr.base.ui.guides.SearchTiDecor
import com.vallenix.android.router.annotation.Route

@Route("/ocr/search/ti")
open class OcrSearchRoute : CaptureRouteHandler {
    override fun handle(
        context: Context,
        launcher: Launcher,
        page: RouteRequest,
        bundle: Bundle,
        callback: Callback3?
    ): Boolean {
        val intent = createIntent(context)
        intent.putExtras(bundle)
        // 图片不能超过300kb
        intent.putExtra("maxImageFileLength", 300 * 1024L)
        intent.putExtra("maxImageSize", 1400)
        // The auto-detect box is requested unless the gray switch is on. When the switch is on,
        // the extra is left out entirely rather than set to false.
        if (!GrayFilterHelper.isGray("disableAutoDetectBox")) {
            intent.putExtra("enableAutoDetectBox", true)
        }
        intent.putExtra("enablePickImage", true)
        intent.putExtra(GuidesDecor::class.java.name, SearchTiDecor())

        // Upload marking and the single-question tip are attached to the intent before launch, so
        // the activity receives them with its other extras.
        ImageUploader.markImageUpload(intent)
        ActivityResultHelper.attachTip(intent, SingleSubmitTip())

        // The result comes back under page.requestCode; the tag is null when the request has no
        // extra.
        launcher.startForResult(intent, page.requestCode, page.extra?.tag)
        return true
    }

    fun createIntent(context: Context): Intent {
        return Intent(context, CaptureActivity::class.java)
    }

    class SingleSubmitTip : TipMessage() {
        override fun getMessage(): String {
            return "一次仅支持提交一道题目"
        }
    }
}
