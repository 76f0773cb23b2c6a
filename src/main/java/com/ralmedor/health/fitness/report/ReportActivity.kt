/*
 * Shows a weekly health report: it loads the report for a chosen week and binds it into four
 * sections, with intake and consumption tabs. The week dialog updates currWeek and calls refresh.
 * refresh loads in a lifecycle coroutine and drops any result whose week no longer equals
 * currWeek. After a report loads, the share button opens a bottom sheet that binds the same report
 * into a second set of sections under shareInclude. That content is captured as a bitmap for
 * sharing or album saving, and shareAnimator keeps the latest slide animation so onDestroy can
 * stop it.
 */
package com.ralmedor.health.fitness.report

import android.animation.Animator
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ImageUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.share.ShareInfo
import com.vallenix.android.module.share.utils.ShareHelper
import com.vallenix.android.retrofit.extension.awaitRsp
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.ralmedor.health.fitness.databinding.HealthReportActivityBinding

import kotlinx.coroutines.launch

import unnamed.AlbumSaver
import unnamed.Analytics
import unnamed.CalorieReportView
import unnamed.ColorResources
import unnamed.DateUtils
import unnamed.FileUtils
import unnamed.FitnessReportSummaryView
import unnamed.FoodDiversityView
import unnamed.NutritionReportBinder
import unnamed.ShareCallback
import unnamed.ShareImagePath
import unnamed.SlideAnimations
import unnamed.StatusBarUtils
import unnamed.ViewCapturer
import unnamed.WindowInsetsHelper
import unnamed.lifecycleScopeOf

@Route("/health/fitness/report")
class ReportActivity : BaseActivity() {

    private lateinit var binding: HealthReportActivityBinding
    /**
     * A route may supply this. Otherwise it is the current time, and any timestamp inside a week
     * works because refresh derives the week bounds through DateUtils.
     */
    @RequestParam
    var currWeek = System.currentTimeMillis()

    /**
     * These four are lateinit and are bound by the coroutine in refresh, so they must be assigned
     * before the first refresh call in onCreate.
     */
    private lateinit var summarySection: FitnessReportSummaryView
    private lateinit var nutrientSection: NutritionReportBinder
    private lateinit var ingredientSection: FoodDiversityView
    private lateinit var calorieSection: CalorieReportView

    /**
     * Each slideIn or slideOut call overwrites this, so only the most recent animation is
     * cancelled in onDestroy.
     */
    private var shareAnimator: Animator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.setTransparent(window)
        // hideShareDialog restores this same color after the share sheet's gray status bar.
        StatusBarUtils.setStatusBarColor(window, Color.parseColor("#c0f0db"))

        binding = HealthReportActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        WindowInsetsHelper.setupInsetsListener(binding.titleBar)

        binding.time.text = HealthReportTimeDialog.formatWeekRange(currWeek)
        binding.timeContainer.setOnClickListener {
            // The callback ignores end. refresh recomputes both bounds from start, and storing
            // start in currWeek is what lets the stale-result check in refresh accept this load.
            HealthReportTimeDialog(this, this.dialogManager, currWeek) { start, end ->
                currWeek = start
                binding.time.text = HealthReportTimeDialog.formatWeekRange(start)
                refresh(start)
            }.show()
        }

        binding.titleBarBack.setOnClickListener { finish() }
        binding.intakeBar.setOnClickListener { switchTab(true) }
        binding.consumptionBar.setOnClickListener { switchTab(false) }

        // All four sections are created before refresh(currWeek) below, since reaching an
        // uninitialized lateinit field would throw.
        summarySection = FitnessReportSummaryView().also { it.inflateInto(binding.summaryContainer) }
        nutrientSection = NutritionReportBinder().also { it.inflateInto(binding.nutrientContainer) }
        ingredientSection = FoodDiversityView().also { it.bindView(binding.ingredientContainer) }
        calorieSection = CalorieReportView().also { it.inflateInto(binding.calorieContainer) }

