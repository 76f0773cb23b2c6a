/*
 * Stand-in for the AkDanmaku bullet-screen library, which the registry does not serve: what the
 * replay's bullet screen calls, drawing each visible item with the app's renderer.
 */
package com.kuaishou.akdanmaku

/** How bullets show: how long one takes to cross the screen, whether they show, text scale. */
data class DanmakuConfig(
    var rollingDurationMs: Long = 10_000L,
    var visibility: Boolean = true,
    var textSizeScale: Float = 1f,
)
