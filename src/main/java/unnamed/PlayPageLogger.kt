package unnamed

import com.vallenix.android.business.ke.data.Episode

/** The replay page's clicks and views, logged as play page events. */
object PlayPageLogger {
    fun log(episode: Episode?, eventId: String, element: String, supplier: PlayPageInfoSupplier?) =
        StatisticsLogger.logEvent(episode, eventId, element, supplier)
}