        refresh(currWeek)
        switchTab(true)
        Analytics.getInstance().logEvent("jkx_health_report_show")
    }

    override fun onDestroy() {
        // Listeners are removed before cancel because Animator.cancel notifies listeners of cancel
        // and end. Otherwise any end callback attached as a listener could touch the window during
        // destruction.
        shareAnimator?.let {
            it.removeAllListeners()
            it.cancel()
        }
        super.onDestroy()
    }

    private fun onRootClick(view: View) {
        // 空实现：仅拦截遮罩上的点击。
    }

    /**
     * With animation, the sheet hides and the status bar color is restored only when the slide-out
     * ends. Without it, both happen at once, which the share success callback uses.
     */
    private fun hideShareDialog(animated: Boolean) {
        if (animated) {
            shareAnimator = SlideAnimations.slideOut(
                binding.shareArea.shareContent,
                animStart = {},
                animEnd = {
                    binding.shareArea.root.visibility = View.GONE
                    StatusBarUtils.setStatusBarColor(window, Color.parseColor("#c0f0db"))
                }
            )
        } else {
            binding.shareArea.root.visibility = View.GONE
            StatusBarUtils.setStatusBarColor(window, Color.parseColor("#c0f0db"))
        }
    }

    /**
     * Builds new section objects on every call instead of reusing the four fields, so the share
     * copy is bound separately from the visible sections.
     */
    private fun bindSections(report: FitnessReport) {
        val share = binding.shareInclude
        FitnessReportSummaryView().also {
            it.inflateInto(share.summaryContainer)
            it.bindReport(report)
        }
        NutritionReportBinder().also {
            it.inflateInto(share.nutrientContainer)
            it.bindReport(report)
        }
        FoodDiversityView().also {
            it.bindView(share.ingredientContainer)
            it.bindReport(report)
        }
        CalorieReportView().also {
            it.inflateInto(share.calorieContainer)
            it.bindReport(report)
        }
    }

    private fun showShareBottomSheet(report: FitnessReport) {
        // The report is bound before the sheet appears, so a capture taken from it already holds
        // this week's data.
        bindSections(report)
        binding.shareArea.root.visibility = View.VISIBLE
        shareAnimator = SlideAnimations.slideIn(
            binding.shareArea.shareContent,
            animStart = { StatusBarUtils.setStatusBarColor(window, resources.getColor(ColorResources.health_bg_gray)) },
            animEnd = {}
        )

        binding.shareArea.apply {
            root.setBackgroundColor(resources.getColor(ColorResources.mask_bg))
            root.setOnClickListener(::onRootClick)
            // The companion helpers receive the activity explicitly. Close hides the sheet with
            // animation, wechat shares with type 1, and moments with type 0.
            close.setOnClickListener { onShareClick(this@ReportActivity, it) }
            wechat.setOnClickListener { onShareTypeOneClick(this@ReportActivity, it) }
            moments.setOnClickListener { onShareTypeZeroClick(this@ReportActivity, it) }
            saveImage.setOnClickListener { saveReportImage(this@ReportActivity, it) }
        }
    }

    /**
     * Exactly one tab is styled as focused and its area shown. true selects intake and false
     * selects consumption.
     */
    private fun switchTab(intakeSelected: Boolean) {
        val focusText: (TextView) -> Unit = {
            it.textSize = 17f
            it.typeface = Typeface.DEFAULT_BOLD
            it.setTextColor(Color.parseColor("#000000"))
        }
        val unfocusText: (TextView) -> Unit = {
            it.textSize = 14f
            it.typeface = Typeface.DEFAULT
            it.setTextColor(Color.parseColor("#9195AA"))
        }

        if (intakeSelected) {
            binding.intakeBarFocusBg.visibility = View.VISIBLE
            binding.intakeBarFocusIndicator.visibility = View.VISIBLE
            binding.consumptionBarFocusBg.visibility = View.GONE
            binding.consumptionBarFocusIndicator.visibility = View.GONE
            focusText(binding.intakeBarText)
            unfocusText(binding.consumptionBarText)
            binding.intakeArea.visibility = View.VISIBLE
            binding.consumptionArea.visibility = View.GONE
        } else {
            binding.intakeBarFocusBg.visibility = View.GONE
            binding.intakeBarFocusIndicator.visibility = View.GONE
            binding.consumptionBarFocusBg.visibility = View.VISIBLE
            binding.consumptionBarFocusIndicator.visibility = View.VISIBLE
            unfocusText(binding.intakeBarText)
            focusText(binding.consumptionBarText)
            binding.intakeArea.visibility = View.GONE
            binding.consumptionArea.visibility = View.VISIBLE
        }
    }

    private fun refresh(weekTime: Long) {
        this.lifecycleScopeOf().launch {
            val report = HealthReportApi.instance.fetchUserHealthReport(
                start = DateUtils.startOfWeek(weekTime),
                end = DateUtils.endOfWeek(weekTime)
            ).awaitRsp()
            // Suppose the user picks week A and then week B before A's response arrives. A's
            // weekTime no longer equals currWeek (now B), so A's result is discarded and cannot
            // overwrite B.
            if (weekTime != currWeek) return@launch

            // The share button gets a listener only after a report loads, so it does nothing
            // before the first success. Each later refresh replaces the listener with the newest
            // report.
            binding.titleBarShare.setOnClickListener { showShareBottomSheet(report) }

            summarySection.bindReport(report)
            nutrientSection.bindReport(report)
            ingredientSection.bindReport(report)
            calorieSection.bindReport(report)
        }
    }

    /**
     * Captures the share content, saves it as a JPEG at a fresh path and passes that path to
     * ShareHelper. The callback hides the sheet on success, and onComplete deletes the temporary
     * file.
     */
    private fun share(shareType: Int) {
        this.lifecycleScopeOf().launch {
            val bitmap = ViewCapturer.capture(binding.shareInclude.reportShareContent)
            val imagePath = ShareImagePath.newPath()
            ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.JPEG)
            ShareHelper.create(shareType) {
                ShareInfo().apply {
                    setImageUrl(imagePath)
                }
            }.share(object : ShareCallback(activity, shareType) {
                override fun onSuccess(shareInfo: ShareInfo?, data: Any?) {
                    super.onSuccess(shareInfo, data)
                    // Switched to the UI thread because the code gives no guarantee about which
                    // thread calls the callback, and hiding touches views and the window.
                    this@ReportActivity.runOnUiThread { hideShareDialog(false) }
                }

                override fun onComplete() {
                    super.onComplete()
                    FileUtils.deleteFile(imagePath)
                }
            }, shareType, "report")
        }
    }

    companion object {
        /**
         * The clicked view is unused. This only starts the animated hide.
         */
        private fun onShareClick(activity: ReportActivity, view: View) {
            activity.hideShareDialog(true)
        }


        private fun onShareTypeOneClick(activity: ReportActivity, view: View) {
           activity.share(1)
        }


        private fun onShareTypeZeroClick(activity: ReportActivity, view: View) {
            activity.share(0)
        }


        /**
         * Runs directly in the click handler rather than in a coroutine. The file name appends the
         * current millisecond count, so repeated saves get distinct names.
         */
        private fun saveReportImage(activity: ReportActivity, view: View) {
            val binding = activity.binding
            val bitmap = ViewCapturer.capture(binding.shareInclude.reportShareContent)
            val filename = "sampleapp_fitness_report_" + System.currentTimeMillis() + ".jpg"
            AlbumSaver.save(activity, bitmap, filename) { saved ->
                if (saved != null) {
                    activity.hideShareDialog(true)
                }
            }
        }
    }
}
