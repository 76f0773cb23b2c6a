package unnamed

import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Moshi's types under the names that the app's generated JSON adapters use for them.
 */
typealias JsonModel = com.squareup.moshi.JsonClass
typealias JsonStreamWriter = com.squareup.moshi.JsonWriter
typealias JsonErrors = com.squareup.moshi.internal.Util

object SetFactory {
    @JvmStatic
    fun <T> emptySet(): Set<T> = kotlin.collections.emptySet()
}

object JsonTypes {
    @JvmStatic
    fun newParameterizedType(rawType: Type, vararg typeArguments: Type): Type =
        Types.newParameterizedType(rawType, *typeArguments)
}
