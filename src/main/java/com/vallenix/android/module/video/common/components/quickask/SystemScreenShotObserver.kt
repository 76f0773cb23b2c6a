/*
 * Watches for system screenshots while its lifecycle owner is started, and opens the screenshot
 * quick-ask overlay for each one. Every lateinit field must be set before onStart, because the
 * callback reads them. Each emitted path is decoded into a bitmap and handed on the UI thread,
 * with the current page index and progress, to QuickAskLauncher. onStop disposes the subscription,
 * and the next onStart creates a new one.
 */
package com.vallenix.android.module.video.common.components.quickask

import android.graphics.BitmapFactory
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.ke.data.Episode
import unnamed.PlayPageInfoSupplier
import unnamed.QuickAskLauncher
import unnamed.ScreenshotDetector
import unnamed.bw3
import unnamed.l45
import androidx.lifecycle.DefaultLifecycleObserver
import io.reactivex.disposables.Disposable

class SystemScreenShotObserver : DefaultLifecycleObserver {
    
    /**
     * Captured in onSubscribe so that onStop can cancel the watch.
     */
    private var disposable: Disposable? = null
    
    lateinit var baseActivity: BaseActivity
    lateinit var rootContainer: ConstraintLayout
    lateinit var playPageInfoSupplier: PlayPageInfoSupplier
    lateinit var episode: Episode
    lateinit var kePrefix: String
    var bizType: Int = 0
    lateinit var bizId: String
    /**
     * Getters are invoked when each screenshot arrives, so they report the playback state at that
     * moment rather than at setup.
     */
    lateinit var progressGetter: () -> Long
    lateinit var pageIndexGetter: () -> Int
    
    override fun onStart(owner: bw3) {
        // an error turns into an empty path, which decodes to no bitmap
        ScreenshotDetector.watchScreenshots(this.baseActivity).onErrorReturn { "" }.subscribe(object : l45<String> {
            override fun onSubscribe(d: Disposable) {
                disposable = d
            }
            
            override fun onNext(t: String) {
                // decodeFile returns null for a path it cannot decode, including the empty error
                // path, and the null skips the launch.
                t.let { BitmapFactory.decodeFile(it)  }?.let { bitmap ->
                    baseActivity.runOnUiThread {
                        QuickAskLauncher.showScreenshotQuickAsk(
                            rootContainer,
                            baseActivity,
                            playPageInfoSupplier,
                            episode,
                            kePrefix,
                            bizType,
                            bizId,
                            bitmap,
                            pageIndexGetter.invoke(),
                            progressGetter.invoke(),
                            true
                        )
                    }
                }
            }
            
            override fun onError(e: Throwable) {
            
            }
            
            override fun onComplete() {
            
            }
        })
    }
    
    override fun onStop(owner: bw3) {
        disposable?.dispose()
    }

}
