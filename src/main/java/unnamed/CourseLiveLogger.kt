package unnamed

import com.vallenix.android.business.ke.data.Episode

/** The live course's click and show events, under the name that the live page's panels use. */
object CourseLiveLogger {
    fun log(episode: Episode, event: String, name: String?, playPageInfoSupplier: PlayPageInfoSupplier) {
        StatisticsLogger.logEvent(episode, event, name, playPageInfoSupplier)
    }

    fun buildEvent(episode: Episode, playPageInfoSupplier: PlayPageInfoSupplier) =
        StatisticsLogger.create(episode, playPageInfoSupplier)

    fun logClick(episode: Episode, event: String, name: String?, playPageInfoSupplier: PlayPageInfoSupplier) =
        log(episode, event, name, playPageInfoSupplier)
}
