/*
 * Picks which subclass adapter reads or writes a base type, from an integer label in the JSON
 * object, and hands the whole value to that adapter. create matches only an exact raw-type match
 * with no annotations. fromJson reads the label from a peeked copy, so the real reader still sits
 * at the object's start for the chosen adapter. A missing, non-numeric or unmapped label, a
 * non-object value, and, on writing, any class not listed exactly in subtypes all go to
 * defaultValue, and fail with JsonDataException when there is none.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Reads and writes [baseType] as one of its subclasses, chosen by the number in the JSON object's
 * [fieldName] field. A number with no subclass (or no number) goes to [defaultValue].
 */
class PolymorphicJsonAdapterFactory(
    private val fieldName: String,
    private val baseType: Class<*>,
    private val subtypes: Map<Int, Class<*>>,
    private val defaultValue: JsonAdapter<*>? = null,
) : JsonAdapter.Factory {
    /**
     * Subclasses of baseType and annotated uses are declined with null, so Moshi looks to its
     * other factories for them.
     */
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty() || com.squareup.moshi.Types.getRawType(type) != baseType) {
            return null
        }
        return object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any? {
                if (reader.peek() == JsonReader.Token.NULL) {
                    return reader.nextNull<Any>()
                }
                // With fieldName "type" and subtypes {1: A}, {"type":1} reads as A, while
                // {"type":"1"} skips the string, finds no label and falls back.
                val subtype = subtypes[label(reader.peekJson())]
                return if (subtype != null) moshi.adapter(subtype).fromJson(reader) else fallback().fromJson(reader)
            }

            override fun toJson(writer: JsonWriter, value: Any?) {
                // Membership is by exact class, so a subclass of a listed subtype is written by
                // the fallback; a null value also goes there.
                val subtype = value?.javaClass?.takeIf { subtypes.containsValue(it) }
                if (subtype != null) {
                    @Suppress("UNCHECKED_CAST")
                    (moshi.adapter(subtype) as JsonAdapter<Any>).toJson(writer, value)
                } else {
                    fallback().toJson(writer, value)
                }
            }

            @Suppress("UNCHECKED_CAST")
            private fun fallback(): JsonAdapter<Any> =
                (defaultValue ?: throw com.squareup.moshi.JsonDataException("No subtype of $baseType")) as JsonAdapter<Any>
        }
    }

    private fun label(reader: JsonReader): Int? {
        // use closes only the peeked copy, on the early returns too; the caller's reader stays
        // open.
        reader.use {
            if (it.peek() != JsonReader.Token.BEGIN_OBJECT) return null
            it.beginObject()
            while (it.hasNext()) {
                // A field with the right name but a non-number value is skipped and the search
                // goes on, so a later field of the same name can still give the label.
                if (it.nextName() == fieldName && it.peek() == JsonReader.Token.NUMBER) {
                    return it.nextInt()
                }
                it.skipValue()
            }
            return null
        }
    }
}
