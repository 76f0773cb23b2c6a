/*
 * Builds the header card of the lecture home list. It has a pager of extra entries with a dot
 * indicator, plus a stats row built from the overview's rank board. `bindEntries` sets up the
 * pager and first hides both stats layouts. It then hands off to `bindRankBoard`, which shows at
 * most one layout, chosen by whether a phase is present or the question count should be shown.
 * Each stat is built as a bold number followed by a smaller unit suffix. Entry clicks go to the
 * shared `EpisodeClickListener`, and show and click events go to the optional
 * `NoticeClickListener`.
 */
package com.vallenix.android.ke.system

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.ke.databinding.SystemLectureHomeHeadExtraEntryCardBinding
import com.vallenix.android.ke.system.data.LectureOverview
import com.vallenix.android.ke.system.data.RankBoardVO
import com.vallenix.android.ke.system.data.SystemLecturePhase
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.BindingViewHolder
import unnamed.DimenUtils
import unnamed.ExtraEntry
import unnamed.ImageLoader
import unnamed.NoticeClickListener
import unnamed.PriceFormat
import unnamed.Router
import unnamed.SystemLecturePagerAdapter

class SystemLectureHeadEntryHolder(parent: ViewGroup, private val clickAction: SystemLectureHomeAdapter.EpisodeClickListener) :
    BindingViewHolder<SystemLectureHomeHeadExtraEntryCardBinding>(parent, SystemLectureHomeHeadExtraEntryCardBinding::class.java) {

    fun bindEntries(
        entryList: List<ExtraEntry>,
        lectureOverview: LectureOverview?,
        lecturePhase: SystemLecturePhase?,
        systemLectureEvent: NoticeClickListener?
    ) {
        binding.viewPager.adapter = SystemLecturePagerAdapter(
            entryList,
            systemLectureEvent,
            clickAction
        )
        // The indicator is styled and attached on every bind, but it is only visible when there
        // are more than four entries.
        binding.dotsIndicator.visibility =
            if (entryList.size > 4) View.VISIBLE else View.GONE
        binding.dotsIndicator.setStyle(
            Color.parseColor("#D1D3DD"),
            Color.parseColor("#D1D3DD"),
            DimenUtils.dp(6),
            DimenUtils.dp(4),
            DimenUtils.dp(10),
            DimenUtils.dp(4),
            DimenUtils.dp(2),
            DimenUtils.dp(2),
            DimenUtils.dp(4)
        )
        binding.dotsIndicator.attachViewPager(binding.viewPager)

        // Both stats layouts are reset to hidden here because holders are recycled.
        // `bindRankBoard` only turns one of them on and never hides the other, so it relies on
        // this reset running first.
        binding.stageTargetLayout.visibility = View.GONE
        binding.studyDataLayout.visibility = View.GONE

        // With no overview or no rank board, both stats layouts stay hidden.
        val rankBoardVO = lectureOverview?.rankBoard
        if (rankBoardVO != null) {
            bindRankBoard(rankBoardVO, lecturePhase, systemLectureEvent)
        }
    }

    /**
     * Chooses between three layouts. With a phase, it uses the stage layout with the phase group,
     * no dividers and 13dp padding. Without a phase but with `displayQuestionCount`, it uses the
     * stage layout with dividers and 34dp padding. Otherwise it uses the study data layout, which
     * shows only rate and duration.
     */
    @SuppressLint("SetTextI18n")
    fun bindRankBoard(rankBoardVO: RankBoardVO, lecturePhase: SystemLecturePhase?, systemLectureEvent: NoticeClickListener?) {
        // The rate is scaled to a percentage before formatting with 0 as the second argument, e.g.
        // 0.5 becomes 50.0. The number is bold and the "%" suffix is drawn at the reduced font
        // proportion.
        val wankelvString =
            SpanUtils().append(PriceFormat.format(rankBoardVO.episodeCompleteRate * 100.0, 0))
                .setBold()
                .append("%")
                .setFontProportion(0.68421054f)
                .create()
        val timeString =
            SpanUtils().also { spanUtils ->
                rankBoardVO.episodeWatchedSeconds.toDuration(DurationUnit.SECONDS).toComponents { d, h, m, s, _ ->
                    if (d > 0) {
                        spanUtils.append(d.toString()).setBold().append("d")
                    } else if (h > 0) {
                        spanUtils.append(h.toString()).setBold().append("h")
                    } else if (m > 0) {
                        spanUtils.append(m.toString()).setBold().append("min")
                    } else if (s > 0) {
                        spanUtils.append(s.toString()).setBold().append("s")
                    } else {
                        spanUtils.append("0").setBold().append("min")
                    }
                }
            }
                .setFontProportion(0.68421054f)
                .create()

        val questionCountString =
            SpanUtils().append(rankBoardVO.questionCount.toString()).setBold()
                .append("题")
                .setFontProportion(0.68421054f)
                .create()

        if (lecturePhase != null) {
            binding.stageTargetLayout.visibility = View.VISIBLE
            binding.phaseGroup.visibility = View.VISIBLE
            binding.durationQuestionDivider.visibility = View.GONE
            binding.wankelvDurationDivider.visibility = View.GONE
            binding.stageTargetLayout.updatePadding(
                left = DimenUtils.dp(13),
                right = DimenUtils.dp(13)
            )
            binding.wankelvValue.text = wankelvString
            binding.durationValue.text = timeString
            binding.questionCountValue.text = questionCountString

            ImageLoader.load(binding.basicIcon, lecturePhase.phaseHeadImg)
            // Tapping the target text opens the phase's jump URL and then reports the click event.
            binding.targetText.setOnClickListener {
                Router.instance.open(it.context, lecturePhase.jumpUrl)
                systemLectureEvent?.onClick("syscourse.stage.entrance")
            }
            // The icon reuses the text's listener, so both taps open the same URL and report one
            // click each.
            binding.basicIcon.setOnClickListener {
                binding.targetText.performClick()
            }
            // The show event is reported on every bind with a phase, including rebinds of a
            // recycled holder.
            systemLectureEvent?.onShow("syscourse.stage.entrance")
        } else if (rankBoardVO.displayQuestionCount) {
            binding.stageTargetLayout.visibility = View.VISIBLE
            binding.phaseGroup.visibility = View.GONE
            binding.durationQuestionDivider.visibility = View.VISIBLE
            binding.wankelvDurationDivider.visibility = View.VISIBLE
            binding.stageTargetLayout.updatePadding(
                left = DimenUtils.dp(34),
                right = DimenUtils.dp(34)
            )
            binding.wankelvValue.text = wankelvString
            binding.durationValue.text = timeString
            binding.questionCountValue.text = questionCountString
        } else {
            binding.studyDataLayout.visibility = View.VISIBLE
            binding.studyDataWankelvValue.text = wankelvString
            binding.studyDataDurationValue.text = timeString
        }
    }
}
