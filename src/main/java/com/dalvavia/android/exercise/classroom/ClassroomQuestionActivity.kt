/*
 * Loads one exercise by the key taken from the route path, then lets the user answer its questions
 * page by page with a running timer, and submits the answers. In the coroutine started in
 * onCreate, the fetched exercise's solution references become a card list (uiSheet) and a question
 * lookup (questionModel). These two, the timer and an AnswerSubmitter are then joined in an
 * ExerciseAnswerModel that the pages, the answer card and submission all share. setupContent runs
 * only after these lateinit fields are set. The lifecycle callbacks and realSubmit check
 * isInitialized because they can run before loading finishes. A "video.force.submit" broadcast
 * submits straight away and skips the unfinished-question prompt.
 */
package com.dalvavia.android.exercise.classroom

import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.app.ui.dialog.ConfirmDialog
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.retrofit.extension.awaitRsp
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.dalvavia.common.util.BroadcastUtils
import com.dalvavia.android.exercise.ExerciseApi
import com.dalvavia.android.exercise.K12Exercise
import com.dalvavia.android.exercise.R
import com.dalvavia.android.exercise.common.component.QuestionSolutionIndexUI
import com.dalvavia.android.exercise.common.component.solution.AnswerCardDialog
import com.dalvavia.android.exercise.common.component.solution.AnswerCardMode
import com.dalvavia.android.exercise.common.component.solution.AnswerCardUI
import com.dalvavia.android.exercise.common.model.AnswerSubmitter
import com.dalvavia.android.exercise.common.model.ExerciseAnswerModel
import com.dalvavia.android.exercise.common.model.PositiveTimer
import com.dalvavia.android.exercise.common.model.UiCardType
import com.dalvavia.android.exercise.databinding.DalvaviaExerciseQuestionActivityBinding
import kotlinx.coroutines.launch
import unnamed.AnswerUploader
import unnamed.BaseViewHolder
import unnamed.DateFormatUtils
import unnamed.OrientationUtils
import unnamed.QuestionComponentFactory
import unnamed.QuestionMap
import unnamed.QuestionNavigator
import unnamed.QuestionTypeUtils
import unnamed.RecyclerViewHelper
import unnamed.StatusBarUtils
import unnamed.Timer
import unnamed.UniCardList
import unnamed.ViewPager2Adapter
import unnamed.applyDefaultStyle

@Route("/classroom/exercise/question/{exerciseKey}")
class ClassroomQuestionActivity : BaseActivity() {

    @PathVariable
    lateinit var exerciseKey: String

    @ViewBinding
    lateinit var binding: DalvaviaExerciseQuestionActivityBinding

    /**
     * The lateinit fields from here down are assigned only inside the coroutine in onCreate.
     * Reading them before it finishes throws UninitializedPropertyAccessException.
     */
    private lateinit var exercise: K12Exercise
    private lateinit var uiSheet: QuestionNavigator
    private lateinit var questionModel: QuestionMap

    private lateinit var timer: Timer
    private lateinit var answerModel: ExerciseAnswerModel
    private lateinit var answerSubmitter: AnswerUploader

    lateinit var adapter: QuestionAdapter

    private lateinit var forceSubmitReceiver: BroadcastReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparent(window)
        binding.titleBarClose.setOnClickListener(::onBackButtonClick)
        binding.titleBarBackIcon.setImageResource(R.drawable.dalvavia_title_bar_back_black)
        binding.titleBarBackText.visibility = View.VISIBLE
        binding.titleBarBackText.text = "视频"

