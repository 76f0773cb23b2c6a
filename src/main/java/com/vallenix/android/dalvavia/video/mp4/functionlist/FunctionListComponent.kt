/*
 * Drives a FunctionListView that lists an episode's marks and exercises beside the player.
 * Construction obtains a MarkViewModel and hands the view its listeners. show() requests marks,
 * and exercises if asked, together through zip. It remembers its arguments so refresh() can repeat
 * them, then fills and reveals the view. Mark rows can be deleted or edited through the view
 * model, with the view changed only on a true result, or tapped to seek and hide the panel.
 * Exercise taps go to a callback or seek depending on the exercise type, and several actions log a
 * statistics event.
 */
package com.vallenix.android.dalvavia.video.mp4.functionlist

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.Mark
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.video.common.components.classroom.functionlist.mark.MarkViewModel
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.dalvavia.video.common.components.classroom.exercise.EpisodeExercise
import unnamed.BitmapGetter
import androidx.core.util.Consumer
import unnamed.ExerciseApi2
import unnamed.InputDialog
import unnamed.MarkListHolder
import unnamed.MarkService
import io.reactivex.Observable
import unnamed.Pair2
import unnamed.PlayPageInfoSupplier
import unnamed.StatisticsLogger
import unnamed.StringUtils
import unnamed.UnaryFunction
import androidx.lifecycle.ViewModelStoreOwner

