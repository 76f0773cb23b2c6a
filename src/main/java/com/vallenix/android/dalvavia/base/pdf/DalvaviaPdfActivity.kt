/*
 * Shows a PDF on the "/pdf" route. The URL and title come from request params, and a blank URL
 * shows a toast and closes the activity. Otherwise the PDF's local path is loaded in the lifecycle
 * scope, handed to a PdfView with a page adapter, and also used by the export button. Each view
 * holder keeps one bitmap borrowed from a shared BitmapPool and one render job. Every new render
 * or recycle cancels the previous job and waits for it, so work on a holder's bitmap runs one job
 * after another.
 */
package com.vallenix.android.dalvavia.base.pdf

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.pdf.PdfRenderHelper
import com.vallenix.android.pdf.PdfView
import com.vallenix.android.pdf.base.PdfViewer
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.dalvavia.base.R
import com.vallenix.android.dalvavia.base.databinding.DalvaviaBasePdfActivityBinding
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.BasePdfAdapter
import unnamed.BasePdfViewHolder
import unnamed.BitmapPool
import unnamed.CoroutineErrorHandler
import unnamed.DensityUtils
import unnamed.KeyUtils
import unnamed.LogTag
import unnamed.ToastUtil
import unnamed.UriHelper
import unnamed.ViewUtils

@Route("/pdf")
open class DalvaviaPdfActivity : BaseActivity() {

    @ViewBinding
    lateinit var binding: DalvaviaBasePdfActivityBinding
        protected set

    @RequestParam
    private var pdfUrl = ""

    @RequestParam
    private var title = ""

    /**
     * Subclasses may override this check. The default rejects a pdfUrl that is empty or only
     * whitespace.
     */
    open fun hasValidUrl(): Boolean {
        return !pdfUrl.isBlank()
    }

