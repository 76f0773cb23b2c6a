package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.Type

/**
 * Reads and writes an enum by the value of its [EnumJsonValue] field (a number or a text) instead
 * of its name. A value that no constant has reads as the [DefaultEnumValue] constant, or fails
 * when there is none. Enums without such a field are left to Moshi.
 */
object EnumJsonValueAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty()) return null
        val rawType = com.squareup.moshi.Types.getRawType(type)
        if (!rawType.isEnum) return null
        val valueField = rawType.declaredFields.firstOrNull {
            !Modifier.isStatic(it.modifiers) && it.isAnnotationPresent(EnumJsonValue::class.java)
        } ?: return null
        valueField.isAccessible = true
        val constants = rawType.enumConstants.map { it as Enum<*> }
        val fallback = constants.firstOrNull {
            rawType.getField(it.name).isAnnotationPresent(DefaultEnumValue::class.java)
        }
        return EnumAdapter(constants, valueField, fallback).nullSafe()
    }

    private class EnumAdapter(
        private val constants: List<Enum<*>>,
        private val valueField: Field,
        private val fallback: Enum<*>?,
    ) : JsonAdapter<Enum<*>>() {
        override fun fromJson(reader: JsonReader): Enum<*>? {
            val path = reader.path
            val value = reader.readJsonValue()
            return constants.firstOrNull { same(valueField.get(it), value) }
                ?: fallback
                ?: throw JsonDataException("No constant with value $value at $path")
        }

        override fun toJson(writer: JsonWriter, value: Enum<*>?) {
            writer.jsonValue(value?.let { valueField.get(it) })
        }

        private fun same(constantValue: Any?, jsonValue: Any?): Boolean = when {
            constantValue is Number && jsonValue is Number -> constantValue.toDouble() == jsonValue.toDouble()
            else -> constantValue?.toString() == jsonValue?.toString()
        }
    }
}
