/* Stand-in for the AkDanmaku bullet-screen library (see DanmakuConfig): one bullet's data. */
package com.kuaishou.akdanmaku.data

/** position is the play time, in ms, at which the bullet enters the screen. */
data class DanmakuItemData(
    val danmakuId: Long,
    var position: Long,
    val content: String,
    val mode: Int,
    val textSize: Int,
    val textColor: Int,
    val score: Int,
    val danmakuStyle: Int,
    val rank: Int,
    val userId: Long?,
    val mergedType: Int,
)

/** A bullet as the player holds it: its data and its measured size. */
class DanmakuItem(val data: DanmakuItemData) {
    var width = 0
    var height = 0
}

/** Holds the bullets of a player, ordered by the time they enter. */
class DataSource {
    val items = mutableListOf<DanmakuItem>()

    fun update(data: List<DanmakuItemData>) {
        items.clear()
        data.sortedBy { it.position }.mapTo(items) { DanmakuItem(it) }
    }
}
