package unnamed

/** Sends action records to the analytics service, as an event named by the label. */
object ActionLogger {
    fun log(action: Action, label: String) {
        val event = Analytics.builder()
        action.fields.forEach { (key, value) -> event.put(key, value) }
        event.track(label)
    }
}