class FunctionListComponent(
    viewModelStoreOwner: ViewModelStoreOwner,
    private val playPageInfoSupplier: PlayPageInfoSupplier,
    private val kePrefix: String,
    private val episode: Episode,
    private val functionListView: FunctionListView,
    private val bitmapGetter: BitmapGetter?,
    private val seekConsumer: Consumer<Long>?,
    private val exerciseType: ExerciseType,
    private val onNormalExerciseClick: UnaryFunction<EpisodeExercise, Unit>,
    private val videoAnalysisPageStatusConsumer: Consumer<Boolean>
) {

    /**
     * Scoped to the given owner, so components sharing an owner share one MarkViewModel instance.
     */
    private val markViewModel: MarkViewModel =
        ViewModelProvider(viewModelStoreOwner).get(MarkViewModel::class.java)

    companion object {
        // Milliseconds subtracted from an exercise's time before seeking to it.
        const val SEEK_GAP_MS = 2 * 1000
    }

    /**
     * Runs after markViewModel is assigned, because initializers run in declaration order; the
     * listeners built here use it.
     */
    init {
        setupFunctionList()
    }

    /**
     * Can be called again; each call builds new listeners and reads the current play-page info.
     */
    fun setupFunctionList() {
        functionListView.setup(
            playPageInfoSupplier.getPlayPageInfo(), exerciseType,
            bitmapGetter, createRecordSignClickListener(), createMarkActionListener(),
            object : ExerciseListHolder.ExerciseItemHolder.ExerciseItemListener {
                override fun onExerciseClick(position: Int, exercise: EpisodeExercise) {
                    // In NULL or STUDY_PLAN mode the click seeks instead of calling the callback.
                    if (exerciseType === ExerciseType.LIVE_NORMAL) {
                        onNormalExerciseClick.invoke(exercise)
                    } else {
                        // For example, relativeTime 10000 seeks to 8000, while 1500 gives
                        // max(-500, 0) = 0; without a seekConsumer the click does nothing.
                        if (seekConsumer != null) {
                            // Seek a little before the exercise, but never before the start
                            val seekMillisTime = Math.max(
                                exercise.relativeTime - SEEK_GAP_MS, 0L
                            ).toLong()
                            seekConsumer.accept(seekMillisTime)
                        }
                    }
                }

                // Passes the view's finished flag straight to the analysis-page status consumer.
                override fun onFinished(finished: Boolean) {
                    videoAnalysisPageStatusConsumer.accept(finished)
                }
            }
        )
    }

    /**
     * Arguments of the latest show() call; null until show() runs, so refresh() before that does
     * nothing.
     */
    private var lastShow: Pair<Boolean, Int>? = null

    /** Loads the open panel's lists again, as the last show did. */
    fun refresh() {
        lastShow?.let { (withExercises, pageType) -> show(withExercises, pageType) }
    }

    /**
     * Records its arguments first, then subscribes at once; the view keeps its current state until
     * the combined result arrives.
     */
    fun show(withExercises: Boolean, pageType: Int) {
        lastShow = Pair(withExercises, pageType)
        val marksObservable =
            MarkService.getInstance().listMarks(kePrefix, episode.id)
        val exerciseObservable: Observable<List<EpisodeExercise>> =
            if (withExercises) ExerciseApi2.ExerciseApiHolder.getEpisodeExercises(
                episode.id, episode.bizType, episode.bizId
            ).map {
                // A null payload becomes an empty list, so zip still gets a value from this
                // source.
                it.data ?: ArrayList()
            } else {
                // With no exercises requested, an empty list is emitted at once, so zip waits only
                // on the marks request.
                Observable.just(ArrayList())
            }
        // Marks and exercises are loaded together; on failure the list is shown empty
        Observable.zip(
            marksObservable,
            exerciseObservable
        ) { listBaseRsp: BaseRsp<List<Mark>>, exercises: List<EpisodeExercise> ->
            Pair2(listBaseRsp.data, exercises)
        }
            .subscribe(object : BaseApiObserver<Pair2<List<Mark>, List<EpisodeExercise>>>() {
                // A failure in either request fails the zip; the panel is still shown for this
                // page type, with both lists empty.
                public override fun onFailed(code: Int, e: Throwable) {
                    super.onFailed(code, e)
                    functionListView.setData(pageType, ArrayList(), ArrayList())
                    functionListView.setVisibility(View.VISIBLE)
                }

                // Fills both lists for the requested page type, then makes the panel visible.
                public override fun onSuccess(data: Pair2<List<Mark>, List<EpisodeExercise>>) {
                    functionListView.setData(pageType, data.first, data.second)
                    functionListView.setVisibility(View.VISIBLE)
                }
            })
        // Logged on every show call, before any data arrives.
        StatisticsLogger.logEvent(
            episode,
            "fb_course_live_show",
            "\u8bfe\u5802\u8bb0\u5f55\u4fa7\u8fb9\u680f",
            playPageInfoSupplier
        )
    }

    /**
     * Each listener works on the Mark instance the view passes in; an edit changes that object in
     * place.
     */
    fun createMarkActionListener(): MarkListHolder.MarkItemHolder.MarkItemListener {
        return object : MarkListHolder.MarkItemHolder.MarkItemListener {
            public override fun onDelete(position: Int, mark: Mark) {
                markViewModel.deleteMark(mark, object : BaseObserver<Boolean>() {
                    public override fun onSuccess(isSuccess: Boolean) {
                        // The view is changed only when the view model reports true; on false the
                        // mark stays listed.
                        if (isSuccess == true) {
                            functionListView.removeMark(mark)
                        }
                    }
                })
                StatisticsLogger.logEvent(
                    episode,
                    "fb_course_live_click",
                    "sign.delete",
                    playPageInfoSupplier
                )
            }

            override fun onShare(position: Int, mark: Mark) {
                // Editing needs the activity's dialog manager, so outside an FbActivity the tap is
                // ignored and nothing is logged.
                if (functionListView.getContext() !is FbActivity) {
                    return
                }

                // Input is capped at 250 characters and starts with the current note, or with an
                // empty string when StringUtils treats the note as empty.
                InputDialog(functionListView.getContext(), (functionListView.getContext() as FbActivity)
                    .dialogManager)
                    .setLimitCount(250)
                    .setInitContent((if (StringUtils.isEmpty(mark.mark)) "" else mark.mark)!!)
                    .setSendConsumer { input ->
                        markViewModel.updateMark(mark.id, input, object : BaseObserver<Boolean>() {
                            public override fun onSuccess(isSuccess: Boolean) {
                                if (isSuccess == true) {
                                    // The local mark is updated only after the update reports
                                    // success, then the view redraws that row.
                                    mark.mark = input
                                    functionListView.refreshMark(mark)
                                }
                            }
                        })
                    }.show()
                StatisticsLogger.logEvent(
                    episode,
                    "fb_course_live_click",
                    "sign.edit",
                    playPageInfoSupplier
                )
            }

            override fun onImageClick(position: Int, mark: Mark) {
                // Seeks to the mark's exact time, unlike exercises, which seek SEEK_GAP_MS
                // earlier; the panel is hidden either way.
                if (seekConsumer != null) {
                    seekConsumer.accept(mark.relativeTime)
                }
                hideFunctionList()
                StatisticsLogger.logEvent(
                    episode,
                    "fb_course_live_click",
                    "sign.view",
                    playPageInfoSupplier
                )
            }
        }
    }

    /**
     * Fires on tab selection and only logs an event; it leaves the lists unchanged.
     */
    fun createRecordSignClickListener(): FunctionListView.TabSelectListener {
        return FunctionListView.TabSelectListener {
            StatisticsLogger.logEvent(
                episode,
                "fb_course_live_click",
                "record.sign",
                playPageInfoSupplier
            )
        }
    }

    /**
     * Only hides the view; lastShow is kept, so refresh() can still reload it.
     */
    fun hideFunctionList() {
        functionListView.setVisibility(View.GONE)
    }
}
