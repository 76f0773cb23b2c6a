/*
 * Shows an episode's catalog as a dialog-style activity. onCreate shows a progress indicator and
 * fetches the catalog on an IO thread, handling the result on the main thread. On success it
 * renders a brief and a catalog tree, and clicking a tree item opens the episode's play route at
 * that item's timestamp; on failure it closes at once. The overridden finish only starts the exit
 * animation, and the real close happens in finishAfterAnimation when the container animation ends,
 * so the two must stay separate.
 */
package com.vallenix.android.ke.system.dialog

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.ke.databinding.SystemLectureEpisodeCatalogDialogAiclassBinding
import com.vallenix.android.ke.system.data.AiCatalogData
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.CatalogIndex
import unnamed.ColorResIds
import unnamed.DensityUtils
import unnamed.EpisodeCatalogApi
import unnamed.RouteRequest
import unnamed.Router
import unnamed.ServiceCreator
import unnamed.ViewAnimator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * The two placeholders match the kePrefix and episodeId fields below, and renderCatalog builds the
 * play route from the same two values.
 */
@Route("/ke/episode/catalogDialog/{kePrefix}/{episodeId}")
class EpisodeCatalogActivity : BaseActivity() {

    @ViewBinding private lateinit var binding: SystemLectureEpisodeCatalogDialogAiclassBinding

    @RequestParam private var bizType: Int = 0

    @PathVariable private var episodeId: Long = 0
    @PathVariable private var kePrefix: String = ""

    /**
     * bizId and bizType are sent with the catalog request and forwarded unchanged to the play
     * route.
     */
    @RequestParam private var bizId: String = ""

    /**
     * Taps on the root and on the top icon both go through the overridden finish, so they close
     * the dialog with its exit animation.
     */
    private fun onRootClick(view: View) {
        finish()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun fadeInContainer() {
        ViewAnimator.animateIn(binding.container)
        // Alpha is forced to 1 right after animateIn so the container is visible whatever alpha it
        // held, while the mask fades in separately over 200 ms.
        binding.container.alpha = 1f
        ObjectAnimator.ofFloat(binding.bgMask, "alpha", 0f, 1f)
            .setDuration(200).start()
    }

    fun renderCatalog(data: AiCatalogData) {
        // A 70 dp leading space comes before the brief, indenting its first line, and the line
        // spacing below adds 3 dp per line with a multiplier of 1.
        val builder = SpanUtils()
            .appendSpace(DensityUtils.dpToPx(70f))
            .append(data.brief)
            .create()
        binding.body.setText(builder, false)
        binding.body.contentView.setLineSpacing(
            DensityUtils.dpToPx(3f).toFloat(), 1f
        )
        // Each item click opens the play route; for example kePrefix "ke", episodeId 42 and a
        // timestamp of 125400 ms give /ke/episode/42/play with initWatchedProgress 125, since
        // toSeconds truncates.
        val ui = EpisodeCatalogTreeUI(true, CatalogIndex(data)) { item ->
            Router.getInstance().open(
                activity, RouteRequest.Builder()
                    .url(String.format("/%s/episode/%s/play", kePrefix, episodeId))
                    .addParam("initWatchedProgress", TimeUnit.MILLISECONDS.toSeconds(item.timestampInMill))
                    .addParam("bizId", bizId)
                    .addParam("bizType", bizType).build()
            )
        }
        ui.attach(binding.catalogTree)
        // The fade-in is posted so it runs on a later main-thread message, after the tree has been
        // attached.
        binding.catalogTree.post {
            fadeInContainer()
        }
    }

    /**
     * The activity does not close here; super.finish runs only from onAnimationEnd, and the 300 ms
     * mask fade runs alongside without holding back the close.
     */
    override fun finish() {
        ViewAnimator.animateOut(
            binding.container,
            object : Animation.AnimationListener {
                override fun onAnimationStart(arg0: Animation) {}
                override fun onAnimationRepeat(arg0: Animation) {}
                override fun onAnimationEnd(arg0: Animation) {
                    finishAfterAnimation()
                }
            }
        )

        ObjectAnimator.ofFloat(binding.bgMask, "alpha", 1f, 0f)
            .setDuration(300).start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.root.setOnClickListener(this::onRootClick)
        binding.topIcon.setOnClickListener(this::onCloseClick)
        // Progress is shown before the request and dismissed in each of the three outcomes below.
        dialogManager.showProgress(this, "")
        ServiceCreator.create(
            EpisodeCatalogApi.baseUrl,
            EpisodeCatalogApi::class.java
        )
            .fetchCatalog(episodeId, bizId, bizType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<AiCatalogData>() {
                // On failure the activity closes without the exit animation, because the container
                // was never faded in.
                override fun onFailed(statusCode: Int, error: Throwable?) {
                    super.onFailed(statusCode, error)
                    dialogManager.dismissProgress()
                    finishAfterAnimation()
                }

                // A response the observer treats as unsuccessful closes the activity the same way,
                // but super is not called here.
                override fun onRspFailed(tBaseRsp: BaseRsp<AiCatalogData>) {
                    dialogManager.dismissProgress()
                    finishAfterAnimation()
                }

                override fun onSuccess(data: AiCatalogData) {
                    dialogManager.dismissProgress()
                    renderCatalog(data)
                }
            })
    }

    /**
     * Bypasses the overridden finish and calls the base one directly; it is used after the exit
     * animation and on load failure.
     */
    private fun finishAfterAnimation() {
        super.finish()
    }

    /**
     * Title bar and background both use the transparent color resource, leaving bgMask as the
     * backdrop that fades in and out.
     */
    override fun getTitleBarColorRes(): Int {
        return ColorResIds.transparent
    }

    override fun getBackgroundResId(): Int {
        return ColorResIds.transparent
    }
}
