package unnamed

import com.vallenix.android.business.ke.data.Episode

/** Play page events for analytics: the episode, what was done (element_content) and the page. */
object StatisticsLogger {
    @JvmStatic
    fun logEvent(episode: Episode?, eventId: String, element: String?, supplier: PlayPageInfoSupplier?) {
        val event = Analytics.builder().put("element_content", element ?: "")
        if (episode != null) {
            event.put("episode_id", episode.id).put("biz_id", episode.bizId).put("biz_type", episode.bizType)
        }
        if (supplier != null) {
            event.put("play_scene", supplier.getPlayPageInfo()).put("page_type", supplier.getPageType())
        }
        event.track(eventId)
    }

    @JvmStatic
    fun log(episode: Episode?, eventId: String, element: String?, supplier: PlayPageInfoSupplier?) =
        logEvent(episode, eventId, element, supplier)
}
