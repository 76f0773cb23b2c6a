/*
 * Registers one activity lifecycle callback on the application that restyles the status bar
 * whenever an AuthWebVeiwActivity resumes. The same callback removes itself once either of the two
 * LoginAuthActivity types is destroyed. After that removal, later AuthWebVeiwActivity resumes are
 * no longer restyled.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.mobile.auth.gatewayauth.LoginAuthActivity
import com.mobile.auth.gatewayauth.activity.AuthWebVeiwActivity

object ActivityLifecycleInstaller {
    fun install(application: Application) {
        val callbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

            }

            override fun onActivityDestroyed(activity: Activity) {
                if (activity is LoginAuthActivity || activity is com.cmic.sso.sdk.view.LoginAuthActivity) {
                    // Passing this removes only the callback object itself; calling install again
                    // registers a new, separate callback.
                    activity.application.unregisterActivityLifecycleCallbacks(this)
                }
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                if (activity is AuthWebVeiwActivity) {
                    // Runs on each resume of such an activity, so the style is applied again every
                    // time it returns to the foreground.
                    StatusBarUtils.setStatusBarStyle(activity.window)
                }
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }
        }
        application.registerActivityLifecycleCallbacks(callbacks)
    }
}
