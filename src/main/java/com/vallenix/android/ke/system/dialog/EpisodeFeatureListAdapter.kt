/*
 * Fills a RecyclerView with one row per episode feature (materials, textbook exercise, homework
 * exercise, catalog, marks, comments). Each row's icon, subtitle, status button and click action
 * are chosen from the feature's numeric type and its payload. onBindViewHolder sets the icon and
 * title, then hands off to renderFeature, which branches on the type and calls updateStatusButton
 * to restyle the row's button views before attaching a listener. All rows share the constructor
 * state: the episode drives routes and requests, onOpenNextPage is told before most navigation
 * whether a next page follows, and the optional systemLectureEvent gets an exposure on every bind
 * of types 1–6.
 */
package com.vallenix.android.ke.system.dialog

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.ke.databinding.SystemLectureEpisodeFeatureItemViewBinding
import com.vallenix.android.ke.my.detail.exercise.ExerciseUtil
import com.vallenix.android.ke.system.data.AiCatalogData
import com.vallenix.android.ke.system.data.AiCatalogNode
import com.vallenix.android.ke.system.data.UserEpisodeFeature
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.ui.shadow.ShadowButton
import com.vallenix.android.ui.shadow.ShadowLinearLayout
import unnamed.BindingViewHolder
import androidx.core.util.Consumer
import unnamed.DrawableIds
import unnamed.EpisodeCatalogApi
import unnamed.EpisodeCatalogDialog
import unnamed.ShounaHelper
import unnamed.MaterialDownloadDialog
import unnamed.NoticeClickListener
import unnamed.RouteRequest
import unnamed.Router
import unnamed.ServiceCreator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * kePrefix is used only for MaterialDownloadDialog; every route and exercise launch below takes
 * episode.kePrefix instead. onOpenNextPage receives true before type 1–4 actions and false before
 * type 5 and 6 actions, and it is never called from the toast-only branches. systemLectureEvent
 * may be null, so each use of it is guarded.
 */
