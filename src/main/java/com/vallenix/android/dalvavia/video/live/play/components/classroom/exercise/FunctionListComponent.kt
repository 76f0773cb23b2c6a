/*
 * Drives the side panel of a live class, which shows the user's marks, the in-class exercises and
 * the class note for one episode. The constructor reads flags from the episode, gets a
 * MarkViewModel and wires the view to its listeners once. show() then fetches the three data sets
 * in parallel, keeps the successful ones in nullable fields and renders them with a chosen tab.
 * The listeners route clicks back into this class. Marks seek playback or are edited or deleted
 * through the view model, exercises open a question or solution page, and notes go to
 * openNoteConsumer. Most of these actions hide the panel and log a click event.
 */
package com.vallenix.android.dalvavia.video.live.play.components.classroom.exercise

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.Mark
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.video.common.components.classroom.exercise.data.ClassroomExercise
import com.vallenix.android.module.video.common.components.classroom.functionlist.mark.MarkViewModel
import com.vallenix.android.module.video.live.common.components.classroom.functionlist.FunctionListView
import com.vallenix.android.module.video.live.common.components.classroom.functionlist.note.Note
import com.vallenix.android.module.video.live.common.components.classroom.functionlist.studentstroke.StudentStrokeViewHolder
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.extension.awaitRsp
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.dalvavia.video.common.components.classroom.exercise.ClassroomExerciseUtil
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.BitmapGetter
import unnamed.CoroutineErrorHandler
import unnamed.CourseLiveLogger
import unnamed.EpisodeExerciseApi
import unnamed.ExerciseApi2
import unnamed.ExerciseListHolder
import unnamed.GlobalCoroutineContext
import unnamed.InputDialog
import io.reactivex.schedulers.Schedulers
import unnamed.MarkListHolder
import unnamed.MarkService
import unnamed.NoteApi
import unnamed.NoteViewHolder
import io.reactivex.Observable
import unnamed.PlayPageInfoSupplier
import unnamed.StringUtil
import unnamed.StringUtils
import unnamed.ValueConsumer
import unnamed.ViewIds5
import androidx.lifecycle.ViewModelStoreOwner
import unnamed.ActivityUtils2
import unnamed.lifecycleScopeOf

/**
 * The init block calls setupView, so the view is wired as soon as the object exists. Any nullable
 * collaborator may be absent: seek and note actions then only hide and log, and a missing stroke
 * listener is replaced by NoOpStrokeListener.
 */
