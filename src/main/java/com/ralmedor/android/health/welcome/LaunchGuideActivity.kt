/*
 * A guide screen on "/launch/guide" that loops a two-part Lottie animation until its button is
 * tapped, which then opens "/login/router". A coroutine on lifecycleScope replays the sequence
 * every 5 seconds while loopAnim is true. The button clears that flag, so the loop stops once its
 * current delay ends. playGuideAnimations plays the scan animation and then, through a listener
 * that removes itself, the nutrient animation. onDestroy cancels whatever is still playing.
 */
package com.ralmedor.android.health.welcome

import android.animation.Animator
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieAnimationView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.router.annotation.Route
import com.ralmedor.android.health.R
import com.ralmedor.android.health.databinding.HealthLaunchGuideActivityBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.Analytics
import unnamed.Router
import unnamed.StatusBarUtils

@Route("/launch/guide")
class LaunchGuideActivity : BaseActivity() {

    lateinit var binding: HealthLaunchGuideActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparent(window)
        StatusBarUtils.setBarColor(window, resources.getColor(R.color.fb_white))

        binding = HealthLaunchGuideActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This local flag is captured by both the click lambda and the coroutine, and both run on
        // the main thread.
        var loopAnim = true
        binding.launchButton.setOnClickListener {
            Analytics.getInstance().logEvent("jkx_splash_click")
            loopAnim = false
            Router.getInstance().open(this, "/login/router")
        }

        lifecycleScope.launch {
            while (loopAnim) {
                playGuideAnimations()
                // playAnimation returns immediately, so the 5 seconds count from when playback
                // starts, not from when it ends.
                delay(5000)
            }
        }
        Analytics.getInstance().logEvent("jkx_splash_show")
    }

    private fun playGuideAnimations() {
        // The listener is a lateinit local so that its own body can refer to it and remove itself.
        lateinit var listener: Animator.AnimatorListener
        listener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                binding.animationView.apply {
                    // The listener is removed before the second animation starts, so that
                    // animation's end does not trigger another switch.
                    removeAnimatorListener(listener)
                    this.setAnimation("launch_guide_nutrient_anim.zip")
                    playAnimation()
                }
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        }
        binding.animationView.apply {
            setAnimation("launch_guide_scan_anim.zip")
            // A repeatCount of 1 plays the scan animation twice before onAnimationEnd fires.
            repeatCount = 1
            addAnimatorListener(listener)
            playAnimation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard covers the case where onCreate never reached the inflate, leaving binding
        // unset.
        if (this::binding.isInitialized) {
            binding.animationView.cancelAnimation()
        }
    }
}
