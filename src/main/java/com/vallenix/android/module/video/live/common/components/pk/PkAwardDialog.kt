/*
 * Dialog shown after a PK that lets the student claim points, or first add a tutor.
 * fetchTutorStatus loads the tutor-binding status, and renderTutorStatus turns the single button
 * into either a claim action or an add-tutor action. claimAward posts the claim; on success it
 * dismisses the dialog and passes the awarded points to onAwardPoints. If the tutor page opens
 * while the dialog is showing, the observer is passed to the activity lifecycle's a(), so resuming
 * after a pause refetches the status. Every dismissal passes the observer to d().
 */
package com.vallenix.android.module.video.live.common.components.pk

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.PkAwardResult
import com.vallenix.android.business.ke.data.UserTutorBindStat
import com.vallenix.android.module.video.live.common.components.shoppingcart.EpisodeCard
import com.vallenix.android.module.video.live.common.databinding.VideoPkAwardDialogBinding
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.viewbinding.ViewBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.DefaultLifecycleObserver
import unnamed.LivePkTracker
import unnamed.PkTutorApiProvider
import unnamed.PlayPageInfoSupplier
import unnamed.Router

/**
 * The no-argument constructor leaves the lateinit fields unset. Build through the secondary
 * constructor, because most methods read activity, episode or pkToken.
 */
class PkAwardDialog protected constructor() : BaseDialog(null, null, null) {

    /**
     * This field is not assigned in this class, yet onCreate and renderTutorStatus read it. It
     * must therefore be set by the time those run.
     */
    @ViewBinding
    private lateinit var binding: VideoPkAwardDialogBinding
    private lateinit var activity: BaseActivity
    private lateinit var episode: Episode
    /**
     * Public and separate from claimAward's pkId parameter. The claim request sends both values.
     */
    var pkId = 0L
    private lateinit var pkToken: String
    private var userId = 0L
    private lateinit var logParams: PlayPageInfoSupplier
    private lateinit var onAwardPoints: (Int) -> Unit

    /**
     * Called when the claim button is clicked. If it is null, the click is only logged.
     */
    var onWin: (() -> Unit)? = null
    /**
     * A single instance per dialog, so the same object is passed to both a() and d().
     */
    private val lifecycleObserver: DefaultLifecycleObserver = PkAwardDialogTutorStatusObserver(this)

    /**
     * If no callback is given, onAwardPoints defaults to a function that ignores the points.
     */
    constructor(
        activity: BaseActivity,
        episode: Episode,
        pkId: Long,
        pkToken: String,
        userId: Long,
        logParams: PlayPageInfoSupplier,
        onAwardPoints: (Int) -> Unit = PkAwardDialogNoOpAction
    ) : this() {
        this.activity = activity
        this.episode = episode
        this.pkId = pkId
        this.pkToken = pkToken
        this.userId = userId
        this.logParams = logParams
        this.onAwardPoints = onAwardPoints
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    private fun onDialogDismissed(dialogInterface: DialogInterface?) {
        // Registered as the dismiss listener in onCreate, so this runs on every dismissal,
        // including the one in claimAward's success path.
        activity.lifecycle.d(lifecycleObserver)
    }

    private fun onWinButtonClicked(view: View) {
        // The actual claim is left to onWin; this handler only forwards the click and logs it.
        onWin?.invoke()
        LivePkTracker.logPkClick(episode, "pk.getaward.win", logParams)
    }

    private fun onAddTutorClicked(elementContent: String, view: View) {
        // Requests the episode card for this user, token and PK, then opens the card's jumpPath
        // through the router.
        PkTutorApiProvider.getApi().getEpisodeCard(userId, pkToken, pkId, 0)
            .subscribe(object : BaseRspObserver<EpisodeCard>() {
                override fun onSuccess(episodeCard: EpisodeCard) {
                    Router.getInstance().open(activity, episodeCard.jumpPath)
                    // The observer is handed over only while the dialog is still showing. A dialog
                    // dismissed before the response arrives therefore never triggers a refetch.
                    if (isShowing) {
                        activity.lifecycle.a(lifecycleObserver)
                    }
                }
            })
        // Logged as soon as the request is subscribed, before the card response arrives.
        LivePkTracker.logPkClick(episode, elementContent, logParams)
    }

    /**
     * 提交积分奖励
     */
    internal fun claimAward(pkId: Long, awards: Int) {
        // Sends the episode id, the dialog's pkId and token, and the caller's pkId. The request
        // runs on the io scheduler and the result is delivered on the main thread, so the dialog
        // can be dismissed safely from the callback.
        PkApi.getApi().takeAward(episode.id, this.pkId, pkToken, pkId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<PkAwardResult>() {
                override fun onSuccess(data: PkAwardResult) {
                    // The dialog is dismissed before the points are reported. For example, a
                    // result of 20 points reaches onAwardPoints as 20 after the dialog has closed.
                    dismiss()
                    onAwardPoints.invoke(data.points)
                }
            })
    }

    /**
     * 拉取用户辅导员绑定状态
     */
    internal fun fetchTutorStatus() {
        PkApi.getApi().getTutorBindStat(episode.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<UserTutorBindStat>() {
                override fun onSuccess(data: UserTutorBindStat) {
                    // Runs on the main thread because of observeOn, so the views can be updated
                    // directly.
                    renderTutorStatus(data)
                }
            })
    }

    /**
     * 根据辅导员绑定状态渲染按钮和奖励文案
     */
    private fun renderTutorStatus(userTutorBindStat: UserTutorBindStat) {
        // The button is shown in both branches, and its text and click handler are replaced on
        // every render. A refetch after returning from the tutor page can therefore turn it into
        // the claim button.
        binding.addTutorButton.visibility = View.VISIBLE
        if (userTutorBindStat.alreadyAddTutor) {
            // 已添加辅导员，领取奖励
            binding.awardForVip.visibility = View.GONE
            binding.tutorConditionGroup.visibility = View.GONE
            binding.addTutorButton.text = "领取奖励"
            binding.addTutorButton.setOnClickListener(this::onWinButtonClicked)
            LivePkTracker.logPkShow(episode, "pk.getaward.win", logParams)
        } else {
            // The VIP award text is hidden when the student had deleted a tutor before.
            binding.awardForVip.visibility =
                if (userTutorBindStat.alreadyDeleteTutor) View.GONE else View.VISIBLE
            binding.tutorConditionGroup.visibility = View.VISIBLE
            // 未添加辅导员，立即添加
            binding.addTutorButton.text = "立即添加辅导员"
            // A student who deleted a tutor gets "pk.addfdy.win"; one who never added a tutor gets
            // "pk.addfdy.vip.win". The same key is used for the show log below and for the click
            // log in onAddTutorClicked.
            val elementContent =
                if (userTutorBindStat.alreadyDeleteTutor) "pk.addfdy.win" else "pk.addfdy.vip.win"
            binding.addTutorButton.setOnClickListener { view ->
                onAddTutorClicked(elementContent, view)
            }
            LivePkTracker.logPkShow(episode, elementContent, logParams)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.closeButton.setOnClickListener(this::dismissOnClick)
        // This listener is what ties the observer's hand-off to d() to every way the dialog can
        // close.
        setOnDismissListener(this::onDialogDismissed)
    }
}
