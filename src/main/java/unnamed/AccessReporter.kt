package unnamed

/**
 * Counts a visit to a feature from a page, as an analytics event with the page's name.
 */
object AccessReporter {
    fun report(pageName: String, event: String) {
        Analytics.getInstance().log(event, mapOf("page" to pageName), "access")
    }
}
