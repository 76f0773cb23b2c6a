/*
 * Parses JSON with one shared Gson, giving null for null input or when parsing throws any
 * Exception.
 */
package unnamed

import com.google.gson.Gson

object JsonUtils2 {
    private val gson: Gson = Gson()
    fun <T> fromJson(json: String?,clazz: Class<T>): T? = try {
        json?.let { gson.fromJson(json, clazz) }
    }catch (e:Exception){
        null
    }
}
