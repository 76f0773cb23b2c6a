package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.vallenix.android.json.JsonMapper
import kotlin.reflect.KType
import kotlin.reflect.javaType

/** Reading JSON through the app's one Moshi. */
object JsonAdapters {
    /** The JSON read as T, or null when it is not a T. */
    inline fun <reified T> createOrNull(json: String): T? = try {
        JsonMapper.moshi().adapter(T::class.java).fromJson(json)
    } catch (e: Exception) {
        null
    }

    /** The app's Moshi adapter for the type. */
    @Suppress("UNCHECKED_CAST")
    fun adapter(moshi: Moshi, type: java.lang.reflect.Type): JsonAdapter<Any> = moshi.adapter<Any>(type)

    /** The app's Moshi adapter for the Kotlin type. */
    @OptIn(ExperimentalStdlibApi::class)
    fun <T> adapter(moshi: Moshi, type: KType): JsonAdapter<T> = moshi.adapter(type.javaType)
}
