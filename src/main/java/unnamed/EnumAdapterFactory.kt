/*
 * Supplies Moshi adapters for plain enum types. It returns null for annotated types, excluded raw
 * types and non-enums, which lets Moshi try its other factories. For an enum it builds an
 * EnumJsonAdapter from the two parts of the pair that type.parse() returns.
 */
package unnamed

import com.vallenix.json.EnumJsonAdapter
import com.vallenix.json.parse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Enum adapter factory
 */
internal class EnumAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // handle only types without annotations
        if (annotations.isNotEmpty()) return null

        val rawType = type.getRawType()
        if (rawType.isExcluded) return null

        if (!rawType.isEnum) return null

        // handle Enum
        val enumMapping = type.parse()
        return EnumJsonAdapter(enumMapping.first, enumMapping.second)
    }
}
