/* Stand-in for the AkDanmaku bullet-screen library (see DanmakuConfig): a measured size. */
package com.kuaishou.akdanmaku.utils

data class Size(val width: Int, val height: Int)
