package unnamed

import com.vallenix.android.json.JsonMapper

/** Reading JSON through the app's one Moshi. */
object JsonAdapters {
    /** The JSON read as T, or null when it is not a T. */
    inline fun <reified T> createOrNull(json: String): T? = try {
        JsonMapper.moshi().adapter(T::class.java).fromJson(json)
    } catch (e: Exception) {
        null
    }
}
