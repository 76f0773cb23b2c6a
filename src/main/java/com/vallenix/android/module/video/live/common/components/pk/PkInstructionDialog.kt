/*
 * A dialog that shows a live PK session's round count, rules and per-round rewards, and lets the
 * user claim rewards or add a tutor. onCreate starts a user-award-stat request for the episode on
 * the io scheduler and, back on the main thread, feeds the result to renderAddTutor, renderRules
 * and renderAwards. Claiming a reward calls takeAward, which needs the tutor to be added first; on
 * success it greys the button, dismisses the dialog and passes the awarded points to
 * takeAwardCallback. In landscape the dialog sits at the right edge with the status bar hidden; in
 * portrait it is a bottom sheet.
 */
package com.vallenix.android.module.video.live.common.components.pk

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.app.ui.dialog.PopDialog
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.PkAward
import com.vallenix.android.business.ke.data.PkAwardResult
import com.vallenix.android.business.ke.data.PkUserAwardStat
import com.vallenix.android.module.video.live.common.components.shoppingcart.EpisodeCard
import com.vallenix.android.module.video.live.common.databinding.VideoPkAwardItemBinding
import com.vallenix.android.module.video.live.common.databinding.VideoPkInstructionDialogBinding
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.ui.shadow.ShadowButton
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ArrayUtil
import unnamed.ColorIds
import unnamed.ColorResolver
import unnamed.DensityUtils
import unnamed.LivePkTracker
import unnamed.OrientationUtils
import unnamed.PkTutorApiProvider
import unnamed.PlayPageInfoSupplier
import unnamed.Router
import unnamed.bw3
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.formatPercent
import io.reactivex.schedulers.Schedulers
import unnamed.rf6

/**
 * takeAwardCallback defaults to a no-op, so callers that don't care about awarded points can leave
 * it out.
 */
