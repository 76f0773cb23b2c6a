/*
 * Shows a sliding quick-ask panel that lets the user pick a teacher and send a typed question
 * together with a captured bitmap. show inflates or reuses the panel, then chains two requests:
 * the catalog questions first, then the teacher list filtered by the first question.
 * renderTeachers fills the list whether or not either request failed. The loaded lists and the
 * slide manager live in fields shared by these steps. Sending uploads the bitmap first and then
 * posts the question with the returned download URL.
 */
package com.vallenix.android.module.video.common.components.quickask

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.module.video.common.R
import com.vallenix.android.module.video.common.databinding.VideoQuickAskBinding
import com.vallenix.android.module.video.common.databinding.VideoQuickAskTeacherItemBinding
import com.vallenix.android.module.video.common.utils.SlideManager
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.ImageLoader
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.OssImageUploader
import unnamed.PlayPageInfoSupplier
import unnamed.ServiceCreator
import unnamed.StatisticsLogger
import unnamed.StringUtil
import unnamed.VideoKeyboardInputDialog

class QuickAskUI(
    private val rootView: ConstraintLayout,
    private val baseActivity: BaseActivity,
    private val episode: Episode,
    private val quickAskImageUploader: OssImageUploader,
    private val playPageInfoSupplier: PlayPageInfoSupplier,
) {
    /**
     * Set on each show call and used by askTeacher's success path to close the panel. It is null
     * until show has run.
     */
    private var slideManager: SlideManager? = null
    /**
     * Kept across show calls. A failed catalog request leaves the previous list in place, so
     * loadTeachers may query with old questions or with none.
     */
    private var questions: List<QuestionInfo>? = null
    /**
     * Follows the same rule as questions: after a failed teacher request, the list stored by an
     * earlier call is rendered, or nothing if that list is null.
     */
    private var teachers: List<QuickAskTeacher>? = null

    /**
     * Default arguments are evaluated left to right, so the default slideManager wraps whichever
     * popRootView this call uses.
     */
    fun show(
        bitmap: Bitmap,
        type: Int,
        progressMills: Long,
        questions: List<QuestionInfo>? = null,
        popRootView: ConstraintLayout = ConstraintLayout(baseActivity).apply {
            // The default layer fills rootView, and every call that omits popRootView adds another
            // layer.
            this@QuickAskUI.rootView.addView(
                this,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            )
        },
        slideManager: SlideManager = SlideManager(popRootView, baseActivity).apply {
            // Tapping the layer outside the panel slides the panel away.
            popRootView.setOnClickListener {
                hideTopView()
            }
        },
    ) {
        this.slideManager = slideManager
        // Reuses a panel already inflated in this layer, so repeat calls on the same layer do not
        // stack duplicate panels.
        var binding = popRootView.findViewById<ViewGroup>(R.id.video_quick_ask)?.let {
            VideoQuickAskBinding.bind(it)
        }
        if (binding == null) {
            binding = VideoQuickAskBinding.inflate(
                LayoutInflater.from(baseActivity),
                popRootView,
                true,
            )
        }
        // Posted so that the slide starts only after the panel has been attached and laid out.
        popRootView.post {
            slideManager.showView(binding.root)
        }
        // When questions are passed in, the catalog request is skipped and the flow goes straight
        // to teachers.
        if (questions == null) {
            loadQuestions(binding, type, progressMills, bitmap)
        } else {
            this.questions = questions
            loadTeachers(binding, progressMills, bitmap)
        }
    }

    private fun askTeacher(
        quickAskApi: QuickAskApi,
        progressMills: Long,
        bitmap: Bitmap,
        info: QuestionInfo?,
        teacher: QuickAskTeacher,
    ) {
        VideoKeyboardInputDialog(baseActivity).showWithCallback({
            // Empty or blank input shows a toast and sends nothing.
            if (it.isEmpty() || StringUtil.isBlank(it)) {
                ToastUtils.showShort("请输入你的问题")
                return@showWithCallback
            }
            // The limit counts UTF-16 units: 200 units are accepted and 201 are rejected.
            if (it.length > 200) {
                ToastUtils.showShort("最多输入200字")
                return@showWithCallback
            }
            // This progress dialog is dismissed in onFinish below.
            baseActivity.dialogManager.showProgress(baseActivity, "")
            // The upload must finish first because the request needs its download URL. Without a
            // question, questionId is 0 and tikuPrefix is null. Work runs on the io scheduler and
            // results are delivered on the main thread.
            quickAskImageUploader.upload(bitmap).flatMap { ossUploader ->
                quickAskApi.askQuickQuestion(
                    QuickAskRequest(
                        askContent = it,
                        episodeId = episode.id,
                        episodeProgress = progressMills,
                        imageUrl = ossUploader.downloadUrl,
                        questionId = info?.tikuQuestionId ?: 0,
                        teacherId = teacher.teacher.id,
                        teacherUserId = teacher.teacher.userId,
                        tikuPrefix = info?.tikuPrefix,
                        kePrefix = episode.kePrefix,
                        userPrimeLectureId = teacher.userPrimeLectureId,
                    )
                )
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseRspObserver<Boolean>() {
                    override fun onSuccess(success: Boolean) {
                        ToastUtils.showShort("提问成功")
                        // Uses the stored slideManager, so it closes the panel belonging to the
                        // most recent show call.
                        slideManager?.hideTopView()
                        StatisticsLogger.logEvent(
                            episode,
                            "fb_course_live_click",
                            "course.askteacher.success",
                            playPageInfoSupplier,
                        )
                    }

                    override fun onFinish() {
                        baseActivity.dialogManager.dismissProgress()
                    }
                })
        }, "请具体描述你的问题～")
    }

    /**
     * A failure is not reported to the user; the flow continues to loadTeachers with whatever
     * questions are already stored.
     */
    private fun loadQuestions(binding: VideoQuickAskBinding, type: Int, progressMills: Long, bitmap: Bitmap) {
        ServiceCreator.create(QuickAskApi.rootUrl, QuickAskApi::class.java)
            .getCatalogQuestions(episode.id, type, progressMills, episode.bizId, episode.bizType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<List<QuestionInfo>>() {
                override fun onFailed(code: Int, throwable: Throwable) {
                    loadTeachers(binding, progressMills, bitmap)
                }

                override fun onSuccess(data: List<QuestionInfo>) {
                    questions = data
                    loadTeachers(binding, progressMills, bitmap)
                }
            })
    }

    private fun loadTeachers(binding: VideoQuickAskBinding, progressMills: Long, bitmap: Bitmap) {
        // Only the first question shapes the teacher query. With no questions, questionId is sent
        // as 0 and tikuPrefix as null.
        val info = questions?.firstOrNull()
        ServiceCreator.create(QuickAskApi.keApiBaseUrl, QuickAskApi::class.java)
            .getQaTeachers(episode.id, info?.tikuPrefix, episode.kePrefix, info?.tikuQuestionId ?: 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<List<QuickAskTeacher>>() {
                // Rendering still runs on failure, so the loading view is replaced either way.
                override fun onFailed(code: Int, throwable: Throwable) {
                    renderTeachers(binding, progressMills, bitmap, info)
                }

                override fun onSuccess(teachers: List<QuickAskTeacher>) {
                    this@QuickAskUI.teachers = teachers
                    renderTeachers(binding, progressMills, bitmap, info)
                }
            })
    }

    /**
     * Swaps the loading view for the list, builds one item per teacher, and wires the ask button
     * to the current selection.
     */
    private fun renderTeachers(binding: VideoQuickAskBinding, progressMills: Long, bitmap: Bitmap, info: QuestionInfo?) {
        binding.teacherList.visibility = View.VISIBLE
        binding.loadingContainer.visibility = View.GONE

        val quickAskApi = ServiceCreator.create(QuickAskApi.keApiBaseUrl, QuickAskApi::class.java)
        // Captured by the item listeners and by the ask button, so tapping an item changes what a
        // later ask sends.
        var selected: QuickAskTeacher? = null

        // Cleared first because the panel and its binding can be reused by later show calls, which
        // would otherwise append a second set of items.
        binding.teachers.removeAllViews()
        teachers?.forEach { teacher ->
            val teacherItem = VideoQuickAskTeacherItemBinding.inflate(
                LayoutInflater.from(baseActivity),
                binding.teachers,
                true,
            )
            ImageLoader.load(teacherItem.teacherAvatar, teacher.teacher.getAvatarUrl(200))
            teacherItem.teacherName.text = teacher.teacher.name
            teacherItem.teacherTitle.text = teacher.teacher.desc
            // The tag lets selectTeacherView match item views back to teachers.
            teacherItem.root.tag = teacher
            teacherItem.root.setOnClickListener {
                selected = teacher
                selectTeacherView(binding, teacher)
            }
        }
        // The first teacher is preselected. With an empty or null list nothing is selected, and
        // pressing ask shows a toast instead.
        teachers?.firstOrNull()?.let { teacher ->
            selected = teacher
            selectTeacherView(binding, teacher)
        }

        binding.inputAsk.setOnClickListener {
            if (selected == null) {
                ToastUtils.showShort("选择一个老师提问")
                return@setOnClickListener
            }
            askTeacher(quickAskApi, progressMills, bitmap, info, selected!!)
        }
    }

    private fun selectTeacherView(binding: VideoQuickAskBinding, teacher: QuickAskTeacher) {
        // A child is marked selected exactly when its tag equals teacher. Tag equality uses data
        // class equals, so two entries with equal fields would both be marked.
        for (i in 0 until binding.teachers.childCount) {
            val child = binding.teachers.getChildAt(i) ?: continue
            child.isSelected = binding.teachers.getChildAt(i)?.tag == teacher
        }
    }
}
