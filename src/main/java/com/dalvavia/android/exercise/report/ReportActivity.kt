/*
 * Shows the result report of one exercise, whose key comes from the route path. onCreate first
 * hides every panel and sets up the scroll effects, then starts a coroutine that fetches the
 * combined report and passes it through five render steps in a fixed order. Each render step looks
 * up the sub-report it needs by type in report.subReports, takes the first match, and shows its
 * panel only when that match exists. Answer-card taps and bottom-bar buttons all open the solution
 * screen for the same key. A nested scroll callback shows or hides the title and fades the top
 * bar.
 */
package com.dalvavia.android.exercise.report

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.report.BasicInfo
import com.vallenix.android.business.question.data.report.CombineExerciseReport
import com.vallenix.android.business.question.data.report.QuestionCard
import com.vallenix.android.business.question.data.report.TitleBar
import com.vallenix.android.business.question.data.report.DalvaviaReportStat
import com.vallenix.android.retrofit.extension.awaitRsp
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.dalvavia.base.points.PointEventManager
import com.vallenix.android.dalvavia.base.points.PointsEvent
import com.vallenix.android.dalvavia.base.points.dialog.PointDialog
import com.dalvavia.android.exercise.ExerciseApi
import com.dalvavia.android.exercise.databinding.DalvaviaExerciseReportActivityBinding
import com.dalvavia.android.exercise.report.panel.AnswerCardPanel
import com.dalvavia.android.exercise.report.panel.OverviewPanel
import kotlinx.coroutines.launch
import unnamed.AnswerStatusUtils
import unnamed.RouteRequest as BundleBuilder
import unnamed.DensityUtil
import unnamed.KeyPointPanel
import unnamed.Router
import unnamed.ScrollFadeHelper
import unnamed.StatusBarUtils

/**
 * The {exerciseKey} segment of this route fills the exerciseKey field, and every solution route
 * below is built from that field.
 */
@Route("/exercise/report/{exerciseKey}")
class ReportActivity : BaseActivity() {

    /**
     * Because this is lateinit, reading it before the router assigns it throws
     * UninitializedPropertyAccessException.
     */
    @PathVariable
    lateinit var exerciseKey: String