        lifecycleScope.launch {
            exercise = awaitRsp(ExerciseApi.questionExercise(exerciseKey))
            val questionRefs = ExerciseApi.uniSolutions(exercise.staticUrl.urls)
            // The same map instance is passed to UniCardList.build and then wrapped by
            // QuestionMap, which the adapter queries by question id.
            val questionMap = LinkedHashMap<String, Question>()
            uiSheet = UniCardList.build(questionRefs, true, questionMap)
            questionModel = QuestionMap(questionMap)
            // The timer does not start at zero; its starting value comes from
            // Timer.elapsedSecondsOf over the saved answers, if any.
            timer = PositiveTimer(
                lifecycleOwner = this@ClassroomQuestionActivity,
                duration = Timer.elapsedSecondsOf(exercise.userAnswers?.values),
            )
            answerSubmitter = AnswerSubmitter(exercise.updateUserAnswerUrl)
            // A missing answer map is replaced by an empty one and stored back on the exercise.
            // That lets the !! below succeed and means the model writes into the exercise's own
            // map.
            if (exercise.userAnswers == null) {
                exercise.userAnswers = LinkedHashMap()
            }
            answerModel = ExerciseAnswerModel(
                lifecycleOwner = this@ClassroomQuestionActivity,
                uiSheet = uiSheet,
                questionModel = questionModel,
                userAnswers = exercise.userAnswers!!,
                answerSubmitter = answerSubmitter,
                timer = timer,
            )

            // setupContent reads uiSheet, exercise, timer and answerModel, so it must follow every
            // assignment above.
            setupContent()
            timer.start()
        }

