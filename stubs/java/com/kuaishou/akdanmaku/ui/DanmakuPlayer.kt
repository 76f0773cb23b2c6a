/* Stand-in for the AkDanmaku bullet-screen library (see DanmakuConfig): the bullets' clock. */
package com.kuaishou.akdanmaku.ui

import android.graphics.Canvas
import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItem
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.kuaishou.akdanmaku.data.DataSource
import com.kuaishou.akdanmaku.render.DanmakuRenderer
import com.kuaishou.akdanmaku.utils.DanmakuTimer

/**
 * Keeps the bullets and a clock that follows the video (start, pause, seek, speed). A bullet shows
 * from its position for one rolling duration, moving from the right edge to past the left one, in
 * rows from the top.
 */
class DanmakuPlayer(private val renderer: DanmakuRenderer, private val dataSource: DataSource) {
    private val timer = DanmakuTimer()
    private var view: DanmakuView? = null
    private var config = DanmakuConfig()

    val currentTimeMs: Long get() = timer.currentTimeMs
    val isPlaying: Boolean get() = !timer.paused

    fun bindView(view: DanmakuView) {
        this.view = view
        view.player = this
    }

    fun updateData(data: List<DanmakuItemData>) {
        dataSource.update(data)
        view?.invalidate()
    }

    fun updateConfig(config: DanmakuConfig) {
        this.config = config
        view?.invalidate()
    }

    fun start(config: DanmakuConfig = this.config) {
        this.config = config
        timer.start()
        view?.invalidate()
    }

    fun pause() {
        timer.step()
        timer.paused = true
    }

    fun seekTo(timeMs: Long) {
        val paused = timer.paused
        timer.start(timeMs)
        timer.paused = paused
        view?.invalidate()
    }

    fun updatePlaySpeed(speed: Float) {
        timer.step()
        timer.factor = speed
    }

    fun release() {
        pause()
        view?.player = null
        view = null
        dataSource.items.clear()
    }

    /** The bullets on screen now. */
    fun visibleItems(): List<DanmakuItem> {
        if (!config.visibility) return emptyList()
        val now = timer.currentTimeMs
        return dataSource.items.filter { now >= it.data.position && now < it.data.position + config.rollingDurationMs }
    }

    internal fun drawFrame(canvas: Canvas, displayer: DanmakuDisplayer) {
        timer.step()
        var top = 0
        for (item in visibleItems()) {
            val size = renderer.measure(item, displayer, config)
            item.width = size.width
            item.height = size.height
            if (top + size.height > displayer.displayHeight) top = 0
            val passed = (timer.currentTimeMs - item.data.position).toFloat() / config.rollingDurationMs
            val x = displayer.displayWidth - passed * (displayer.displayWidth + size.width)
            canvas.save()
            canvas.translate(x, top.toFloat())
            renderer.draw(item, canvas, displayer, config)
            canvas.restore()
            top += size.height
        }
    }
}
