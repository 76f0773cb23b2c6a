package unnamed

/**
 * The system lecture pages' events in the app's analytics: each click or showing under its key
 * ("syscourse.calendar", "syscourse.win.notice", ...), with the lecture it happened on.
 */
class NoticeClickListener(private val lectureId: Long, private val lectureTitle: String) {
    fun logClick(key: String) = send("click", key)

    fun logExposure(key: String) = send("show", key)

    fun logShow(key: String) = send("show", key)

    fun onClick(key: String) = send("click", key)

    fun onShow(key: String) = send("show", key)

    fun logEvent(key: String) = send("show", key)

    private fun send(action: String, key: String) {
        Analytics.builder().put("lectureId", lectureId).put("lectureTitle", lectureTitle).send("$key.$action")
    }
}
