package unnamed

/** Tells analytics how entering a class went: its data loaded or failed, its video rendered. */
object EnterRoomMonitor {
    fun onLoadSucceeded(params: Map<String, String?>) = track("enter_room_load_succeeded", params)

    fun onLoadFailed(params: Map<String, String?>) = track("enter_room_load_failed", params)

    fun onRendered(episodeId: Long) = Analytics.builder().put("episode_id", episodeId).track("enter_room_rendered")

    private fun track(event: String, params: Map<String, String?>) {
        val builder = Analytics.builder()
        params.forEach { (key, value) -> builder.put(key, value) }
        builder.track(event)
    }
}
