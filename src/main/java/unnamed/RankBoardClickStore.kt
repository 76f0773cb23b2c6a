package unnamed

/**
 * When the user last opened a system lecture's rank board, kept in the "ke" store: the lecture
 * overview sends it, so that the server can tell whether the board has news since.
 */
object RankBoardClickStore {
    @JvmStatic
    fun recordClick(lectureId: Long) {
        KeyValueStore.putLong("ke", "system_rank_board_last_click_$lectureId", System.currentTimeMillis())
    }

    /** 0 when the board was never opened. */
    @JvmStatic
    fun getLastClickTime(lectureId: Long): Long =
        KeyValueStore.getLong("ke", "system_rank_board_last_click_$lectureId", 0L)
}
