/*
 * Logs live PK click and show events, each tagged with the element_content value it receives.
 */
package unnamed

import com.vallenix.android.business.ke.data.Episode

object LivePkTracker {

    fun logPkClick(episode: Episode?, elementContent: String, playPageInfoSupplier: PlayPageInfoSupplier) {
        // If no logger can be built for this episode and page, the event is dropped silently.
        val logger = CourseLiveLogger.create(episode, playPageInfoSupplier) ?: return
        logger.addParam("element_content", elementContent)
        logger.logEvent("fb_livepk_click")
    }

    fun logPkShow(episode: Episode?, elementContent: String, playPageInfoSupplier: PlayPageInfoSupplier) {
        val logger = CourseLiveLogger.create(episode, playPageInfoSupplier) ?: return
        logger.addParam("element_content", elementContent)
        logger.logEvent("fb_livepk_show")
    }
}