    /**
     * Derives a key from the URL and asks PaperPdfManager for a file path under the "/pdf" scene.
     * That one path feeds both rendering and export.
     */
    open suspend fun loadPdfFile(): String {
        val key = KeyUtils.getKey(pdfUrl)
        val scene = "/pdf"
        return PaperPdfManager.getFilePath(scene, key, pdfUrl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning right after finish() keeps an invalid request from setting the title or
        // starting a load.
        if (!hasValidUrl()) {
            ToastUtil.showToast("参数不合法")
            finish()
            return
        }

        if (!title.isBlank()) {
            binding.titleBar.titleView.text = title
        }
        val activity = this
        // The coroutine is tied to the activity lifecycle, so the load stops if the activity is
        // destroyed. The adapter and data are set only once the path is known.
        lifecycleScope.launch {
            val filePath = loadPdfFile()

            binding.pdfView.setAdapter(PdfPageAdapter(activity, BitmapPool()))
            binding.pdfView.setRenderMode(PdfView.Direction.VERTICAL, PdfView.ScrollMode.SINGLE)
            val pdfView = binding.pdfView
            // Only RecyclerView children of the PdfView get 5dp top and 80dp bottom padding. With
            // clipToPadding off, pages draw into that padding instead of being cut at its edge.
            pdfView.children.forEach { child ->
                if (child is RecyclerView) {
                    child.setPadding(
                        0,
                        DensityUtils.dp2px(5f),
                        0,
                        DensityUtils.dp2px(80f)
                    )
                    child.setClipToPadding(false)
                }
            }
            pdfView.setData(filePath)
            binding.loading.visibility = View.GONE
            // The listener is attached only after loading, so export can't run before a file path
            // exists.
            binding.export.setOnClickListener {
                lifecycleScope.launch {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(
                            UriHelper.fromFile(
                                File(filePath)
                            ), "application/pdf"
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        // This flag lets the receiving viewer read the URI built from the file.
                        // Without it, the other app may be denied access.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        startActivity(intent)

                    } catch (ignore: Throwable) {
                        ToastUtil.showToast("导出异常")
                    }
                }
            }
        }
    }

    /**
     * Every holder it creates shares the same BitmapPool and the activity's lifecycle scope.
     */
    class PdfPageAdapter(fbActivity: FbActivity, private val bitmapPool: BitmapPool) : BasePdfAdapter<DefaultPdfViewHolder>() {
        private val scope = fbActivity.lifecycleScope
        private val highMemory: Boolean

        init {
            val memory = Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val info = ActivityManager.MemoryInfo()
            memory.getMemoryInfo(info)
            // The comparison uses decimal bytes. A device reporting 3,800,000,000 total gets
            // false, and 4,200,000,000 gets true. The result is passed to every holder as useRaw.
            highMemory = info.totalMem >= 4_000_000_000
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultPdfViewHolder {
            return DefaultPdfViewHolder(parent, scope, bitmapPool, highMemory)
        }

    }

    class DefaultPdfViewHolder(
        parent: ViewGroup,
        private val scope: LifecycleCoroutineScope,
        private val bitmapPool: BitmapPool,
        private val useRaw: Boolean,
    ) : BasePdfViewHolder(
        ViewUtils.inflate(
            parent,
            R.layout.dalvavia_base_pdf_viewer_item,
            false
        )
    ) {
        /**
         * This bitmap is owned by the holder between render and recycle. It goes back to the pool
         * when the holder is recycled or when the page size changes.
         */
        private var bitmap: Bitmap? = null
        private var renderJob: Job? = null

        /**
         * The bitmap returns to the pool only after the previous job has finished. The wait runs
         * under NonCancellable so a later cancel doesn't cut it short.
         */
        override fun onRecycle() {
            val previous = renderJob
            previous?.cancel()
            renderJob = scope.launch {
                // Wait until the previous render has stopped touching the bitmap.
                withContext(NonCancellable) { previous?.join() }
                val bitmap = this@DefaultPdfViewHolder.bitmap
                if (bitmap != null) {
                    bitmapPool.put(bitmap)
                }
                this@DefaultPdfViewHolder.bitmap = null
            }
        }

        /**
         * Page size is worked out on IO and the row height set on the main thread. The page is
         * then drawn into a bitmap of exactly that size, which is shown afterwards.
         */
        override fun render(position: Int, pageIndex: Int, pdfRender: PdfRenderHelper.PdfRender) {
            val previous = renderJob
            previous?.cancel()
            renderJob = scope.launch(CoroutineErrorHandler { e ->
                AppLogger.error(LogTag, "", e)
                true
            }) {
                // Wait until the previous work has stopped touching the bitmap and the pool.
                withContext(NonCancellable) { previous?.join() }
                // These refs carry the size out of the IO block. toInt truncates, so a width of
                // 1079.6 becomes 1079.
                val destWidth = Ref.IntRef()
                val destHeight = Ref.IntRef()
                withContext(Dispatchers.IO) {
                    val size = PdfViewer.computePageSize(itemView.context, pdfRender, pageIndex, useRaw)
                    destWidth.element = size.x.toInt()
                    destHeight.element = size.y.toInt()
                }
                // The row takes the page's height before drawing starts, so the list layout does
                // not wait for the bitmap.
                ViewUtils.setHeight(itemView, destHeight.element)
                withContext(Dispatchers.IO) {
                    this@DefaultPdfViewHolder.bitmap.let { bitmap ->
                        if (bitmap != null) {
                            // A bitmap of matching size is reused; for example, 1080x1527 followed
                            // by another 1080x1527 page. Any size change sends the old bitmap back
                            // to the pool and takes one of the new size.
                            if (bitmap.width != destWidth.element ||
                                bitmap.height != destHeight.element
                            ) {
                                bitmapPool.put(bitmap)
                                this@DefaultPdfViewHolder.bitmap = bitmapPool.get(
                                    destWidth.element,
                                    destHeight.element,
                                )
                            }
                        } else {
                            this@DefaultPdfViewHolder.bitmap = bitmapPool.get(
                                destWidth.element,
                                destHeight.element
                            )
                        }
                        pdfRender.renderPage(pageIndex, this@DefaultPdfViewHolder.bitmap)
                    }
                }
                // The ImageView is updated only when a bitmap exists after rendering.
                bitmap.let { bitmap ->
                    if (bitmap != null) {
                        (itemView as ImageView).setImageBitmap(bitmap)
                    }
                }
            }
        }

    }
}