class EpisodeFeatureListAdapter(
    private val activity: FbActivity,
    private val kePrefix: String,
    private val features: List<UserEpisodeFeature>,
    private val episode: Episode,
    private val systemLectureEvent: NoticeClickListener?,
    private val onOpenNextPage: Consumer<Boolean>
) :
    RecyclerView.Adapter<BindingViewHolder<SystemLectureEpisodeFeatureItemViewBinding>>() {
    /**
     * Types 1–6 each get their own icon, and any other value falls back to the materials icon. For
     * example, type 7 shows the same icon as type 1.
     */
    fun getIconRes(type: Int): Int {
        when (type) {
            1 -> return DrawableIds.system_lecture_episode_feature_material_ic
            2 -> return DrawableIds.system_lecture_episode_feature_textbook_exercise_ic
            3 -> return DrawableIds.system_lecture_episode_feature_homework_exercise_ic
            4 -> return DrawableIds.system_lecture_episode_feature_catalog_ic
            5 -> return DrawableIds.system_lecture_episode_feature_mark_ic
            6 -> return DrawableIds.system_lecture_episode_feature_comment_ic
            else -> return DrawableIds.system_lecture_episode_feature_material_ic
        }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<SystemLectureEpisodeFeatureItemViewBinding>,
        position: Int
    ) {
        // Positions come straight from the RecyclerView and index the read-only features list,
        // whose size is also what getItemCount reports.
        val item = features[position]
        val binding = holder.binding
        binding.icon.setImageResource(getIconRes(item.type))
        binding.title.setText(item.name)
        // Rows are recycled, and type 6 may hide the subtitle, so visibility is restored here
        // before renderFeature decides again for this row.
        binding.subtitle.setVisibility(View.VISIBLE)
        renderFeature(item, binding)
    }

    fun renderFeature(
        item: UserEpisodeFeature,
        binding: SystemLectureEpisodeFeatureItemViewBinding
    ) {
        // Types other than 1–6 match no branch, so for them the status button, its listener and
        // the subtitle text stay as a recycled row last left them.
        when (item.type) {
            1 -> {
                // The payload is read once and captured by the click listener below, so a click
                // uses the materials seen at bind time.
                val materialPayload = item.getMaterialPayload()
                // A missing payload, a null materials list or an empty one takes the not-uploaded
                // branch.
                if (materialPayload != null && (materialPayload.materials != null && !materialPayload.materials!!
                        .isEmpty())
                ) {
                    // Status 3 shows the check button rather than a labelled status.
                    updateStatusButton(
                        binding.statusBtnBg,
                        binding.statusBtn,
                        binding.checkBtn,
                        3,
                        item.type
                    )
                    binding.statusBtn.setOnClickListener(View.OnClickListener { view: View? ->
                        onOpenNextPage.accept(
                            true
                        )
                        // The dialog is built on each click, using the activity's dialog manager,
                        // and receives the materials list that was found non-empty at bind time.
                        val downloadDialog =
                            MaterialDownloadDialog(
                                activity,
                                activity.getDialogManager(),
                                kePrefix,
                                episode,
                                materialPayload.materials!!
                            )
                        downloadDialog.show()
                        if (systemLectureEvent != null) {
                            systemLectureEvent.onClick("syscourse.win.file")
                        }
                    })
                } else {
                    updateStatusButton(
                        binding.statusBtnBg,
                        binding.statusBtn,
                        binding.checkBtn,
                        0,
                        item.type
                    )
                    // The toast text says the course handout has not been uploaded yet.
                    binding.statusBtn.setOnClickListener(View.OnClickListener { view: View? ->
                        ToastUtils.showShort(
                            "课程讲义暂未上传"
                        )
                    })
                }
                // The count falls back to 0 when the payload or its list is null. For example,
                // three materials give "共3个", and an empty list gives "共0个".
                val count =
                    if ((materialPayload == null) || materialPayload.materials == null) 0 else materialPayload.materials!!
                        .size
                binding.subtitle.setText("共" + count + "个")
                if (systemLectureEvent != null) {
                    // Exposure is logged on every bind, so scrolling a row back into view logs it
                    // again.
                    systemLectureEvent.logExposure("syscourse.win.file")
                }
            }

            2 -> {
                val payload = item.getTextBookExercisePayload()
                // A null payload shows "0题"; otherwise the question count is used, so a count of
                // 12 gives "12题".
                binding.subtitle.setText(
                    (if ((payload == null)) "0" else payload.questionCount).toString() + "题"
                )
                // Only status 2 counts as done; any other status, or a null payload, shows the
                // pending "去完成" button.
                if (payload != null && payload.status == 2) {
                    updateStatusButton(
                        binding.statusBtnBg,
                        binding.statusBtn,
                        binding.checkBtn,
                        2,
                        item.type
                    )
                } else {
                    updateStatusButton(
                        binding.statusBtnBg,
                        binding.statusBtn,
                        binding.checkBtn,
                        1,
                        item.type
                    )
                }
                // Unlike the other types, this listener is attached whatever the status, so even a
                // finished or payload-less exercise opens the textbook exercise with the possibly
                // null payload.
                binding.statusBtn.setOnClickListener(View.OnClickListener { view: View? ->
                    onOpenNextPage.accept(
                        true
                    )
                    ExerciseUtil.startTextBookExercise(
                        activity, episode.kePrefix, episode.id,
                        episode.bizType, episode.bizId, payload
                    )
                    if (systemLectureEvent != null) {
                        systemLectureEvent.onClick("syscourse.preview")
                    }
                })
                if (systemLectureEvent != null) {
                    systemLectureEvent.logExposure("syscourse.preview")
                }
            }

            3 -> {
                // The tip becomes the subtitle, and a null payload sets the subtitle text to null.
                val payload = item.getUserExercisePayload()
                binding.subtitle.setText(if ((payload == null)) null else payload.tip)
                // Three cases are checked in order: status 2 means done, status -1 means not yet
                // published, and anything else (including a null payload) means pending.
                if (payload != null && payload.status == 2) {
                    updateStatusButton(
                        binding.statusBtnBg,
                        binding.statusBtn,
                        binding.checkBtn,
                        2,
                        item.type
                    )
                    // The finished state still reopens the exercise, but unlike the pending branch
                    // it logs no click event.
                    binding.statusBtn.setOnClickListener(View.OnClickListener { view: View? ->
                        onOpenNextPage.accept(
                            true
                        )
                        ExerciseUtil.startExercise(activity, episode.kePrefix, episode, payload)
                    })
                } else if (payload != null && payload.status == -1) {
                    updateStatusButton(
                        binding.statusBtnBg,
                        binding.statusBtn,
                        binding.checkBtn,
                        -1,
                        item.type
                    )
                    // The toast text says the homework has not been published yet.
                    binding.statusBtn.setOnClickListener(View.OnClickListener { view: View? ->
                        ToastUtils.showShort(
                            "课后作业暂未发布"
                        )
                    })
                } else {
                    updateStatusButton(
                        binding.statusBtnBg,
                        binding.statusBtn,
                        binding.checkBtn,
                        1,
                        item.type
                    )
                    // The pending branch also covers a null payload, which is passed to
                    // startExercise unchanged.
                    binding.statusBtn.setOnClickListener(View.OnClickListener { view: View? ->
                        onOpenNextPage.accept(
                            true
                        )
                        ExerciseUtil.startExercise(activity, episode.kePrefix, episode, payload)
                        if (systemLectureEvent != null) {
                            systemLectureEvent.onClick("syscourse.homework")
                        }
                    })
                }
                if (systemLectureEvent != null) {
                    systemLectureEvent.logExposure("syscourse.homework")
                }
            }

            4 -> {
                // The catalog is offered only when the payload exists and supportAiCatalog is
                // true; otherwise the row shows status 0 and a toast.
                val payload = item.getAICatalogPayload()
                if (payload != null && payload.supportAiCatalog) {
                    updateStatusButton(
                        binding.statusBtnBg,
                        binding.statusBtn,
                        binding.checkBtn,
                        3,
                        item.type
                    )
                    binding.statusBtn.setOnClickListener(View.OnClickListener { view: View? ->
                        onOpenNextPage.accept(
                            true
                        )
                        // The catalog is fetched on each click, on the io scheduler, with results
                        // delivered on the main thread; the dialog opens only from onSuccess.
                        ServiceCreator.create(
                            EpisodeCatalogApi.baseUrl,
                            EpisodeCatalogApi::class.java
                        ).fetchCatalog(episode.id, episode.bizId, episode.bizType)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : BaseRspObserver<AiCatalogData>() {
                                override fun onSuccess(catalogData: AiCatalogData) {
                                    // Picking a node opens the episode player at that node's
                                    // position. The timestamp is converted from milliseconds to
                                    // whole seconds by truncation, so 95500 ms gives an
                                    // initWatchedProgress of 95.
                                    EpisodeCatalogDialog(
                                        activity,
                                        catalogData
                                    ) { node: AiCatalogNode ->
                                        Router.getInstance().open(
                                            activity,
                                            RouteRequest.Builder().url(
                                                String.format(
                                                    "/%s/episode/%s/play",
                                                    episode.kePrefix,
                                                    episode.id
                                                )
                                            ).param(
                                                "initWatchedProgress",
                                                TimeUnit.MILLISECONDS.toSeconds(node.timestampInMill)
                                            ).param("bizId", episode.bizId)
                                                .param("bizType", episode.bizType).build()
                                        )
                                    }.show()
                                }
                            })
                        // The click event is logged right after the request is subscribed, before
                        // any response arrives.
                        if (systemLectureEvent != null) {
                            systemLectureEvent.onClick("syscourse.win.outline")
                        }
                    })
                } else {
                    updateStatusButton(
                        binding.statusBtnBg,
                        binding.statusBtn,
                        binding.checkBtn,
                        0,
                        item.type
                    )
                    binding.statusBtn.setOnClickListener(View.OnClickListener { view: View? ->
                        ToastUtils.showShort(
                            "课程脉络暂未发布"
                        )
                    })
                }
                // The subtitle is set after the button in both branches, from the tip or null.
                binding.subtitle.setText(if ((payload == null)) null else payload.tip)
                if (systemLectureEvent != null) {
                    systemLectureEvent.logExposure("syscourse.win.outline")
                }
            }

            5 -> {
                val payload = item.getMarkPayload()
                // Marks always show the check button, whatever the payload holds.
                updateStatusButton(
                    binding.statusBtnBg,
                    binding.statusBtn,
                    binding.checkBtn,
                    3,
                    item.type
                )
                // With a null payload the subtitle text is left as it was, while onBindViewHolder
                // has already made it visible.
                if (payload != null) {
                    binding.subtitle.setText("共" + payload.noteCount + "个")
                }
                // The mark list route receives the whole episode object as a parameter, and
                // onOpenNextPage is told false.
                binding.statusBtn.setOnClickListener(View.OnClickListener { view: View? ->
                    onOpenNextPage.accept(
                        false
                    )
                    Router.getInstance().open(
                        activity,
                        RouteRequest.Builder().url(
                            String.format(
                                "/%s/episode/mark/list",
                                episode.kePrefix
                            )
                        ).param("episode", episode).build()
                    )
                    if (systemLectureEvent != null) {
                        systemLectureEvent.onClick("syscourse.sign")
                    }
                })
                if (systemLectureEvent != null) {
                    systemLectureEvent.logExposure("syscourse.sign")
                }
            }

            6 -> {
                val episodeStat = episode.episodeStat
                // Score count and average are shown only when at least one score exists; a zero
                // count hides the whole comment group.
                if (episodeStat != null && episodeStat.scoreCount > 0) {
                    binding.size.setText(episodeStat.scoreCount.toString())
                    // The average is formatted to one decimal in the device locale, so 4.26 gives
                    // "4.3分", and a locale with a decimal comma gives "4,3分".
                    binding.score.setText(
                        String.format(
                            Locale.getDefault(),
                            "%.1f分",
                            episodeStat.fiveGradeAvgScore
                        )
                    )
                    binding.commentGroup.setVisibility(View.VISIBLE)
                } else {
                    binding.commentGroup.setVisibility(View.GONE)
                }
                // Commenting is closed when ShounaHelper marks the episode as Shouna and it is
                // lockedForShouna, or when playStatus is 0 or 1. This check comes before the
                // payload is read.
                if ((ShounaHelper.isShouna(episode) && episode.lockedForShouna)
                    || episode.playStatus == 0 || episode.playStatus == 1
                ) {
                    updateStatusButton(
                        binding.statusBtnBg,
                        binding.statusBtn,
                        binding.checkBtn,
                        0,
                        item.type
                    )
                    binding.statusBtn.setOnClickListener(View.OnClickListener { view: View? ->
                        ToastUtils.showShort(
                            "课堂评价暂未开放"
                        )
                    })
                    // The subtitle is removed entirely here because no comment state applies while
                    // commenting is closed.
                    binding.subtitle.setVisibility(View.GONE)
                } else {
                    val payload = item.getCommentPayload()
                    // Not yet commented means a null payload or a null userComment; this shows the
                    // pending button, which reads "去评价" for type 6.
                    if (payload == null || payload.userComment == null) {
                        updateStatusButton(
                            binding.statusBtnBg,
                            binding.statusBtn,
                            binding.checkBtn,
                            1,
                            item.type
                        )

                        // 没有点评
                        if (episodeStat != null) {
                            // INVISIBLE keeps the subtitle's space when the score line is shown,
                            // while GONE collapses it when there are no scores.
                            if (episodeStat.scoreCount > 0) {
                                binding.subtitle.setVisibility(View.INVISIBLE)
                            } else {
                                binding.subtitle.setVisibility(View.GONE)
                            }
                        } else {
                            binding.subtitle.setVisibility(View.GONE)
                        }

                        binding.statusBtn.setOnClickListener(View.OnClickListener { view: View? ->
                            onOpenNextPage.accept(
                                false
                            )
                            // The request opens the episode's comment list with commenting allowed
                            // and requestCode 100; the already-commented branch below builds the
                            // same request.
                            val request =
                                RouteRequest.Builder().url(
                                    String.format(
                                        "/%s/episode/comment/list/%s",
                                        episode.kePrefix, episode.id
                                    )
                                )
                                    .param("episode", episode).param("canComment", true)
                                    .param("isLectureEpisode", true).requestCode(100).build()
                            // Router.open receives the activity together with a request that
                            // carries requestCode 100.
                            Router.getInstance().open(activity, request)
                            if (systemLectureEvent != null) {
                                systemLectureEvent.onClick("syscourse.comment")
                            }
                        })
                    } else {
                        // 已点评
                        updateStatusButton(
                            binding.statusBtnBg,
                            binding.statusBtn,
                            binding.checkBtn,
                            2,
                            item.type
                        )

                        // An existing comment only changes the button to the done style; the click
                        // opens the same comment list as the pending branch.
                        binding.statusBtn.setOnClickListener(View.OnClickListener { view: View? ->
                            onOpenNextPage.accept(false)
                            val request =
                                RouteRequest.Builder().url(
                                    String.format(
                                        "/%s/episode/comment/list/%s",
                                        episode.kePrefix, episode.id
                                    )
                                )
                                    .param("episode", episode).param("canComment", true)
                                    .param("isLectureEpisode", true).requestCode(100).build()
                            Router.getInstance().open(activity, request)
                            if (systemLectureEvent != null) {
                                systemLectureEvent.onClick("syscourse.comment")
                            }
                        })
                    }
                }
                // The comment exposure is logged whether or not commenting is open.
                if (systemLectureEvent != null) {
                    systemLectureEvent.logExposure("syscourse.comment")
                }
            }
        }
    }

    /**
     * Although named bizType, the last parameter receives the feature type from renderFeature, so
     * 1 is materials, 3 homework, 4 catalog and 6 comments.
     */
    fun updateStatusButton(
        statusBg: ImageView,
        statusBtn: ShadowButton,
        checkBtn: ShadowLinearLayout,
        status: Int,
        bizType: Int
    ) {
        // status: -1、0 不可用，1 待完成，2 已完成，3 显示查看按钮
        checkBtn.setVisibility(View.GONE)
        // Both optional views are hidden first, so each call starts from the same state; only
        // status 1 shows statusBg again and only status 3 shows checkBtn.
        statusBg.setVisibility(View.GONE)
        // Status 3 leaves the status button's text and colours untouched, and a status outside -1
        // to 3 leaves only both optional views hidden.
        when (status) {
            0 -> {
                // Types 4 and anything else fall through to the same "未发布" label, so only types 1,
                // 3 and 6 get distinct wording.
                if (bizType == 1) {
                    statusBtn.setText("未上传")
                } else if (bizType == 6) {
                    statusBtn.setText("未开放")
                } else if (bizType == 3) {
                    // 课后作业未创建
                    statusBtn.setText("未创建")
                } else if (bizType == 4) {
                    statusBtn.setText("未发布")
                } else {
                    statusBtn.setText("未发布")
                }
                // Kotlin treats a hex literal above Int.MAX_VALUE as a Long, so toInt() is needed
                // to get the same 32 bits as the Int colour value.
                statusBtn.setTextColor(0xFF9CA7BE.toInt())
                statusBtn.setBgColor(0xFFF5F9FC.toInt())
            }

            1 -> {
                if (bizType == 6) {
                    statusBtn.setText("去评价")
                } else {
                    statusBtn.setText("去完成")
                }
                // The pending state draws its look from the statusBg image behind a transparent
                // button, which is why white text is used here.
                statusBg.setVisibility(View.VISIBLE)
                statusBtn.setTextColor(Color.WHITE)
                statusBtn.setBgColor(Color.TRANSPARENT)
            }

            2 -> {
                statusBtn.setText("已完成")
                statusBtn.setTextColor(0xFF2D76FF.toInt())
                // This literal fits in an Int, so no conversion is needed; its top byte differs
                // from the text colour's while the lower 24 bits match.
                statusBtn.setBgColor(0x1A2D76FF)
            }

            -1 -> {
                // Status -1 gets the same label and colours as status 0 for types 4 and others,
                // whatever the feature type.
                statusBtn.setText("未发布")
                statusBtn.setTextColor(0xFF9CA7BE.toInt())
                statusBtn.setBgColor(0xFFF5F9FC.toInt())
            }

            3 -> checkBtn.setVisibility(View.VISIBLE)
        }
    }

    override fun getItemCount(): Int {
        return features.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<SystemLectureEpisodeFeatureItemViewBinding> {
        // A holder is built from the parent and the binding class for every view type, since the
        // adapter does not override getItemViewType.
        return BindingViewHolder<SystemLectureEpisodeFeatureItemViewBinding>(
            parent,
            SystemLectureEpisodeFeatureItemViewBinding::class.java
        )
    }

    companion object
}
