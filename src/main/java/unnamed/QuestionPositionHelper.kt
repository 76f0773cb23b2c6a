package unnamed

/** The page a question screen was left on, kept by key (exercise and mode) for the next visit. */
object QuestionPositionHelper {
    private const val STORE = "exercise.position"

    fun cacheKey(prefix: String, exerciseKey: String): String = "$prefix.$exerciseKey"

    fun savePosition(key: String, position: Int) {
        KeyValueStore.put(STORE, key, position, true)
    }

    /** The kept page, or the first one. */
    fun resolvePosition(key: String): Int = KeyValueStore.get(STORE, key, 0)
}
