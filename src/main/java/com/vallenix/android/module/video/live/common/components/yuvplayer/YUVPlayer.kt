/*
 * Hosts a GL texture view that draws YUV frames pushed by the caller, and watches whether frames
 * keep arriving. setConfig stores the settings, then the first startRendering builds the texture
 * view and renderer through attachView and starts a one-second watchdog. pushFrame hands each
 * frame, together with the view's current layout position, to the renderer and requests a redraw.
 * The watchdog compares the last frame time against a three-second threshold and reports loading
 * through the callback only when that state flips. Lifecycle pause and resume pause the texture
 * view while started, and destroy or releaseView stops rendering, frees the renderer and marks the
 * player released, so later start, push and release calls return early.
 */
package com.vallenix.android.module.video.live.common.components.yuvplayer

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.truman.common.data.YUVData
import unnamed.BitmapConsumer
import androidx.lifecycle.DefaultLifecycleObserver
import unnamed.ServiceLoaderUtil
import unnamed.StateReporter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class YUVPlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DefaultLifecycleObserver {
    private var textureView: GLTextureView? = null
    private var renderer: YUVRenderer? = null
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Render mode and mirroring are read only when attachView builds the renderer, so setConfig
     * must run before the first startRendering to have any effect.
     */
    private var renderMode: Int = 0
    private var mirrored: Boolean = false
    private var loadingCallback: BitmapConsumer<Boolean>? = null

    private var started: Boolean = false
    private var loading: Boolean = false
    /**
     * Wall-clock millis of the last pushed frame, reset on start; the watchdog measures staleness
     * from it.
     */
    private var lastFrameTime: Long = 0
    private var watchdog: Disposable? = null

    private var attached: Boolean = false
    private var released: Boolean = false
    /**
     * One instance is passed with every frame and is updated in place by onLayout.
     */
    private val position: YUVData.Position = YUVData.Position(0f, 0f, 0, 0)

    fun setConfig(
        lifecycleOwner: LifecycleOwner?, renderMode: Int, mirrored: Boolean,
        loadingCallback: BitmapConsumer<Boolean>?,
    ) {
        this.lifecycleOwner = lifecycleOwner
        this.renderMode = renderMode
        this.mirrored = mirrored
        this.loadingCallback = loadingCallback
    }

    fun pushFrame(data: YUVData.Frame) {
        // Frames that arrive before startRendering or after release are dropped.
        if (released || !started) return
        if (this.renderer == null || this.textureView == null) return
        renderer?.data = YUVData(data, position)
        textureView?.requestRender()
        lastFrameTime = System.currentTimeMillis()
    }

    fun attachView() {
        val context = this.context
        // Falls back to the hosting context as lifecycle owner when setConfig supplied none.
        if (this.lifecycleOwner == null && context is LifecycleOwner) {
            this.lifecycleOwner = context
        }
        lifecycleOwner?.lifecycle?.addObserver(this)

        this.textureView = GLTextureView(context).apply {
            setEGLContextClientVersion(3)
            setEGLConfigChooser(8, 8, 8, 8, 16, 0)
            isOpaque = false

            setRenderer(YUVRenderer(context, this@YUVPlayer.renderMode, this@YUVPlayer.mirrored).also {
                this@YUVPlayer.renderer = it
            })
            setRenderMode(0)
        }
        // Both -1 values are MATCH_PARENT, so the texture view fills this layout.
        addView(this.textureView, -1, -1)
        attached = true
    }

    fun startRendering() {
        if (released || started) return
        // The first start builds the view, and later restarts only resume the view that
        // stopRendering paused.
        if (!attached) {
            attachView()
        } else {
            textureView?.onResume()
        }
        // Resetting here keeps a restart after a long gap from reporting loading on the first
        // tick.
        lastFrameTime = System.currentTimeMillis()
        watchdog?.takeIf { !it.isDisposed }?.dispose()
        watchdog = null
        // Checks once a second whether frames stopped arriving and toggles the loading state.
        watchdog =
            Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // Example: last frame at 0 s, ticks at 1 s and 2 s stay quiet, the 3 s tick
                    // sees 3000 >= LOADING_MS and reports true once, and a frame at 3.5 s makes
                    // the 4 s tick report false.
                    if (System.currentTimeMillis() - lastFrameTime >= LOADING_MS) {
                        if (!loading) {
                            loading = true
                            loadingCallback?.accept(true)
                        }
                    } else {
                        if (loading) {
                            loading = false
                            loadingCallback?.accept(false)
                        }
                    }
                }
        started = true
    }

    fun stopRendering() {
        ServiceLoaderUtil.loadService(StateReporter::class.java)?.report("releaseState", "YUVPlayer")
        if (released || !started) return
        // The watchdog is cancelled before the final accept(false), so no later tick can raise
        // loading again.
        cancelWatchdog()
        loading = false
        lastFrameTime = 0
        textureView?.onPause()
        loadingCallback?.accept(false)
        started = false
    }

    fun cancelWatchdog() {
        watchdog?.takeIf { !it.isDisposed }?.dispose()
        watchdog = null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        releaseView()
    }

    fun releaseView() {
        if (released) return
        if (started) {
            stopRendering()
        }
        // The renderer is freed whether or not rendering was active.
        releaseRenderer()
        textureView = null
        renderMode = 0
        mirrored = false
        loadingCallback = null
        released = true
        this.lifecycleOwner?.lifecycle?.removeObserver(this)
    }

    fun releaseRenderer() {
        renderer?.release()
        renderer = null
    }

    companion object {
        private const val LOADING_MS = 3000L
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Bounds are relative to the parent, for example left=10 and right=330 give a width of
        // 320.
        position.x = left.toFloat()
        position.y = top.toFloat()
        position.width = right - left
        position.height = bottom - top
    }

    fun getBitmap(): Bitmap? {
        // Returns null before the first start and after release.
        return textureView?.bitmap
    }

    override fun onPause(owner: LifecycleOwner) {
        // A stopped player is already paused, so lifecycle events act only while started.
        if (started) {
            textureView?.onPause()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        if (started) {
            textureView?.onResume()
        }
    }
}
