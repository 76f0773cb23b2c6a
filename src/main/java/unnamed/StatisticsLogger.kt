package unnamed

import com.vallenix.android.business.ke.data.Episode

/** Play page events for analytics: the episode, what was done (element_content) and the page. */
object StatisticsLogger {
    @JvmStatic
    fun logEvent(episode: Episode?, eventId: String, element: String?, supplier: PlayPageInfoSupplier?) {
        create(episode, supplier).put("element_content", element ?: "").track(eventId)
    }

    /** An event of the play page (its episode and page) that the caller adds to and logs. */
    @JvmStatic
    fun create(episode: Episode?, supplier: PlayPageInfoSupplier?): Analytics.Event {
        val event = Analytics.builder()
        if (episode != null) {
            event.put("episode_id", episode.id).put("biz_id", episode.bizId).put("biz_type", episode.bizType)
        }
        if (supplier != null) {
            event.put("play_scene", supplier.getPlayPageInfo()).put("page_type", supplier.getPageType())
        }
        return event
    }

    /** The play page opened: the episode, its lecture prefix and business, live or not, and where from. */
    @JvmStatic
    fun logPageEnter(episode: Episode?, kePrefix: String, bizType: Int, bizId: String, live: Boolean, intent: android.content.Intent?) {
        val event = Analytics.builder().put("ke_prefix", kePrefix).put("biz_type", bizType).put("biz_id", bizId)
            .put("play_type", if (live) "live" else "replay").put("from", intent?.getStringExtra("from") ?: "")
        if (episode != null) {
            event.put("episode_id", episode.id)
        }
        event.track("fb_course_page_enter")
    }

    @JvmStatic
    fun log(episode: Episode?, eventId: String, element: String?, supplier: PlayPageInfoSupplier?) =
        logEvent(episode, eventId, element, supplier)
}