    @ViewBinding
    private lateinit var binding: DalvaviaExerciseReportActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView hides the panels before initLoad starts, so the render steps alone decide which
        // panels end up visible.
        initView()
        initLoad()
    }

    private fun initView() {
        StatusBarUtils.setupStatusBar(window)
        // The first lambda opens a PointDialog with the value it receives, and the last one
        // reports whether this activity is paused.
        PointEventManager(
            this,
            listOf(PointsEvent.STUDY_QUESTION, PointsEvent.DAILY_QUESTION),
            { PointDialog(this, it).show() },
            true,
            { this.isPaused },
        )
        // Whenever a sub-report is missing, its panel keeps this hidden state.
        binding.overviewPanel.root.visibility = View.GONE
        binding.keypointPanel.root.visibility = View.GONE
        binding.answerCardPanel.root.visibility = View.GONE
        // ScrollListener receives the callbacks that ScrollFadeHelper raises for
        // binding.scrollView, and attach is given 100 dp converted to pixels.
        val tScrollListener = ScrollFadeHelper(0.5f, ScrollListener(binding))
        val statusViewHeight = DensityUtil.dpToPx(100f)
        tScrollListener.attach(statusViewHeight, binding.scrollView)
    }

    private fun initLoad() {
        lifecycleScope.launch {
            // If awaitRsp throws, none of the render calls run, so every panel stays hidden.
            val report = ExerciseApi.report(exerciseKey).awaitRsp()
            renderTitleBar(report)
            runRenderOverviewPanel(report)
            runRenderKeypointPanel(report)
            renderAnswerCard(report)
            renderBottomBar(report)
        }
    }

    private fun renderTitleBar(report: CombineExerciseReport) {
        // The title text is filled in while the view stays hidden; only ScrollListener makes it
        // visible. Without a TitleBar sub-report the text is set to null.
        binding.titleBar.titleView.visibility = View.GONE
        binding.titleBar.titleView.text =
            (report.subReports.firstOrNull { it is TitleBar } as? TitleBar)?.topTitle
    }

    private fun runRenderOverviewPanel(report: CombineExerciseReport) {
        val basicInfo = report.subReports.firstOrNull { it is BasicInfo }
        val dalvaviaStat = report.subReports.firstOrNull { it is DalvaviaReportStat }
        // The overview needs both BasicInfo and DalvaviaReportStat. Since firstOrNull matched each
        // one by type, the casts below cannot fail.
        if (basicInfo != null && dalvaviaStat != null) {
            basicInfo as BasicInfo
            dalvaviaStat as DalvaviaReportStat
            binding.overviewPanel.root.visibility = View.VISIBLE
            OverviewPanel.render(
                binding.overviewPanel,
                lifecycleScope,
                basicInfo,
                dalvaviaStat,
            )
        }
    }

    private fun runRenderKeypointPanel(report: CombineExerciseReport) {
        val dalvaviaStat = report.subReports.firstOrNull { it is DalvaviaReportStat }
        // This panel needs only DalvaviaReportStat, so it can show even when the overview stays
        // hidden because BasicInfo is missing.
        if (dalvaviaStat != null) {
            dalvaviaStat as DalvaviaReportStat
            binding.keypointPanel.root.visibility = View.VISIBLE
            KeyPointPanel.bind(binding.keypointPanel, dalvaviaStat)
        }
    }

    private fun renderAnswerCard(report: CombineExerciseReport) {
        val questionCard = report.subReports.firstOrNull { it is QuestionCard }
        // Without a QuestionCard the answer card stays hidden.
        if (questionCard == null) return
        questionCard as QuestionCard
        binding.answerCardPanel.root.visibility = View.VISIBLE
        AnswerCardPanel.render(
            binding.answerCardPanel,
            questionCard,
            report.userAnswers ?: mapOf(),
            {
                // The callback gets a question index and passes it on as initIndex. For example,
                // index 3 opens /exercise/solution/{exerciseKey} with initIndex 3. When
                // userAnswers is null, AnswerCardPanel gets an empty map.
                val bundle = BundleBuilder.Builder()
                    .uri("/exercise/solution/${this.exerciseKey}")
                    .addParam("initIndex", it)
                    .build()
                Router.getInstance().open(this, bundle)
            },
        )
    }

    /**
     * Counts answers whose id is not 0 and whose status is wrong or unfinished; null userAnswers
     * gives 0. For example, one wrong answer, one unfinished answer and one wrong answer with id 0
     * give 2.
     */
    private fun renderBottomBar(report: CombineExerciseReport) {
        // Questions with an id whose status counts as wrong
        val mistakeCount = report.userAnswers?.values
            ?.count { it.id != 0L && (AnswerStatusUtils.isWrong(it.status) || AnswerStatusUtils.isUnfinished(it.status)) }
            ?: 0
        // Exactly one bottom panel is shown: bottomPanel0 when the count is 0, otherwise
        // bottomPanel1, which is the one holding wrongAnalysis1.
        binding.bottomPanel0.visibility = if (mistakeCount == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.bottomPanel1.visibility = if (mistakeCount != 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Listeners go on the buttons of both panels, whichever panel is visible.
        binding.allAnalysis0.setOnClickListener { viewAllAnalysis(it) }
        binding.allAnalysis1.setOnClickListener { viewAllAnalysis(it) }
        binding.wrongAnalysis1.setOnClickListener { viewErrorAnalysis(it) }
    }

    private fun viewAllAnalysis(view: View) {
        // Opens the solution screen with no initIndex or filter, so the full solution list is
        // shown.
        Router.getInstance().openPath(this, "/exercise/solution/${this.exerciseKey}")
    }

    private fun viewErrorAnalysis(view: View) {
        // filterError set to true asks the solution screen for the error-only view.
        val bundle = BundleBuilder.Builder()
            .uri("/exercise/solution/${this.exerciseKey}")
            .addParam("filterError", true)
            .build()
        Router.getInstance().open(this, bundle)
    }

    /**
     * This is a nested class, not an inner one, so it gets the binding through its constructor and
     * holds no reference to the activity.
     */
    class ScrollListener(private val binding: DalvaviaExerciseReportActivityBinding) : ScrollFadeHelper.Callback {
        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            // The title shows only while the helper reports visible, and in that case it overrides
            // the GONE state set in renderTitleBar.
            binding.titleBar.titleView.visibility = if (visible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        override fun onAlphaChanged(alpha: Float) {
            super.onAlphaChanged(alpha)
            // The alpha from the helper is applied directly to the top bar background.
            binding.topBarBg.alpha = alpha
        }
    }
}
