/*
 * Feeds the danmaku overlay of the MP4 player. Comments are fetched from BulletScreenApi in
 * 3-minute segments as playback advances, regrouped around the user's own comments and accumulated
 * into one list handed to a DanmakuPlayer bound to the view. onProgressUpdate drives loading: it
 * builds the segment table from the duration once, finds the segment holding the current position
 * and fetches each segment at most once, with isFetching allowing one request at a time. Sent
 * comments are added locally after the server confirms them. Playback calls are forwarded to the
 * player.
 */
package com.vallenix.android.dalvavia.video.mp4.bulletscreen

import android.graphics.Color
import android.view.View
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.dalvavia.video.mp4.data.BulletScreen
import com.vallenix.android.dalvavia.video.mp4.player.Mp4PlayerView
import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.kuaishou.akdanmaku.data.DataSource
import com.kuaishou.akdanmaku.ui.DanmakuPlayer
import com.kuaishou.akdanmaku.ui.DanmakuView
import androidx.core.util.Consumer
import unnamed.DanmakuTextRenderer
import unnamed.DensityUtils
import kotlin.math.abs
import kotlin.random.Random

/**
 * 弹幕对应的数据和逻辑实现
 */
class BulletScreenManager(
    private val danmakuView: DanmakuView,
    private val playerView: Mp4PlayerView,
) {
    /**
     * While set, progress updates start no fetch, so a segment reached meanwhile is fetched on a
     * later update.
     */
    private var isFetching = false
    private var danmakuPlayer: DanmakuPlayer = DanmakuPlayer(DanmakuTextRenderer(), DataSource())

    //弹幕每次拉取的分钟间隔
    private val minuteInterval = 3

    //已经拉取过的分段起始分钟
    private val shownSegments = arrayListOf<Int>()

    //弹幕data，用于数据更新
    private val danmakuItems = arrayListOf<DanmakuItemData>()

    //弹幕时间分段，key为起始分钟，value为结束分钟（包含）
    private var minuteRanges: Map<Int, Int> = HashMap()

    //弹幕配置
    private var config = DanmakuConfig()

    class RelativeTimeComparator : Comparator<BulletScreen> {
        override fun compare(o1: BulletScreen, o2: BulletScreen): Int {
            return o1.relativeTime.compareTo(o2.relativeTime)
        }
    }

    init {
        // 绑定弹幕控件
        danmakuPlayer.bindView(danmakuView)

        //为view关闭硬件加速
        danmakuView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        //配置
        config.rollingDurationMs = 6000
    }

    private fun fetchBulletScreenData(
        episodeId: Long,
        currentPosition: Long,
        bizType: Int,
        bizId: String,
        callback: Consumer<List<BulletScreen>?>
    ) {
        // The callback receives null on transport failure or a failed response, and the list on
        // success.
        BulletScreenApi.INSTANCE.fetchComments(
            episodeId, currentPosition, minuteInterval, bizType, bizId
        ).subscribe(object : BaseRspObserver<List<BulletScreen>>() {
            override fun onFailed(code: Int, throwable: Throwable) {
                super.onFailed(code, throwable)
                callback.accept(null)
            }

            override fun onRspFailed(response: BaseRsp<List<BulletScreen>>) {
                super.onRspFailed(response)
                callback.accept(null)
            }

            override fun onSuccess(result: List<BulletScreen>) {
                callback.accept(result)
            }
        })
    }

    fun addBulletScreen(content: String, relativeTime: Long, send: Boolean) {
        val bulletScreen = BulletScreen(
            abs(Random.nextLong()), content, relativeTime, send
        )
        danmakuItems.add(toDanmakuItem(bulletScreen))
        // The whole accumulated list is passed each time, not just the new item.
        danmakuPlayer.updateData(danmakuItems)
    }

    private fun loadBulletScreens(data: List<BulletScreen>) {
        //将弹幕item按照显示时间进行排序
        val list = data.sortedWith(RelativeTimeComparator())

        //调整自发弹幕前后2秒内其他弹幕的显示时间
        for (item1 in list) {
            val id1 = item1.id
            val text1 = item1.comment
            val relativeTime1 = item1.relativeTime
            val selfSend = item1.selfSend

            if (selfSend) {
                // Other comments timed from t-1999 to t+1999 ms of a self-sent comment at t are
                // moved: the first two in sorted order go to t, the rest to t+2000
                // (relativeTimeRangeStart). Example: a self-sent comment at 10000 with others at
                // 9000, 10500, 11000 and 12500 gives 10000, 10000, 12000 and an unchanged 12500.
                // Times are changed in place, so a later self-sent comment sees already shifted
                // times.
                val ranges = 2000
                val relativeTimeRangeStart = relativeTime1 + ranges
                val relativeTimeRangeEnd = relativeTime1 - ranges

                //找出自发弹幕前后2秒内的其他弹幕
                var count = 0
                for (item2 in list) {
                    val relativeTime2 = item2.relativeTime
                    val id2 = item2.id

                    if (relativeTimeRangeEnd + 1 <= relativeTime2 && relativeTime2 < relativeTimeRangeStart && id2 != id1) {
                        count++
                        if (count >= 3) {
                            //第3条起移到区间末尾
                            item2.relativeTime = relativeTimeRangeStart
                        } else {
                            //前2条与自发弹幕同时显示
                            item2.relativeTime = relativeTime1
                        }
                    }
                }
            }
        }
        //构造弹幕数据
        for (bulletScreen in list) {
            // Items are appended to the list kept from earlier segments, so the player always gets
            // every segment loaded so far.
            danmakuItems.add(toDanmakuItem(bulletScreen))
        }
        //更新弹幕数据
        danmakuPlayer.updateData(danmakuItems)
    }

    private fun toDanmakuItem(bulletScreen: BulletScreen): DanmakuItemData {
        // Self-sent comments get priority 8 instead of 1 and their own colour instead of white.
        val priority = if (bulletScreen.selfSend) 8 else 1 //自发弹幕，提升优先级
        val textColor =
            if (bulletScreen.selfSend) Color.parseColor("#BBFD39") else Color.WHITE
        return DanmakuItemData(
            bulletScreen.id,
            bulletScreen.relativeTime,
            bulletScreen.comment,
            1,
            DensityUtils.dpToPx(15f),
            textColor,
            if (bulletScreen.selfSend) 1 else 0,
            priority,
            0,
            null,
            2
        )
    }

    /**
     * 跟随进度更新弹幕
     */
    fun onProgressUpdate(episode: Episode, duration: Int) {
        // 弹幕被隐藏，直接返回
        if (config.visibility == false) {
            // While hidden nothing is fetched; a segment passed during that time loads only if
            // playback later returns into it while shown.
            return
        }


        if (minuteRanges.isEmpty()) {
            // Duration is divided by 60 as seconds. Under 60 it gives no ranges, so the map stays
            // empty, is rebuilt on every call and nothing is fetched.
            minuteRanges = buildMinuteRanges(duration / 60, minuteInterval)
        }

        //以分钟为单位，不满1分钟当没有这一份钟
        val minute = (playerView.currentPosition / (60 * 1000)).toInt()

        //找到当前分钟所在的分段
        val rangeStart = minuteRanges.entries.firstOrNull {
            // Ranges do not overlap, so the HashMap's iteration order cannot change which entry
            // matches; a minute past the last range returns early.
            minute in it.key..it.value
        } ?: return

        val relativeTime = rangeStart.key
        if (!shownSegments.contains(relativeTime) && !isFetching) {
            isFetching = true
            // The segment is marked shown in the callback even when data is null, so a failed
            // segment is not retried.
            fetchBulletScreenData(
                episode.id, relativeTime * 60 * 1000L, episode.bizType,
                episode.bizId
            ) { data: List<BulletScreen>? ->
                shownSegments.add(relativeTime)
                isFetching = false
                if (data != null) {
                    loadBulletScreens(data)
                }
            }
        }
    }

    /**
     * 构造弹幕取值区间 [key,value]
     */
    private fun buildMinuteRanges(
        totalDurationMinutes: Int, step: Int
    ): Map<Int, Int> {
        val ranges: MutableMap<Int, Int> = HashMap()
        var start = 0
        while (start < totalDurationMinutes) {
            // Example: 10 minutes with step 3 gives {0:2, 3:5, 6:8, 9:9}, with the last range cut
            // to end at minute 9.
            val end = start + step // end 是区间的结束端点，不包含在区间内

            // [start, end), 如果当前end超过视频时长，截断
            ranges[start] = end.coerceAtMost(totalDurationMinutes) - 1
            start = end
        }
        return ranges
    }


    fun sendBulletScreen(episode: Episode, content: String) {
        BulletScreenApi.INSTANCE.sendComment(
            episode.id, content, playerView.currentPosition, episode.bizType,
            episode.bizId
        ).subscribe(object : BaseRspObserver<Boolean>() {
            // Failures only reach the base observer; nothing is added locally.
            override fun onFailed(code: Int, throwable: Throwable?) {
                super.onFailed(code, throwable)
            }

            override fun onSuccess(result: Boolean) {
                handleResult(result)
            }

            fun handleResult(result: Boolean) {
                if (result) {
                    // Shown 2000 ms after the danmaku clock's current time, and never passed
                    // through the regrouping in loadBulletScreens.
                    val startTime = danmakuPlayer.currentTimeMs
                    addBulletScreen(
                        content,
                        startTime + 2 * 1000,
                        true
                    )
                }
            }
        })
    }

    fun setVisible(visible: Boolean) {
        // The copy replaces the config that onProgressUpdate checks and that start passes to the
        // player.
        config = config.copy(visibility = visible)
        danmakuPlayer.updateConfig(config)
    }


    fun pause() {
        danmakuPlayer.pause()
    }


    fun release() {
        danmakuPlayer.release()
    }

    fun seekTo(time: Long) {
        danmakuPlayer.seekTo(time)
    }

    fun setPlaySpeed(speed: Float) {
        danmakuPlayer.updatePlaySpeed(speed)
    }

    fun start() {
        danmakuPlayer.start(config)
    }
}
