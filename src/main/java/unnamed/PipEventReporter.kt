package unnamed

/** Analytics of the play pages' picture-in-picture window: when a page goes into it and comes back. */
object PipEventReporter {
    @JvmStatic
    fun onEnter(videoSource: Int, episodeId: Long) = report("fb_course_pip_enter", videoSource, episodeId)

    @JvmStatic
    fun onExit(videoSource: Int, episodeId: Long) = report("fb_course_pip_exit", videoSource, episodeId)

    private fun report(event: String, videoSource: Int, episodeId: Long) =
        Analytics.builder().put("page_type", videoSource).put("episode_id", episodeId).track(event)
}