        // This receiver is registered outside the coroutine, so the broadcast can arrive before
        // loading completes. realSubmit returns early in that case.
        forceSubmitReceiver = BroadcastUtils.register("video.force.submit") {
            realSubmit()
        }
    }

    private fun setupContent() {
        val indexUI = QuestionSolutionIndexUI(this, uiSheet, exercise.name)
        indexUI.attachTo(binding.questionIndexContainer)

        adapter = QuestionAdapter(uiSheet, binding.questionViewPager)
        // Sets the view pager's preload limit to 3F through RecyclerViewHelper.
        RecyclerViewHelper.setPreloadLimit(binding.questionViewPager, 3F)
        binding.questionViewPager.adapter = adapter
        binding.questionViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The answer-card button is hidden on the last page and shown on every other page;
            // with 10 items, position 9 hides it and 0–8 show it. INVISIBLE keeps its space in the
            // title bar.
            override fun onPageSelected(position: Int) {
                binding.titleBarAnswerCard.visibility =
                    if (position == adapter.itemCount - 1) View.INVISIBLE else View.VISIBLE
                indexUI.setPosition(position)
            }
        })

        // The observer is bound to this activity's lifecycle, so the title timer only updates
        // while the activity is started.
        timer.elapsedData.observe(this) { time: Int ->
            binding.titleBarTimerText.text = DateFormatUtils.formatSeconds(time)
        }

        binding.titleBarAnswerCard.setOnClickListener(::openAnswerCard)

        // Opens on the page index returned by lastAnsweredNumber, used directly as the ViewPager2
        // position.
        restoreCurrentItem()
    }

    override fun onPause() {
        super.onPause()
        // The timer stops while the activity is paused and restarts in onResume, so background
        // time is not counted.
        if (::timer.isInitialized) {
            timer.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        if (::timer.isInitialized) {
            timer.start()
        }
    }

    override fun onDestroy() {
        // The receiver is unregistered here, before super.onDestroy.
        BroadcastUtils.broadcastManager.unregisterReceiver(forceSubmitReceiver)
        super.onDestroy()
    }

    private fun restoreCurrentItem() {
        binding.questionViewPager.setCurrentItem(answerModel.lastAnsweredNumber())
    }

    private fun onBackButtonClick(view: View?) {
        onBackPressed()
    }

    fun openAnswerCard(view: View?) {
        AnswerCardDialog(
            activity = this,
            uiSheet = uiSheet,
            answerModel = answerModel,
            mode = AnswerCardMode.QUESTION,
            toIndex = { binding.questionViewPager.setCurrentItem(it) },
            submit = { submit() },
        ).show()
    }

    private fun submit() {
        // A confirmation dialog appears only when some question is unfinished. Cancel does
        // nothing, OK submits; otherwise submission goes ahead directly.
        if (answerModel.hasUnfinishedQuestion()) {
            run {
                ConfirmDialog.Builder(this@ClassroomQuestionActivity)
                    .dialogManager(dialogManager)
                    .negativeButton(R.string.cancel)
                    .positiveButton(R.string.ok)
                    .title("温馨提示")
                    .message("你还有题目未作答，确定交卷吗？")
                    .listener(object : ConfirmDialog.Listener {
                        override fun onNegativeClick() {
                        }

                        override fun onPositiveClick() {
                            realSubmit()
                        }
                    })
                    .build().applyDefaultStyle()
            }
        } else {
            realSubmit()
        }
    }

    private fun realSubmit() {
        // This guard makes a force-submit broadcast received before loading finishes a no-op.
        if (!::answerModel.isInitialized) {
            return
        }
        lifecycleScope.launch {
            dialogManager.showProgress(this@ClassroomQuestionActivity, "")
            // Pending answer uploads are flushed before the submit request, so the exercise is not
            // submitted ahead of answers still waiting to upload.
            answerSubmitter.submitPending()
            // Question types 13 and 65 are submitted through the verify endpoint
            if (answerModel.hasQuestionOfType(13)
                || answerModel.hasQuestionOfType(65)
            ) {
                awaitRsp(ExerciseApi.verifyExerciseByKey(exerciseKey))
            } else {
                awaitRsp(ExerciseApi.submitByUrl(exercise.submitUrl))
            }
            // The caller receives RESULT_OK with the exerciseKey extra before this activity
            // finishes.
            val intent = Intent();
            intent.putExtra("exerciseKey", exerciseKey)
            setResult(RESULT_OK, intent);
            finish()
        }.invokeOnCompletion { dialogManager.dismissProgress() }
    }

    /**
     * Gives each card its own empty FrameLayout page; the page content is rebuilt from scratch on
     * every bind.
     */
    inner class QuestionAdapter(
        private val uiSheet: QuestionNavigator,
        viewPager: ViewPager2,
    ) : ViewPager2Adapter<BaseViewHolder>(viewPager) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val frameLayout = FrameLayout(parent.context)
            // ViewPager2 requires its pages to fill the pager, hence MATCH_PARENT in both
            // directions. Each frame also gets a generated id.
            frameLayout.id = View.generateViewId()
            frameLayout.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return BaseViewHolder(frameLayout)
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            when (uiSheet.getQuestion(position).type) {
                UiCardType.QUESTION -> {
                    (holder.itemView as ViewGroup).removeAllViews()
                    val questionId = uiSheet.getQuestion(position).data as String
                    val question = questionModel.getQuestion(questionId)
                    val scrollView = NestedScrollView(holder.itemView.context)
                    OrientationUtils.addChild(holder.itemView as ViewGroup, scrollView)
                    scrollView.isFillViewport = true
                    // For single-choice and true/false questions, answering moves the pager to the
                    // next page; answering on page 3 jumps to page 4. Other types stay put.
                    QuestionComponentFactory.createQuestionComponent(holder, exerciseKey, question, answerModel) {
                        if (it.isAnswered() &&
                            (QuestionTypeUtils.isSingleChoice(question.type) ||
                                    QuestionTypeUtils.isTrueFalse(question.type))
                        ) {
                            binding.questionViewPager.setCurrentItem(
                                binding.questionViewPager.currentItem + 1
                            )
                        }
                    }
                        .attachTo(scrollView)
                }
                UiCardType.ANSWER_CARD -> {
                    (holder.itemView as ViewGroup).removeAllViews()
                    // The answer card page uses the holder as its lifecycle owner and reuses the
                    // same jump and submit actions as the answer card dialog.
                    AnswerCardUI(
                        lifecycleOwner = holder,
                        uiSheet = uiSheet,
                        answerModel = answerModel,
                        mode = AnswerCardMode.QUESTION,
                        toIndex = { binding.questionViewPager.setCurrentItem(it) },
                        submit = { submit() },
                    ).attachTo(holder.itemView as ViewGroup)
                }
                else -> {
                }
            }
        }

        override fun getItemCount(): Int {
            // The page count is the size of getAnswerCards(false), and getQuestion(position) above
            // reads the card at each of these positions.
            return uiSheet.getAnswerCards(false).size
        }
    }

}