class FunctionListComponent(
    viewModelStoreOwner: ViewModelStoreOwner,
    private val playPageInfoSupplier: PlayPageInfoSupplier,
    private val kePrefix: String,
    private val episode: Episode,
    private val functionListView: FunctionListView,
    private val bitmapGetter: BitmapGetter?,
    private val seekConsumer: ValueConsumer<Long?>?,
    private val openNoteConsumer: ValueConsumer<String?>?,
    private val studentStrokeActionListener: StudentStrokeViewHolder.PageSelectListener?
) {
    /**
     * These flags are copied from the episode once in init, and a null liveConfig makes
     * supportsExercise and supportsNoteStroke false.
     */
    private val supportsExercise: Boolean
    private val padPencilEnabled: Boolean
    private val hasEpisodeNote: Boolean
    private val supportsNoteStroke: Boolean
    private val markViewModel: MarkViewModel
    /**
     * Holds the last successfully fetched data. It stays null until a show() response succeeds and
     * keeps its previous value when a later response fails.
     */
    private var marks: List<Mark?>? = null
    private var exercises: List<ClassroomExercise?>? = null
    private var note: Note? = null

    init {
        supportsExercise = episode.liveConfig?.isSupportExercise ?: false
        padPencilEnabled = episode.enablePadPencil
        hasEpisodeNote = episode.hasEpisodeNote
        supportsNoteStroke = episode.liveConfig?.supportUserNoteStroke ?: false
        // The ViewModel is scoped to the given owner, so components sharing that owner share the
        // same MarkViewModel instance.
        markViewModel = ViewModelProvider(viewModelStoreOwner)
            .get(MarkViewModel::class.java)
        // Wiring runs last in init, after the flags and view model are assigned, so the callbacks
        // it registers never see them unset.
        setupView()
    }

    private fun setupView() {
        // Passes the page type, the episode and every listener to the view in one call; the view's
        // tabs and item holders invoke these callbacks later.
        functionListView.setup(
            playPageInfoSupplier.getPageType(),
            kePrefix,
            episode,
            playPageInfoSupplier,
            bitmapGetter,
            seekConsumer,
            createTabClickListener(),
            createMarkActionListener(),
            createExerciseActionListener(),
            createNoteActionListener(),
            studentStrokeActionListener ?: NoOpStrokeListener()
        )
    }

    /**
     * Maps a selected tab index to a logging sub-tab. Index 1 depends on the flags: with exercise
     * support it is the question tab, otherwise a note tab. For example, supportsExercise=false
     * with padPencilEnabled=false turns index 1 into "record.note.new". Index 2 is always a note
     * tab, and any other index gives "".
     */
    private fun reportTabClick(index: Int) {
        val subTab = when (index) {
            0 -> "record.sign"
            1 -> when {
                supportsExercise -> "record.question"
                !padPencilEnabled -> "record.note.new"
                else -> "record.note"
            }

            2 -> if (!padPencilEnabled) "record.note.new" else "record.note"
            else -> ""
        }

        // An empty sub-tab, meaning an index outside 0..2, skips logging entirely.
        if (!StringUtils.isEmpty(subTab)) {
            CourseLiveLogger.log(
                episode,
                "fb_course_live_click",
                subTab,
                playPageInfoSupplier
            )
        }
    }

    /**
     * Picks the page from the exercise state. A finished exercise opens its solution, an
     * unfinished one with a key opens its question, and one without a key is first created or
     * fetched from the server.
     */
    private fun openExercise(episode: Episode, exercise: ClassroomExercise) {
        val activity = ActivityUtils2.findActivity(functionListView) as FbActivity
        if (exercise.isFinished) {
            ClassroomExerciseUtil.openSolutionPage(activity, exercise.tikuExerciseKey)
        } else if (!StringUtil.isBlank(exercise.tikuExerciseKey)) {
            ClassroomExerciseUtil.openQuestionPage(activity, exercise.tikuExerciseKey)
        } else {
            // No exercise key yet: create the exercise first, then open it
            lifecycleScopeOf(activity).launch(CoroutineErrorHandler {
                ToastUtils.showShort("练习创建失败")
                true
            }) {
                // awaitRsp suspends until the response arrives. The finished flag of this fresh
                // response, not the list item's, decides between the question and solution page.
                val episodeExercise = EpisodeExerciseApi.getEpisodeExercise(
                    episode.id,
                    episode.bizType,
                    episode.bizId,
                    tikuSheetId = exercise.tikuSheetId
                ).awaitRsp()
                if (!episodeExercise.finished) {
                    ClassroomExerciseUtil.openQuestionPage(activity, episodeExercise.tikuExerciseKey)
                } else {
                    ClassroomExerciseUtil.openSolutionPage(activity, episodeExercise.tikuExerciseKey)
                }
            }
        }
    }

    /**
     * targetTabIndex is the tab selected after rendering. zip waits until each of the three
     * sources has emitted once and then combines them. The show event is logged right away, before
     * any response arrives.
     */
    fun show(targetTabIndex: Int = 0) {
        // Responses are collected in one map keyed by the data class name
        Observable.zip(
            fetchMarks(),
            createExerciseListObservable(supportsExercise),
            fetchNote(hasEpisodeNote && openNoteConsumer != null)
        ) { markListRsp, exerciseListRsp, noteRsp ->
            val result: MutableMap<String, Any> = HashMap()
            // Each key is a distinct class name, so the three entries never collide, and onSuccess
            // reads them back by the same keys with casts.
            result[Mark::class.java.name] = markListRsp
            result[ClassroomExercise::class.java.name] = exerciseListRsp
            result[Note::class.java.name] = noteRsp
            result
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Map<String, Any>>() {

                // This runs on the main thread because of the observeOn(mainThread) above, so
                // touching the view here is allowed.
                override fun onSuccess(resultMap: Map<String, Any>) {
                    // Each response is checked on its own. A null or unsuccessful one shows a
                    // toast and leaves its field at the previous value, so one failed list does
                    // not block the others.
                    val markListRsp =
                        resultMap[Mark::class.java.name] as BaseRsp<List<Mark>>?
                    if (markListRsp == null || !markListRsp.isSuccess) {
                        ToastUtils.showShort("获取标记列表失败")
                    } else {
                        marks = markListRsp.data
                    }
                    val exerciseListRsp = resultMap[ClassroomExercise::class.java.name]
                            as BaseRsp<List<ClassroomExercise>>?
                    if (exerciseListRsp == null || !exerciseListRsp.isSuccess) {
                        ToastUtils.showShort("获取互动题列表失败")
                    } else {
                        exercises = exerciseListRsp.data
                    }
                    val noteRsp = resultMap[Note::class.java.name] as BaseRsp<Note?>?
                    if (noteRsp == null || !noteRsp.isSuccess) {
                        ToastUtils.showShort("获取课堂笔记失败")
                    } else {
                        note = noteRsp.data
                    }

                    // Renders the stored fields, which may mix fresh data with results from an
                    // earlier show(), or be null when nothing has loaded yet.
                    functionListView.render(
                        marks,
                        supportsExercise,
                        exercises,
                        padPencilEnabled,
                        note,
                        supportsNoteStroke,
                        targetTabIndex
                    )

                    functionListView.visibility = View.VISIBLE
                }

                // If any source errors, zip errors as a whole and no field is updated. The panel
                // still renders whatever was stored before and becomes visible.
                override fun onFailed(i: Int, e: Throwable) {
                    super.onFailed(i, e)
                    functionListView.render(
                        marks,
                        supportsExercise,
                        exercises,
                        padPencilEnabled,
                        note,
                        supportsNoteStroke,
                        targetTabIndex
                    )

                    functionListView.visibility = View.VISIBLE
                }
            })
        // This event is logged on every call, whether or not the fetch later succeeds.
        CourseLiveLogger.log(
            episode,
            "fb_course_live_show",
            "课堂记录侧边栏",
            playPageInfoSupplier
        )
    }

    /**
     * The mapped result keeps the server response's code. The placeholder below gets code 1.
     */
    private fun createExerciseListObservable(supportsExercise: Boolean): Observable<BaseRsp<List<ClassroomExercise>>> {
        // Without exercise support no request is made, and a ready response with an empty list is
        // emitted instead, so zip still gets its second item.
        return if (supportsExercise) {
            ExerciseApi2.ExerciseApiHolder
                .getEpisodeExercises(episode.id, episode.bizType, episode.bizId)
                .map<BaseRsp<List<ClassroomExercise>>> { rsp ->
                    val result =
                        BaseRsp<List<ClassroomExercise>>()
                    result.code = rsp.code
                    // Copies only the five fields the list and openExercise use. A null data list
                    // stays null rather than becoming empty.
                    result.data = rsp.data?.map { episodeExercise ->
                        val classroomExercise = ClassroomExercise()
                        classroomExercise.title = episodeExercise.title
                        classroomExercise.relativeTime = episodeExercise.relativeTime
                        classroomExercise.tikuExerciseKey = episodeExercise.tikuExerciseKey
                        classroomExercise.tikuSheetId = episodeExercise.tikuSheetId
                        classroomExercise.isFinished = episodeExercise.finished
                        classroomExercise
                    }
                    result
                }
        } else {
            val rsp = BaseRsp<List<ClassroomExercise>>()
            rsp.code = 1
            rsp.data = emptyList()
            Observable.just(rsp)
        }
    }

    /**
     * Marks are always requested, because no flag gates this call.
     */
    private fun fetchMarks(): Observable<BaseRsp<List<Mark>>> {
        return MarkService.getApi()
            .listMarks(kePrefix, episode.id)
    }

    private fun fetchNote(hasNote: Boolean): Observable<BaseRsp<Note>> {
        // The network is skipped when the episode has no note or no consumer exists to open one.
        return if (hasNote) {
            NoteApi.getApi()
                .getNote(kePrefix, episode.id, episode.bizType, episode.bizId)
        } else {
            // Emits an immediate response from BaseRsp.createSuccRsp so zip still receives its
            // third item.
            Observable.just(BaseRsp.createSuccRsp(Note::class.java))
        }
    }

    /**
     * Only hides the panel. The stored data is kept, so a later show() whose requests fail can
     * still render it.
     */
    fun hideFunctionList() {
        functionListView.visibility = View.GONE
    }

    private fun createTabClickListener(): FunctionListView.OnPageSelectedListener {
        // Adapts the view's page-selection callback to reportTabClick.
        return FunctionListView.OnPageSelectedListener { index ->
            this.reportTabClick(
                index
            )
        }
    }

    private fun createExerciseActionListener(): ExerciseListHolder.ExerciseItemHolder.ExerciseItemListener {
        return object : ExerciseListHolder.ExerciseItemHolder.ExerciseItemListener {
            /**
             * Item clicks and view clicks both open the same exercise and hide the panel; they
             * differ only in the logged event name.
             */
            override fun onItemClick(index: Int, item: ClassroomExercise) {
                openExercise(episode, item)
                hideFunctionList()
                CourseLiveLogger.log(
                    episode,
                    "fb_course_live_click",
                    "question.click",
                    playPageInfoSupplier
                )
            }

            override fun onViewClick(index: Int, item: ClassroomExercise) {
                openExercise(episode, item)
                hideFunctionList()
                CourseLiveLogger.log(
                    episode,
                    "fb_course_live_click",
                    "question.view",
                    playPageInfoSupplier
                )
            }
        }
    }

    private fun createMarkActionListener(): MarkListHolder.MarkItemHolder.MarkItemListener {
        return object : MarkListHolder.MarkItemHolder.MarkItemListener {
            /**
             * When a seek consumer was given, playback seeks to the mark's relativeTime. The panel
             * hides either way.
             */
            override fun onImageClick(index: Int, mark: Mark) {
                if (seekConsumer != null) {
                    seekConsumer.accept(mark.relativeTime)
                }
                hideFunctionList()
                CourseLiveLogger.log(
                    episode,
                    "fb_course_live_click",
                    "sign.view",
                    playPageInfoSupplier
                )
            }

            override fun onDelete(index: Int, mark: Mark) {
                // The row is removed only after the view model reports true, so a false or failed
                // result leaves it in place. The delete event is logged immediately, before the
                // request completes.
                markViewModel.deleteMark(mark, object : BaseObserver<Boolean>() {
                    override fun onSuccess(aBoolean: Boolean) {
                        if (aBoolean) {
                            functionListView.removeMark(mark)
                        }
                    }
                })
                CourseLiveLogger.log(
                    episode,
                    "fb_course_live_click",
                    "sign.delete",
                    playPageInfoSupplier
                )
            }

            override fun onShare(index: Int, mark: Mark) {
                // The dialog needs the FbActivity's dialog manager. Any other context returns
                // early, so no dialog opens and no event is logged.
                if (functionListView.context !is FbActivity) {
                    return
                }
                // The dialog starts with the mark's current text, or an empty string when it has
                // none, and limits input to 250 characters.
                InputDialog(
                    functionListView.context,
                    (functionListView.context as FbActivity).dialogManager
                )
                    .setLimitCount(250)
                    .setInitContent(
                        if (!StringUtils.isEmpty(mark.mark)) mark.mark!! else ""
                    )
                    .setSendConsumer { s: String? -> submitMarkEdit(mark, s) }
                    .show()
                CourseLiveLogger.log(
                    episode,
                    "fb_course_live_click",
                    "sign.edit",
                    playPageInfoSupplier
                )
            }

            /**
             * On success the local Mark is changed in place, so refreshMark shows the new text
             * without a refetch. A null input is sent as an empty string but stored locally as
             * null.
             */
            private fun submitMarkEdit(mark: Mark, s: String?) {
                markViewModel.updateMark(mark.id, s.orEmpty(), object : BaseObserver<Boolean>() {
                    override fun onSuccess(aBoolean: Boolean) {
                        if (aBoolean) {
                            mark.mark = s
                            functionListView.refreshMark(mark)
                        }
                    }
                })
            }
        }
    }

    private fun createNoteActionListener(): NoteViewHolder.DownloadCallback {
        // Adapts the note view's download callback to onNoteViewClicked.
        return NoteViewHolder.DownloadCallback { clipType, materialPath ->
            this.onNoteViewClicked(
                clipType,
                materialPath
            )
        }
    }

    /**
     * Hides the panel, then passes the material path to the note consumer. With no consumer only
     * the hiding and logging happen.
     */
    private fun onNoteViewClicked(clipType: Int, materialPath: String) {
        hideFunctionList()
        openNoteConsumer?.accept(materialPath)
        CourseLiveLogger.log(
            episode,
            "fb_course_live_click",
            "note.view",
            playPageInfoSupplier
        )
    }

    /**
     * Used when no stroke listener is supplied, so the view always gets a non-null listener that
     * ignores page selection.
     */
    class NoOpStrokeListener : StudentStrokeViewHolder.PageSelectListener {
        override fun onPageSelected(position: Int) {
        }
    }

    companion object {
        /**
         * Both the success and failure paths of show() share this extension. It binds the content
         * synchronously and then selects the tab asynchronously.
         */
        fun FunctionListView.render(
            marks: List<Mark?>?,
            supportsExercise: Boolean,
            exercises: List<ClassroomExercise?>?,
            padPencilEnabled: Boolean,
            note: Note?,
            supportsNoteStroke: Boolean,
            targetTabIndex: Int
        ) {
            bindContent(marks, supportsExercise, exercises, padPencilEnabled, note, supportsNoteStroke)
            // Select the tab after a short delay so the freshly bound tabs exist
            GlobalCoroutineContext.launch {
                // After 50 ms the tab layout is looked up again. The null-safe calls mean a
                // missing layout or an out-of-range targetTabIndex simply selects nothing.
                delay(50)
                findViewById<TabLayout>(ViewIds5.tab_layout)?.getTabAt(targetTabIndex)?.select()
            }
        }
    }
}
