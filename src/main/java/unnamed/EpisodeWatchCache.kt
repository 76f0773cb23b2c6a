package unnamed

import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.EpisodeWatch

/**
 * 单节课观看进度缓存
 *
 */

object EpisodeWatchCache {

    // 优先于 Episode 自带的 episodeWatch 使用
    @JvmField
    var watchCache: HashMap<Long, EpisodeWatch> =  hashMapOf()

    /**
     * @param episodeId 课程的id
     * @param watch 观看进度
     *
     */
    @JvmStatic
    fun putWatch(episodeId: Long, watch: EpisodeWatch?) {
        // Ids of zero or less and null progress are ignored, leaving any cached entry as it is.
        if (episodeId <= 0 || watch == null) {
            return
        }
        watchCache[episodeId] = watch
    }

    /**
     * 获取单节课播放进度
     *
     * @param episode 当前课程
     * @return 已观看长度，没有进度时为0
     *
     */
    @JvmStatic
    fun getWatchedLength(episode: Episode): Int {
        // Falls back to the episode's own progress, then to 0.
        val watch = watchCache[episode.id] ?: episode.episodeWatch
        return watch?.watchedLength ?: 0
    }
}
