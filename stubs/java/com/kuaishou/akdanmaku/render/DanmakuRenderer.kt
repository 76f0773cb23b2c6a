/* Stand-in for the AkDanmaku bullet-screen library (see DanmakuConfig): how an item is drawn. */
package com.kuaishou.akdanmaku.render

import android.graphics.Canvas
import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItem
import com.kuaishou.akdanmaku.ui.DanmakuDisplayer
import com.kuaishou.akdanmaku.utils.Size

interface DanmakuRenderer {
    fun updatePaint(item: DanmakuItem, displayer: DanmakuDisplayer, config: DanmakuConfig)

    fun measure(item: DanmakuItem, displayer: DanmakuDisplayer, config: DanmakuConfig): Size

    /** Draws the item at the canvas origin; the player has moved the canvas to its place. */
    fun draw(item: DanmakuItem, canvas: Canvas, displayer: DanmakuDisplayer, config: DanmakuConfig)
}