class PkInstructionDialog(
	private val episode: Episode,
	private val bizId: String,
	private val bizType: Long,
	private val currentIndex: Int,
	private val totalIndex: Int,
	lifecycleOwner: bw3,
	private val baseActivity: BaseActivity,
	private val playPageInfoSupplier: PlayPageInfoSupplier,
	private val takeAwardCallback: (points: Int) -> Unit = {}
) : PopDialog(
	baseActivity,
	DialogManager(lifecycleOwner.lifecycle),
	!OrientationUtils.isLandscape(baseActivity.resources),
	// Landscape shows the dialog on the right edge, portrait as a bottom sheet.
	decorViewGravity = if (OrientationUtils.isLandscape(baseActivity.resources)) {
		Gravity.RIGHT
	} else {
		Gravity.BOTTOM
	}
) {

	// Read only after super.onCreate in onCreate; being lateinit, any earlier access throws.
	@ViewBinding
	private lateinit var binding: VideoPkInstructionDialogBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding.root.setOnClickListener(::onDismissClick)
		// Both views stay INVISIBLE, keeping their layout space, until renderAddTutor shows them;
		// nothing in this observer renders on failure, so they stay hidden then.
		binding.addTutor.visibility = View.INVISIBLE
		binding.awardForVip.visibility = View.INVISIBLE
		PkApi.getApi()
			.getUserAwardStat(episode.id)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(object : BaseRspObserver<PkUserAwardStat>() {
				override fun onSuccess(data: PkUserAwardStat) {
					renderAddTutor(data)
					// Null lists become empty ones, which makes renderRules hide the rule view and
					// renderAwards hide the awards section.
					renderRules(data.tips ?: ArrayUtil.emptyList())
					renderAwards(
						data.pkAwards ?: ArrayUtil.emptyList(),
						data.alreadyAddTutor
					)
				}
			})
		// A totalIndex of zero or less shows the not-started text; otherwise the text is built
		// from the rf6 helpers applied to currentIndex and totalIndex, followed by "/totalIndex".
		if (totalIndex <= 0) {
			binding.roundInfo.text = "本轮pk未开始"
		} else {
			val roundIndex = rf6.d(currentIndex, 0)
			binding.roundInfo.text =
				"本轮${rf6.g(roundIndex, totalIndex)}/$totalIndex"
		}
		// In landscape the root stops fitting system windows, the content container's constraint
		// field G is set to 1f, and the root's margins are cleared.
		if (OrientationUtils.isLandscape(baseActivity.resources)) {
			binding.root.isFitsSystemWindows = false
			val layoutParams = binding.contentContainer.layoutParams as? ConstraintLayout.LayoutParams
			layoutParams?.G = 1f
			val marginLayoutParams = binding.root.layoutParams as? ViewGroup.MarginLayoutParams
			marginLayoutParams?.setMargins(0, 0, 0, 0)
		}
	}

	fun onDismissClick(view: View) {
		dismiss()
	}

	override fun show() {
		super.show()
		// Runs after super.show so the window exists. API 30 and above hide the status bar through
		// insetsController; older versions use the deprecated fullscreen flag.
		if (OrientationUtils.isLandscape(baseActivity.resources)) {
			if (Build.VERSION.SDK_INT >= 30) {
				window?.insetsController?.hide(WindowInsets.Type.statusBars())
			} else {
				@Suppress("DEPRECATION")
				window?.decorView?.systemUiVisibility =
					View.SYSTEM_UI_FLAG_FULLSCREEN
			}
		}
	}

	// With the tutor added, the condition reads 1/1 and the button is shown greyed as "added",
	// with no click listener. Otherwise it reads 0/1, the VIP hint appears only if the tutor was
	// never deleted, and alreadyDeleteTutor picks the tracking key that is logged now and reused
	// by the click handler.
	fun renderAddTutor(stat: PkUserAwardStat) {
		val alreadyAddTutor = stat.alreadyAddTutor
		if (alreadyAddTutor) {
			binding.awardConditionTitle.text = "领奖条件(1/1)"
			binding.addTutor.visibility = View.VISIBLE
			binding.addTutor.text = "已添加"
			// The shadow layer and shadow are cleared so the greyed button looks flat.
			binding.addTutor.setShadowLayer(0f, 0f, 0f, 0)
			with(binding.addTutor) {
				setShadow(0, 0, 0, 0, 0)
				setSolidColor(
					ColorResolver.getColor(
						baseActivity.resources, ColorIds.fb_catskill_white, null
					)
				)
				this.setTextColor(0xffafb2b3.toInt())
			}
			binding.awardForVip.visibility = View.GONE
		} else {
			binding.awardConditionTitle.text = "领奖条件(0/1)"
			binding.awardForVip.visibility = if (!stat.alreadyDeleteTutor) {
				View.VISIBLE
			} else {
				View.GONE
			}
			binding.addTutor.visibility = View.VISIBLE
			val eventContent = if (stat.alreadyDeleteTutor) {
				"pk.addfdy.float"
			} else {
				"pk.addfdy.vip.float"
			}
			LivePkTracker.logPkShow(episode, eventContent, playPageInfoSupplier)
			binding.addTutor.setOnClickListener { view ->
				onAddTutorClick(eventContent, view)
			}
		}
	}

	// Each award inflates its own row (attachToRoot false), which is appended to awardList at the
	// end of the loop.
	fun renderAwards(awards: List<PkAward>, alreadyAddTutor: Boolean) {
		if (awards.isEmpty()) {
			binding.awards.visibility = View.GONE
			return
		}
		for (award in awards) {
			val itemBinding = VideoPkAwardItemBinding.inflate(
				baseActivity.layoutInflater,
				binding.awardList,
				false)
			itemBinding.roundIndex.text = award.pkTitle
			// winGroup stays 0 unless exactly one winner id exists, so an empty list or a tie such
			// as [1, 2] falls to the draw branch, while [2] gives the blue-team branch.
			var winGroup = 0
			if (award.winnerGroupIds.size == 1) {
				winGroup = award.winnerGroupIds.single().toInt()
			}
			val winnerTv = itemBinding.roundWinStatus
			// Group 1 is the red team, group 2 the blue team; anything else is a draw.
			when (winGroup) {
				1 -> {
					// When the user's own groupId matches the winner, the "our side wins" text
					// replaces the team name.
					val redWinTip = if (winGroup == award.groupId) {
						"我方胜"
					} else {
						"红队胜"
					}
					winnerTv.text = redWinTip
					winnerTv.setGradientColors(0xFFFF8262.toInt(), 0xFFFF6644.toInt(), 0)
				}
				2 -> {
					val redWinTip = if (winGroup == award.groupId) {
						"我方胜"
					} else {
						"蓝队胜"
					}
					winnerTv.text = redWinTip
					winnerTv.setGradientColors(0xFF6B8DFF.toInt(), 0xFF4173FF.toInt(), 0)
				}
				else -> {
					winnerTv.text = "平局"
					winnerTv.setGradientColors(0xFFFFA83F.toInt(), 0xFFFF8913.toInt(), 0)
				}
			}
			// Only groupId 1 or 2 counts as taking part; any other value shows the not-joined
			// texts.
			val campMine = award.groupId == 1 || award.groupId == 2
			if (!campMine) {
				itemBinding.award.text = "未参加"
				itemBinding.contribute.text = "你未参加本轮pk"
			} else {
				val awardText: CharSequence = if (award.points <= 0) {
					"无奖励"
				} else {
					SpanUtils()
						.a("奖励")
						.a("${award.points}粉币")
						.s(
							ColorResolver.getColor(baseActivity.resources, ColorIds.video_pk_red, null)
						)
						.l()
				}
				itemBinding.award.text = awardText
				val corrects = award.correctCount
				val contributes = award.contributionPercentage
				itemBinding.contribute.text = SpanUtils()
					.a("答对:")
					.a("${corrects}题")
					.s(0xFF5F6367.toInt())
					.h(DensityUtils.dp2px(18f))
					.a("贡献值:")
					.a(formatPercent(contributes))
					.s(0xFF5F6367.toInt())
					.l()
			}
			val awardAction = itemBinding.awardAction
			// The button is hidden when the user did not take part or earned no points. If the
			// award was already claimed it shows greyed; otherwise it is an active button whose
			// show event is logged once per row.
			if (!campMine || award.points <= 0) {
				awardAction.visibility = View.GONE
			} else if (award.awarded) {
				awardAction.visibility = View.VISIBLE
				awardAction.setSolidColor(
					ColorResolver.getColor(baseActivity.resources, ColorIds.fb_catskill_white, null)
				)
				awardAction.setTextColor(0xffafb2b3.toInt())
				awardAction.text = "已领取"
			} else {
				awardAction.visibility = View.VISIBLE
				awardAction.setGradientColors(0xFFFF890E.toInt(), 0xFFFFBC70.toInt(), 0)
				awardAction.setShadow(DensityUtils.dp2px(5f), 0, 0, DensityUtils.dp2px(2f), 0x48FF8800)
				awardAction.setShadowLayer(4f, 0f, 2f, 0x80FF5F00L.toInt())
				awardAction.setTextColor(ColorResolver.getColor(baseActivity.resources, ColorIds.fb_white, null))
				awardAction.text = "领取奖励"
				awardAction.setOnClickListener { view ->
					onTakeAwardClick(alreadyAddTutor, award, awardAction, view)
				}
				LivePkTracker.logPkShow(episode, "pk.getaward.float", playPageInfoSupplier)
			}
			binding.awardList.addView(itemBinding.root)
		}
	}

	// Without the tutor only a toast is shown and no request is made; the click is logged only
	// when takeAward is issued.
	fun onTakeAwardClick(
		alreadyAddTutor: Boolean,
		award: PkAward,
		awardAction: ShadowButton,
		view: View
	) {
		if (!alreadyAddTutor) {
			ToastUtils.z("请先添加指定辅导员")
		} else {
			takeAward(award, awardAction)
			LivePkTracker.logPkClick(episode, "pk.getaward.float", playPageInfoSupplier)
		}
	}

	fun takeAward(award: PkAward, awardAction: ShadowButton) {
		PkApi.getApi()
			.takeAward(episode.id, bizType, bizId, award.pkId)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(object :BaseRspObserver<PkAwardResult>() {
				override fun onSuccess(data: PkAwardResult) {
					// The button is restyled as claimed before dismissing; takeAwardCallback then
					// receives the points from the server result, not award.points.
					awardAction.visibility = View.VISIBLE
					awardAction.setSolidColor(
						ColorResolver.getColor(baseActivity.resources, ColorIds.fb_catskill_white, null)
					)
					awardAction.setTextColor(0xffafb2b3.toInt())
					awardAction.text = "已领取"
					dismiss()
					takeAwardCallback(data.points)
				}
			})
	}

	fun onAddTutorClick(elementContent: String, view: View) {
		// The click is logged right away, whatever the request's outcome; on success the dialog
		// closes and the card's jumpPath is opened through Router.
		PkTutorApiProvider.getApi().getAddTutorCard(episode.id, bizId, bizType, 0)
			.subscribe(object : BaseRspObserver<EpisodeCard>() {
				override fun onSuccess(episodeCard: EpisodeCard) {
					dismiss()
					Router.getInstance().open(baseActivity, episodeCard.jumpPath)
				}
			})
		LivePkTracker.logPkClick(episode, elementContent, playPageInfoSupplier)
	}

	fun renderRules(rules: List<String>) {
		// For non-empty rules, the text is one SpanUtils chain: a coloured "PK规则" heading followed
		// by each tip in order.
		if (rules.isEmpty()) {
			binding.rule.visibility = View.GONE
		} else {
			val spanUtils = SpanUtils().a("PK规则")
				.s(
					ColorResolver.getColor(baseActivity.resources, ColorIds.fb_dark, null)
				)
				.p(1.0714285f).f()
				.f()
			for (tip in rules) {
				spanUtils.g(tip)
					.f()
			}
			binding.rule.text = spanUtils.l()
		}
	}
}
