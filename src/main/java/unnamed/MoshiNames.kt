package unnamed

import com.squareup.moshi.Types
import java.lang.reflect.Type

object SetFactory {
    @JvmStatic
    fun <T> emptySet(): Set<T> = kotlin.collections.emptySet()
}

object JsonTypes {
    @JvmStatic
    fun newParameterizedType(rawType: Type, vararg typeArguments: Type): Type =
        Types.newParameterizedType(rawType, *typeArguments)
}

object Types {
    fun newParameterizedType(rawType: java.lang.reflect.Type, vararg typeArguments: java.lang.reflect.Type): java.lang.reflect.ParameterizedType =
        com.squareup.moshi.Types.newParameterizedType(rawType, *typeArguments)

    fun arrayOf(componentType: java.lang.reflect.Type): java.lang.reflect.GenericArrayType =
        com.squareup.moshi.Types.arrayOf(componentType)

    fun getRawType(type: java.lang.reflect.Type): Class<*> = com.squareup.moshi.Types.getRawType(type)
}


/** Marks the enum constant that an unknown JSON value reads as. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultEnumValue





/** This object as JSON, written by the adapter of T. */
inline fun <reified T> T.json(): String = com.vallenix.android.json.JsonMapper.moshi().adapter(T::class.java).toJson(this)

/** Marks the field that holds an enum constant's JSON value (EnumJsonValueAdapterFactory reads it). */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class EnumJsonValue

typealias JsonEnumValue = EnumJsonValue
typealias EnumField = EnumJsonValue
typealias EnumValue = EnumJsonValue
typealias BindView2 = EnumJsonValue
typealias BindValue = EnumJsonValue
typealias EnumFallback = DefaultEnumValue
typealias JsonEnumDefault = DefaultEnumValue
typealias Fallback = DefaultEnumValue
typealias DefaultValue = DefaultEnumValue
