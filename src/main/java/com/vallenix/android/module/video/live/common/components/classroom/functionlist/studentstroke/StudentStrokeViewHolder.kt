/*
 * Shows a lesson's PDF pages as a paged list, with teacher strokes and graphs and student strokes
 * drawn over each page image. It can also build a downloadable PDF that draws the same strokes and
 * a watermark onto the lesson PDF. bind() chooses the live or finished state, picks a view or
 * download button by whether the note file exists, and wires a new StudentStrokeViewModel and
 * PageStrokesAdapter through PagingHelper. The view model zips a teacher request and a student
 * request for a range of pages and records the student stroke version. The view button compares
 * that version with the one saved in the note's metadata; the download path fetches every page in
 * batches of 50, builds the PDF on an IO thread and posts button changes back to the main looper.
 */
package com.vallenix.android.module.video.live.common.components.classroom.functionlist.studentstroke

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.ConfirmDialog
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.downloader.FileMeta
import com.vallenix.android.log.logback.ExternalMarker
import com.vallenix.android.module.video.live.common.components.stroke.GraphDrawer
import com.vallenix.android.module.video.live.common.components.stroke.StrokeDrawer
import com.vallenix.android.module.video.live.common.databinding.VideoClassroomFunctionListStudentStrokeItemViewBinding
import com.vallenix.android.module.video.live.common.databinding.VideoClassroomFunctionListStudentStrokeListViewBinding
import com.vallenix.android.paging2.LoadStateError
import com.vallenix.android.paging2.LoadStateSuccess
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.paging2.PagingAdapter
import com.vallenix.android.paging2.PagingHelper
import com.vallenix.android.paging2.PagingViewModel
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.truman.common.data.Graph
import com.vallenix.android.truman.common.data.Stroke
import com.vallenix.android.truman.common.utils.JsonUtil
import com.itextpdf.io.font.PdfEncodings
import com.itextpdf.io.image.ImageDataFactory
import com.itextpdf.io.source.ByteArrayOutputStream
import com.itextpdf.kernel.font.PdfFontFactory
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.kernel.pdf.canvas.PdfCanvas
import org.json.JSONObject
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.min
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.AppLogger
import unnamed.BindingViewHolder
import unnamed.BitmapGetter
import unnamed.CollectionUtils
import unnamed.DensityUtils
import io.reactivex.disposables.Disposable
import unnamed.EncryptedFiles
import unnamed.EventKeys
import unnamed.FileItem
import unnamed.FileUtils
import io.reactivex.schedulers.Schedulers
import unnamed.JsonUtils
import unnamed.LoadingViewHelper
import unnamed.NoteFileScanner
import unnamed.NoteOpener
import io.reactivex.Observable
import unnamed.PageStrokes
import unnamed.PathUtils
import unnamed.PdfDownloadLogger
import unnamed.PlayPageInfoSupplier
import io.reactivex.Single
import io.reactivex.SingleObserver
import unnamed.StatisticsLogger
import unnamed.StreamUtils
import unnamed.StringUtils
import unnamed.WatermarkDrawer

/**
 * Holder for the whole note panel; it keeps one view model per bind() call, plus the subscriptions
 * of the running download and of the running update check.
 */
class StudentStrokeViewHolder(parent: ViewGroup) :
    BindingViewHolder<VideoClassroomFunctionListStudentStrokeListViewBinding>(
        parent,
        VideoClassroomFunctionListStudentStrokeListViewBinding::class.java
    ) {
    /**
     * Replaced on every non-live bind(); checkNoteUpdate reads its version to decide between
     * opening the saved note and offering a new download.
     */
    private var viewModel: StudentStrokeViewModel? = null
    /**
     * Created once per holder, so calling bind() again does not stack a second decoration on the
     * same RecyclerView.
     */
    private var itemDecoration: RecyclerView.ItemDecoration? = null
    private var playPageInfoSupplier: PlayPageInfoSupplier? = null
    /**
     * At most one download is tracked; downloadAndGeneratePdf disposes the previous one before it
     * subscribes a new one.
     */
    private var downloadDisposable: Disposable? = null
    /**
     * Disposed at the start of each checkNoteUpdate call, so only the latest file scan reaches its
     * observer.
     */
    private var checkDisposable: Disposable? = null

    /**
     * One row of the list: the page image plus three overlay views (teacher strokes, teacher
     * graphs, student strokes) placed over it.
     */
    class PageStrokesViewHolder(parent: ViewGroup) :
        BindingViewHolder<VideoClassroomFunctionListStudentStrokeItemViewBinding>(
            parent,
            VideoClassroomFunctionListStudentStrokeItemViewBinding::class.java
        ) {
        /**
         * Kept so that returnBitmap can hand the shown bitmap back to the same getter that
         * produced it.
         */
        private var bitmapGetter: BitmapGetter? = null
        /**
         * Subscription of this row's current bitmap request; a rebind disposes it so a late bitmap
         * for an earlier page cannot land in a reused row.
         */
        private var disposable: Disposable? = null
        /**
         * Bitmap currently shown in the row; onViewRecycled gives it back to the getter through
         * returnBitmap.
         */
        private var cachedBitmap: Bitmap? = null
        /**
         * Set after the first bitmap arrives; the overlay bounds are computed only then, and later
         * bitmaps in this holder keep those bounds.
         */
        private var layoutAdjusted = false

        init {
            // The outline provider plus clipToOutline clip the image and every overlay to the
            // content view's outline shape.
            binding.content.setOutlineProvider(StudentStrokeOutlineProvider())
            binding.content.setClipToOutline(true)
        }

        /**
         * Binds one page: it sets the click action, starts an async bitmap request, and sets the
         * badge and page label right away; the image and overlays are filled only when the bitmap
         * arrives in onNext.
         */
        fun bindPageStrokes(
            episode: Episode,
            playPageInfoSupplier: PlayPageInfoSupplier,
            pageStrokes: PageStrokes,
            bitmapGetter: BitmapGetter,
            actionListener: PageSelectListener?
        ) {
            this.bitmapGetter = bitmapGetter
            // Only student strokes count here; the result drives both the badge visibility and the
            // statistics label sent on click.
            val hasStrokes = !CollectionUtils.isEmpty(pageStrokes.studentStrokes)
            itemView.setOnClickListener {
                actionListener?.onPageSelected(pageStrokes.pageNum)
                StatisticsLogger.log(
                    episode,
                    "fb_course_live_click",
                    if (hasStrokes) "record.note.havenote" else "record.note.nullnote",
                    playPageInfoSupplier
                )
            }
            // Cancels the request left over from a previous bind of this reused row before the new
            // one starts.
            disposable?.let {
                if (!it.isDisposed) {
                    it.dispose()
                }
            }
            bitmapGetter.getBitmap(pageStrokes.pageNum, false, object : BaseObserver<Bitmap>() {
                override fun onSubscribe(d: Disposable) {
                    // The subscription is stored so the next bind or a completion can clear it.
                    disposable = d
                }

                override fun onNext(bitmap: Bitmap) {
                    // Keeping the bitmap in cachedBitmap lets returnBitmap recycle it later, and
                    // showBitmap skips it if it was already recycled.
                    cachedBitmap = bitmap
                    showBitmap(cachedBitmap)
                    if (!layoutAdjusted) {
                        // Overlay the stroke views on the page image with the image's aspect ratio
                        val imageWidth = binding.image.drawable?.intrinsicWidth ?: 0
                        val imageHeight = binding.image.drawable?.intrinsicHeight ?: 0
                        // Wider than 4:3 fixes the width and derives the height from the ratio;
                        // otherwise the height is fixed. A 1600x900 image gives 1.78 > 1.33, so
                        // the width is fixed; a 1000x1000 image gives 1.0, so the height is fixed.
                        var layoutParams = if (imageWidth.toFloat() / imageHeight > (4f / 3f)) {
                            ConstraintLayout.LayoutParams(binding.image.width, 0)
                        } else {
                            ConstraintLayout.LayoutParams(0, binding.image.height)
                        }
                        // The ratio uses the drawable's intrinsic pixel size, for example
                        // "1600:900", so the overlays match the image's shape rather than the
                        // ImageView's.
                        layoutParams.dimensionRatio = String.format("%d:%d", imageWidth, imageHeight)
                        // Tying all four sides to the image centres the overlay within the image's
                        // box.
                        layoutParams.topToTop = binding.image.id
                        layoutParams.bottomToBottom = binding.image.id
                        layoutParams.startToStart = binding.image.id
                        layoutParams.endToEnd = binding.image.id
                        // Each overlay gets its own copy of the params, so all three get identical
                        // bounds.
                        binding.teacherStrokeView.layoutParams = layoutParams
                        binding.teacherGraphView.layoutParams = ConstraintLayout.LayoutParams(layoutParams)
                        binding.studentStrokeView.layoutParams = ConstraintLayout.LayoutParams(layoutParams)
                        layoutAdjusted = true
                    }

                    // Empty teacher data clears both teacher overlays, so a reused row does not
                    // keep the previous page's drawings.
                    if (CollectionUtils.isEmpty(pageStrokes.teacherStrokes)) {
                        binding.teacherStrokeView.clearStrokes()
                        binding.teacherGraphView.clearGraphs()
                    } else {
                        // Each entry is parsed twice: first as a JSONObject to read "type", then
                        // as a Stroke for 49 or a Graph for 60; any other type maps to null and
                        // mapNotNull drops it.
                        val graphs = pageStrokes.teacherStrokes.mapNotNull {
                            val jsonObject = JSONObject(it.content)
                            when (jsonObject.getInt("type")) {
                                49 -> JsonUtil.fromJson(it.content, Stroke::class.java)
                                60 -> JsonUtil.fromJson(it.content, Graph::class.java)
                                else -> null
                            }
                        }
                        // The single mixed list is split by runtime type, so each overlay view
                        // gets only the kind it draws.
                        binding.teacherStrokeView.setStrokes(graphs.filterIsInstance<Stroke>())
                        binding.teacherGraphView.setGraphs(graphs.filterIsInstance<Graph>())
                    }

                    // Student entries are parsed straight into Stroke with no type check, and
                    // entries that fail to parse are dropped.
                    if (CollectionUtils.isEmpty(pageStrokes.studentStrokes)) {
                        binding.studentStrokeView.clearStrokes()
                    } else {
                        binding.studentStrokeView.setStrokes(
                            pageStrokes.studentStrokes.mapNotNull {
                                JsonUtil.fromJson(
                                    it.content,
                                    Stroke::class.java
                                )
                            }
                        )
                    }
                }

                override fun onComplete() {
                    // Clearing the reference on completion means the next bind has nothing to
                    // dispose.
                    disposable = null
                }

                override fun onError(e: Throwable) {
                    // On failure the image and all overlays are cleared, so the row shows blank
                    // instead of stale content from its last page.
                    disposable = null
                    binding.image.setImageDrawable(null)
                    binding.teacherStrokeView.clearStrokes()
                    binding.teacherGraphView.clearGraphs()
                    binding.studentStrokeView.clearStrokes()
                }
            })
            // The badge and the label are set synchronously and do not wait for the bitmap.
            binding.hasStrokesGroup.visibility = if (hasStrokes) View.VISIBLE else View.GONE
            // The label is 1-based: pageNum 0 with a pageCount of 12 shows "1/12".
            binding.pageNum.text = String.format(
                "%d/%d",
                pageStrokes.pageNum + 1,
                bitmapGetter.pageCount
            )
        }

        /**
         * A bitmap already handed back and recycled is never shown, because drawing a recycled
         * bitmap fails.
         */
        private fun showBitmap(bitmap: Bitmap?) {
            if (bitmap != null && !bitmap.isRecycled) {
                binding.image.setImageBitmap(bitmap)
            }
        }

        /**
         * The image is cleared before recycling so the view never draws a bitmap the getter has
         * taken back; bitmapGetter is set by bindPageStrokes before any bitmap can be cached.
         */
        fun returnBitmap() {
            cachedBitmap?.let {
                binding.image.setImageDrawable(null)
                bitmapGetter!!.recycle(it)
            }
            cachedBitmap = null
        }
    }

    /**
     * Passes the same episode, supplier, getter and listener to every row, and returns each row's
     * bitmap when the row is recycled.
     */
    class PageStrokesAdapter(
        private val episode: Episode,
        private val playPageInfoSupplier: PlayPageInfoSupplier,
        private val bitmapGetter: BitmapGetter,
        private val actionListener: PageSelectListener?
    ) : PagingAdapter<PageStrokes, PageStrokesViewHolder>() {
        override fun onBindViewHolder(holder: PageStrokesViewHolder, position: Int) {
            // The item at a bound position is expected to be loaded, so the non-null assertion
            // throws if it is missing.
            holder.bindPageStrokes(
                episode,
                playPageInfoSupplier,
                getItem(position)!!,
                bitmapGetter,
                actionListener
            )
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageStrokesViewHolder {
            return PageStrokesViewHolder(parent)
        }

        /**
         * Recycling a row gives its bitmap back to the getter, so only rows that are bound hold
         * page bitmaps.
         */
        override fun onViewRecycled(holder: PageStrokesViewHolder) {
            holder.returnBitmap()
        }
    }

    /**
     * Keys are 0-based page indexes; pageCount caps the last load so no entries are made past the
     * final page.
     */
    class StudentStrokeViewModel(private val episodeId: Long, private val pageCount: Int) :
        PagingViewModel<PageStrokes, Int>() {
        /**
         * -1 until a load succeeds; after that it holds the student response version of the most
         * recent load.
         */
        var version = -1
            private set

        override fun loadPage(
            loadType: LoadType,
            pageKey: Int,
            pageSize: Int,
            pageLoadCallback: PagingViewModel.LoadCallback<PageStrokes>
        ) {
            // The teacher request and the student request cover the same page range, so their
            // results can be merged page by page.
            val teacherPageStrokes = fetchTeacherStrokes(episodeId, pageKey, pageSize)
            val studentPageStrokes = fetchStudentStrokes(episodeId, pageKey, pageSize)
            // zip waits for both responses and pairs them in a map under "teacher" and "student";
            // a failure in either request reaches onFailed.
            Observable.zip(
                teacherPageStrokes,
                studentPageStrokes
            ) { teacher: BaseRsp<StudentStroke.BatchPageStrokes>, student: BaseRsp<StudentStroke.BatchPageStrokes> ->
                hashMapOf("teacher" to teacher, "student" to student)
            }.subscribe(
                object : BaseObserver<HashMap<String, BaseRsp<StudentStroke.BatchPageStrokes>>>() {
                    override fun onSuccess(t: HashMap<String, BaseRsp<StudentStroke.BatchPageStrokes>>) {
                        val teacherStrokes = t["teacher"]!!.data
                        val studentStrokes = t["student"]!!.data
                        // Overwritten on every page load, so the value comes from the latest
                        // batch.
                        this@StudentStrokeViewModel.version = studentStrokes.version
                        // Clips the last batch: with pageKey 10, pageSize 5 and pageCount 12, 15
                        // is not below 12, so count is 2 (pages 10 and 11). With pageKey 5,
                        // pageSize 5 and pageCount 10, count is 10 - 5 = 5.
                        val count =
                            if (pageKey + pageSize < this@StudentStrokeViewModel.pageCount) {
                                pageSize
                            } else {
                                this@StudentStrokeViewModel.pageCount - pageKey
                            }
                        val userPageStrokes = mutableListOf<PageStrokes>()
                        // Every page in the range gets an entry, even one with no strokes, so the
                        // list shows all pages; a page missing from a response gets an empty list.
                        for (i in 0 until count) {
                            val page = pageKey + i
                            userPageStrokes.add(
                                PageStrokes(
                                    page,
                                    if (CollectionUtils.isEmpty(teacherStrokes.pageStrokes)) {
                                        null
                                    } else {
                                        // Takes the first response entry whose pageNum matches;
                                        // null falls through to the empty list via the elvis
                                        // operator.
                                        teacherStrokes.pageStrokes.find { it.pageNum == page }?.strokes
                                    } ?: arrayListOf<StudentStroke.StrokeContent>(),
                                    if (CollectionUtils.isEmpty(studentStrokes.pageStrokes)) {
                                        null
                                    } else {
                                        studentStrokes.pageStrokes.find { it.pageNum == page }?.strokes
                                    } ?: arrayListOf<StudentStroke.StrokeContent>(),
                                )
                            )
                        }
                        pageLoadCallback.onSuccess2(userPageStrokes)
                    }

                    override fun onFailed(i: Int, t: Throwable) {
                        super.onFailed(i, t)
                        // The error goes to the paging callback after the base handling, so the
                        // INIT listener in bind() can hide the spinner.
                        pageLoadCallback.onError2(t)
                    }
                }
            )
        }

        override fun getInitialKey(): Int {
            // Loading starts at page 0.
            return 0
        }

        override fun computeNextKey(currKey: Int, newerList: List<PageStrokes>): Int {
            // The next key moves by the number of entries delivered: key 0 with 5 entries gives 5.
            return currKey + (newerList?.size ?: 0)
        }
    }

    /**
     * Shared fetchers used both by the paged view model and by the full download, so both paths
     * read the same endpoints.
     */
    companion object StrokeFetcher {
        fun fetchTeacherStrokes(
            episodeId: Long,
            start: Int,
            count: Int
        ): Observable<BaseRsp<StudentStroke.BatchPageStrokes>> {
            return StudentStrokeApi.API_HOLDER
                .get()
                .batchGetStrokes(episodeId, start, count)
        }

        fun fetchStudentStrokes(
            episodeId: Long,
            start: Int,
            count: Int
        ): Observable<BaseRsp<StudentStroke.BatchPageStrokes>> {
            return StudentStrokeApi.API_HOLDER
                .get()
                .batchGetStudentStrokes(episodeId, start, count)
        }
    }

    /**
     * Receives the 0-based page index of the row that was tapped.
     */
    interface PageSelectListener {
        fun onPageSelected(page: Int)
    }

    /**
     * Sets the panel for live or finished state. In the finished state it also picks the action
     * button, creates a fresh view model and adapter, and starts paging with a spinner.
     */
    fun bind(
        kePrefix: String,
        episode: Episode,
        playPageInfoSupplier: PlayPageInfoSupplier,
        isLiving: Boolean,
        bitmapGetter: BitmapGetter,
        actionListener: PageSelectListener?
    ) {
        this.playPageInfoSupplier = playPageInfoSupplier
        // During a live class only the notice is shown; returning early means no view model is
        // created and no stroke request is made.
        if (isLiving) {
            binding.empty.setText("直播结束后，可预览笔记")
            binding.empty.visibility = View.VISIBLE
            binding.title.visibility = View.GONE
            binding.strokeDownload.visibility = View.GONE
            binding.strokeDownloadFinished.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            binding.loading.visibility = View.GONE

            return
        }
        binding.empty.visibility = View.GONE
        binding.title.visibility = View.VISIBLE
        // The button state comes only from whether the note file exists on disk; the version check
        // waits until the button is tapped.
        if (FileUtils.exists(getNotePath(kePrefix, episode))) {
            showViewButton(kePrefix, episode, bitmapGetter)
        } else {
            showDownloadButton(kePrefix, episode, bitmapGetter)
        }
        binding.recyclerView.visibility = View.VISIBLE
        // pageCount comes from the bitmap getter, so the paged list covers exactly the pages the
        // getter can render.
        viewModel = StudentStrokeViewModel(episode.id, bitmapGetter.pageCount)
        val adapter =
            PageStrokesAdapter(episode, playPageInfoSupplier, bitmapGetter, actionListener)
        if (itemDecoration == null) {
            itemDecoration = StudentStrokeItemDecoration()
            binding.recyclerView.addItemDecoration(itemDecoration!!)
        }
        // The spinner stays visible until the INIT load either succeeds or fails.
        LoadingViewHelper.showLoading(binding.loading)
        binding.loading.visibility = View.VISIBLE
        // The context is cast to FbActivity for the lifecycle owner, so this panel must sit inside
        // an FbActivity or the cast throws; pages load 5 at a time.
        PagingHelper.Builder<PageStrokes, Int, PageStrokesViewHolder>()
            .setLifecycleOwner(binding.root.context as FbActivity)
            .setRecyclerView(binding.recyclerView)
            .setViewModel(viewModel!!)
            .setPagingAdapter(adapter)
            .setPageSize(5)
            .setFooterCreator(StudentStrokeFooterCreator())
            .addLoadStateListener(object : PagingHelper.LoadStateListener {
                override fun onSuccess(loadState: LoadStateSuccess) {
                    // Only the initial load controls the spinner; later appends use the footer
                    // made by StudentStrokeFooterCreator.
                    if (loadState.type == LoadType.INIT) {
                        binding.loading.visibility = View.GONE
                    }
                }

                override fun onError(loadState: LoadStateError) {
                    if (loadState.type == LoadType.INIT) {
                        binding.loading.visibility = View.GONE
                    }
                }
            })
            .build()
    }

    /**
     * Puts the finished button into its view state; tapping it runs the version check instead of
     * opening the file directly.
     */
    private fun showViewButton(
        kePrefix: String,
        episode: Episode,
        bitmapGetter: BitmapGetter
    ) {
        binding.strokeDownload.visibility = View.GONE
        binding.strokeDownloadFinished.text = "查看"
        binding.strokeDownloadFinished.visibility = View.VISIBLE
        binding.strokeDownloadFinished.setOnClickListener {
            checkNoteUpdate(kePrefix, episode, bitmapGetter)
            StatisticsLogger.log(
                episode,
                "fb_course_live_click",
                "record.note.view",
                playPageInfoSupplier
            )
        }
    }

    /**
     * While a download runs, the same button shows an in-progress label, and a tap only shows a
     * toast, so a second download cannot start from it.
     */
    private fun showDownloadingState() {
        binding.strokeDownload.visibility = View.GONE
        binding.strokeDownloadFinished.text = "下载中"
        binding.strokeDownloadFinished.visibility = View.VISIBLE
        binding.strokeDownloadFinished.setOnClickListener {
            ToastUtils.showShort("笔记正在下载中")
        }
    }

    /**
     * Shows the download button; a tap starts a download and switches the button to the
     * in-progress state.
     */
    private fun showDownloadButton(
        kePrefix: String,
        episode: Episode,
        bitmapGetter: BitmapGetter
    ) {
        binding.strokeDownload.visibility = View.VISIBLE
        binding.strokeDownloadFinished.visibility = View.GONE
        binding.strokeDownload.setOnClickListener {
            downloadAndGeneratePdf(kePrefix, episode, bitmapGetter)
            StatisticsLogger.log(
                episode,
                "fb_course_live_click",
                "record.note.download",
                playPageInfoSupplier
            )
        }
    }

    /**
     * generateNotePdf builds the same path inline, so both must stay identical or the existence
     * check and the scan will miss the written file.
     */
    private fun getNotePath(kePrefix: String, episode: Episode): String {
        return EventKeys.getDestPath(
            "note_download",
            kePrefix,
            episode.id,
            String.format("student_note_%s", episode.id)
        )
    }

    private fun checkNoteUpdate(kePrefix: String, episode: Episode, bitmapGetter: BitmapGetter) {
        // The stroke version is known only after the first page load
        if (viewModel?.version?.let { it >= 0 } != true) {
            ToastUtils.showShort("正在检查笔记内容是否有更新，请稍候")
            return
        }

        checkDisposable?.dispose()
        // The directory scan runs on a new thread; the result is observed on the main thread
        // because it may show a dialog or open the note.
        Single.create<List<FileItem>> { emitter ->
            emitter.onSuccess(
                NoteFileScanner(
                    EventKeys.getDirPath("note_download", kePrefix),
                ).scan()
            )
        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<FileItem>> {
                override fun onSubscribe(d: Disposable) {
                    checkDisposable = d
                }

                override fun onSuccess(fileItems: List<FileItem>) {
                    if (CollectionUtils.isEmpty(fileItems)) {
                        return
                    }
                    for (fileItem in fileItems) {
                        if (StringUtils.equals(fileItem.path, getNotePath(kePrefix, episode))) {
                            // The meta extra holds the version string written by generateNotePdf.
                            // If the saved version is "3" and the server version is 4, the dialog
                            // is offered; if it is "4" and the server is 4, the note opens.
                            val noteVersion = fileItem.meta?.extra?.toInt()
                            // A note with no saved version is treated as outdated too.
                            if (noteVersion == null || viewModel!!.version > noteVersion) {
                                ConfirmDialog.Builder(binding.root.context as FbActivity)
                                    .setDialogManager((binding.root.context as FbActivity).dialogManager)
                                    .setMessage("笔记内容有更新，是否需要重新下载？")
                                    .setNegativeButton("否").setPositiveButton("是")
                                    .setListener(
                                        object : ConfirmDialog.Listener {
                                            // Only the positive choice is handled here; it starts
                                            // a fresh download over the existing file.
                                            override fun onPositiveClick() {
                                                downloadAndGeneratePdf(kePrefix, episode, bitmapGetter)
                                            }
                                        }
                                    )
                                    .create()
                                    .show()
                            } else {
                                openNote(getNotePath(kePrefix, episode))
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // A scan failure is only logged; the user sees no message and the note does
                    // not open.
                    AppLogger.logger.debug(
                        ExternalMarker.create("video"),
                        "student stroke downloaded load_data_error"
                    )
                }
            })
    }

    private fun openNote(path: String?) {
        NoteOpener.open(binding.root.context, path)
    }

    /**
     * Fetches strokes for every page and hands them to generateNotePdf, all on IO threads; the
     * button changes to in-progress first.
     */
    private fun downloadAndGeneratePdf(
        kePrefix: String,
        episode: Episode,
        bitmapGetter: BitmapGetter
    ) {
        showDownloadingState()
        val observables = mutableListOf<io.reactivex.Observable<HashMap<String, BaseRsp<StudentStroke.BatchPageStrokes>>>>()
        // Strokes are fetched in batches of pages
        val step = 50
        val pageCount = bitmapGetter.pageCount
        // Ceiling division: 120 pages give 3 batches, starting at 0, 50 and 100 with counts 50, 50
        // and 20.
        val batchCount = (pageCount + step - 1) / step
        for (i in 0 until batchCount) {
            val start = i * step
            val count = min(start + step, pageCount) - start
            val teacherPageStrokes = fetchTeacherStrokes(episode.id, start, count)
            val studentPageStrokes = fetchStudentStrokes(episode.id, start, count)
            observables.add(
                Observable.zip(
                    teacherPageStrokes,
                    studentPageStrokes
                ) { teacher: BaseRsp<StudentStroke.BatchPageStrokes>, student: BaseRsp<StudentStroke.BatchPageStrokes> ->
                    hashMapOf("teacher" to teacher, "student" to student)
                }
            )
        }
        downloadDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        // merge subscribes to all batches, and toList emits once every batch has finished. Arrival
        // order is not page order, which is fine because pages are matched by pageNum later. Any
        // batch error goes to the error callback.
        downloadDisposable = Observable.merge(observables)
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                {
                    var version = 0
                    val teacherStrokes = mutableListOf<StudentStroke.PageStrokes>()
                    val studentStrokes = mutableListOf<StudentStroke.PageStrokes>()
                    it.forEach {
                        val teacher = it["teacher"]!!.data
                        val student = it["student"]!!.data
                        // The version is taken from the first result in arrival order whose
                        // student version is non-zero; if every result is 0 it stays 0.
                        if (version == 0) {
                            version = student.version
                        }
                        teacherStrokes.addAll(teacher.pageStrokes)
                        studentStrokes.addAll(student.pageStrokes)
                    }
                    generateNotePdf(
                        kePrefix,
                        episode,
                        bitmapGetter,
                        version,
                        teacherStrokes,
                        studentStrokes
                    )
                },
                {
                    ToastUtils.showShort("获取笔记失败")
                    // Button changes are posted to the main looper because this callback runs on
                    // an IO thread.
                    Handler(Looper.getMainLooper()).post {
                        showDownloadButton(kePrefix, episode, bitmapGetter)
                    }
                }
            )
    }

    /**
     * Runs on the IO thread. It copies the source PDF and stamps a watermark and stroke layers on
     * every page, then writes the metadata file that checkNoteUpdate reads.
     */
    private fun generateNotePdf(
        kePrefix: String,
        episode: Episode,
        bitmapGetter: BitmapGetter,
        version: Int,
        teacherStrokes: List<StudentStroke.PageStrokes>,
        studentStrokes: List<StudentStroke.PageStrokes>
    ) {
        val srcPath = bitmapGetter.pdfPath
        val destPath = EventKeys.getDestPath(
            "note_download",
            kePrefix,
            episode.id,
            String.format("student_note_%s", episode.id)
        )
        val noteName = String.format("%s-%s", episode.teacher?.name, episode.title)
        val metaPath = PathUtils.getMetaPath(destPath)
        // One bitmap and canvas are reused across pages and are rebuilt only when a page's size
        // differs from the previous one.
        var canvas: Canvas? = null
        var bitmap: Bitmap? = null
        // These references are kept outside the try block so the catch block can close whatever
        // was opened before a failure.
        var openReader: PdfReader? = null
        var openStream: FileOutputStream? = null
        var openDocument: PdfDocument? = null
        try {
            // Any earlier note is deleted first, so a failed run does not leave an old file that
            // looks current.
            if (FileUtils.exists(destPath)) {
                FileUtils.delete(destPath)
            }
            val pdfReader = PdfReader(srcPath)
            openReader = pdfReader
            val file = File(destPath)
            if (!FileUtils.isDirExists(file.parentFile)) {
                file.parentFile?.mkdirs()
            }
            val outputStream = FileOutputStream(file)
            openStream = outputStream
            val pdfWriter = PdfWriter(outputStream)
            // A PdfDocument built from a reader and a writer copies the source pages to the output
            // and allows drawing on top of them.
            val pdfDocument = PdfDocument(pdfReader, pdfWriter)
            openDocument = pdfDocument
            // An embedded font read from an asset, encoded with IDENTITY_H, is used for the
            // watermark text; if the asset cannot be read or loaded, the default font is used
            // instead.
            val pdfFont = try {
                PdfFontFactory.createFont(
                    readAssetBytes(itemView.context, "fonts/NotoSansSC-Medium.otf"),
                    PdfEncodings.IDENTITY_H
                )
            } catch (e: Throwable) {
                PdfFontFactory.createFont()
            }
            val graphDrawer = GraphDrawer().apply {
                minStrokeWidth = 1f
            }
            val strokeDrawer = StrokeDrawer().apply {
                minStrokeWidth = 1f
            }
            // 0.3 of one dp in pixels: at density 3 this gives 3 × 0.3 = 0.9.
            val strokeWidth = DensityUtils.dpToPx(1F) * 0.3f
            // iText pages are 1-based while pageNum is 0-based, hence the i - 1 comparisons below.
            for (i in 1..pdfDocument.numberOfPages) {
                val pdfPage = pdfDocument.getPage(i)
                val pdfPageSize = pdfPage.pageSize
                val pdfCanvas = PdfCanvas(pdfPage)
                // The watermark is drawn before any stroke layer, so the strokes end up on top of
                // it.
                WatermarkDrawer.drawWatermarks(
                    pdfPageSize,
                    pdfCanvas,
                    pdfFont
                )
                // The bitmap is sized in PDF page units converted to whole numbers, so one bitmap
                // pixel maps to one page unit.
                if (bitmap == null || bitmap.width != pdfPageSize.width
                        .toInt() || bitmap.height != pdfPageSize.height.toInt()
                ) {
                    bitmap =
                        Bitmap.createBitmap(
                            pdfPageSize.width.toInt(),
                            pdfPageSize.height.toInt(),
                            Bitmap.Config.ARGB_8888
                        )
                    canvas = Canvas(bitmap)
                }
                // For each matching teacher entry, graphs and strokes become two separate
                // transparent PNG layers, with the graph layer placed first.
                if (!CollectionUtils.isEmpty(teacherStrokes)) {
                    for (pageStrokes in teacherStrokes) {
                        if (i - 1 == pageStrokes.pageNum && !CollectionUtils.isEmpty(pageStrokes.strokes)) {
                            val graphs = ArrayList<Graph>()
                            val strokes = ArrayList<Stroke>()
                            for (content in pageStrokes.strokes) {
                                // Same type split as the list rows: 49 becomes a Stroke, 60
                                // becomes a Graph, and other types are skipped.
                                val jsonObject = JSONObject(content.content)
                                when (jsonObject.getInt("type")) {
                                    49 -> {
                                        JsonUtil.fromJson(
                                            content.content,
                                            Stroke::class.java
                                        )?.let { strokes.add(it) }
                                    }
                                    60 -> {
                                        JsonUtil.fromJson(
                                            content.content,
                                            Graph::class.java
                                        )?.let { graphs.add(it) }
                                    }
                                    else -> {
                                    }
                                }
                            }
                            // The bitmap is erased before each layer so content from the previous
                            // layer or page is not stamped again.
                            bitmap.eraseColor(Color.TRANSPARENT)
                            graphDrawer.drawGraphs(
                                itemView.context,
                                canvas!!,
                                graphs,
                                strokeWidth
                            )
                            // Each layer is placed at the page origin; since the bitmap matches
                            // the page size, the layer covers the whole page.
                            pdfCanvas.addImageAt(
                                ImageDataFactory.create(bitmapToPngBytes(bitmap)),
                                0f,
                                0f,
                                false
                            )
                            bitmap.eraseColor(Color.TRANSPARENT)
                            strokeDrawer.drawStrokes(
                                canvas,
                                strokes,
                                strokeWidth
                            )
                            pdfCanvas.addImageAt(
                                ImageDataFactory.create(bitmapToPngBytes(bitmap)),
                                0f,
                                0f,
                                false
                            )
                        }
                    }
                }
                // Student strokes are stamped last, so they sit above the teacher layers; they are
                // parsed as Stroke with no type check.
                if (!CollectionUtils.isEmpty(studentStrokes)) {
                    for (pageStrokes in studentStrokes) {
                        if (i - 1 == pageStrokes.pageNum && !CollectionUtils.isEmpty(pageStrokes.strokes)) {
                            val strokes = pageStrokes.strokes.mapNotNull {
                                JsonUtil.fromJson(it.content, Stroke::class.java)
                            }
                            bitmap.eraseColor(Color.TRANSPARENT)
                            strokeDrawer.drawStrokes(
                                canvas!!,
                                strokes,
                                strokeWidth
                            )
                            pdfCanvas.addImageAt(
                                ImageDataFactory.create(bitmapToPngBytes(bitmap)),
                                0f,
                                0f,
                                false
                            )
                        }
                    }
                }
            }
            // Closing the document finalises the output file; the metadata is written only after
            // that succeeds.
            pdfDocument.close()
            pdfWriter.close()
            // The version is saved as a string in the meta extra; checkNoteUpdate reads it back
            // with toInt.
            EncryptedFiles.write(
                metaPath,
                JsonUtils.toJson(
                    FileMeta(
                        "",
                        noteName,
                        System.currentTimeMillis(),
                        version.toString()
                    )
                )
            )
            ToastUtils.showShort("下载完成")
            // Posting to the main looper means the button switches on the UI thread.
            Handler(Looper.getMainLooper()).post {
                showViewButton(kePrefix, episode, bitmapGetter)
            }
            PdfDownloadLogger.logDownloadSuccess(episode.id, noteName, version)
        } catch (e: Exception) {
            // On any exception, open resources are closed, the partial PDF and its metadata are
            // deleted, and the download button is restored, so a later existence check will not
            // find a broken note.
            e.printStackTrace()
            closeQuietly(openDocument)
            closeQuietly(openReader)
            closeQuietly(openStream)
            ToastUtils.showShort("生成笔记失败")
            if (FileUtils.exists(destPath)) {
                FileUtils.delete(destPath)
            }
            if (FileUtils.exists(metaPath)) {
                FileUtils.delete(metaPath)
            }
            Handler(Looper.getMainLooper()).post {
                showDownloadButton(kePrefix, episode, bitmapGetter)
            }
            PdfDownloadLogger.logDownloadError(episode.id, noteName, version, e.message ?: "")
        }
    }

    /**
     * Close errors are swallowed so that cleanup can go on to the next resource.
     */
    private fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: Exception) {
        }
    }

    @Throws(IOException::class)
    private fun readAssetBytes(context: Context, fontPath: String): ByteArray {
        val assets = context.assets
        // use closes the asset stream even if reading it throws.
        return assets.open(fontPath).use { inStream ->
            StreamUtils.toByteArray(inStream)
        }
    }

    /**
     * PNG keeps the bitmap's transparency, so each stamped layer shows the page beneath it;
     * Android ignores the quality value for PNG.
     */
    private fun bitmapToPngBytes(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }
}
