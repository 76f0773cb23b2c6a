/*
 * Moshi adapter for the generic NodeWrapper, built with the concrete type bound to T. The payload
 * is read with the adapter for that type, and the children with an adapter for List of NodeWrapper
 * of that type, so each nested level goes through NodeWrapper's adapter again. A bit mask records
 * which of the three fields appeared. That mask decides between the direct constructor and the
 * defaults constructor, the same way as in the other generated adapters.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

// NOTE: THIS FILE IS AUTO-GENERATED, DO NOT MODIFY.

class NodeWrapperJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<NodeWrapper<T>>() {
  init {
    // types carries the type argument for T, so exactly one entry is accepted; both field adapters
    // below are built from types[0].
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("node", "children", "total")

  private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(),
      "node")

  private val nullableListOfNodeWrapperOfTNullableAnyAdapter: JsonAdapter<List<NodeWrapper<T>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(NodeWrapper::class.java, types[0])), emptySet(), "children")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "total")

  @Volatile
  private var constructorRef: Constructor<NodeWrapper<T>>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("NodeWrapper").append(')') }

  override fun fromJson(reader: JsonReader): NodeWrapper<T> {
    reader.beginObject()
    var node: T? = null
    var children: List<NodeWrapper<T>>? = null
    var total: Int = 0
    // Each bit still set marks a property that was absent and takes its default value
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          node = nullableTNullableAnyAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          children = nullableListOfNodeWrapperOfTNullableAnyAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          // A null total keeps the initial zero and leaves bit 2 set, so the defaults constructor
          // applies the declared default.
          total = intAdapter.fromJson(reader) ?: continue
          mask = mask and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 has only bits 0 to 2 clear, meaning all three names were present; JSON with just node
    // gives mask -2, so children and total take their defaults.
    if (mask == -8) {
      return NodeWrapper(
          node = node,
          children = children,
          total = total
      )
    }

    var localConstructor = constructorRef
    if (localConstructor == null) {
      @Suppress("UNCHECKED_CAST") 
      localConstructor =
          (NodeWrapper::class.java.getDeclaredConstructor(Any::class.java, List::class.java,
              Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER) as
              Constructor<NodeWrapper<T>>).also { constructorRef = it }
    }
    return localConstructor.newInstance(node, children, total, mask, null)
  }

  /**
   * Throws on null; otherwise it always writes all three names, even when node or children is
   * null.
   */
  override fun toJson(writer: JsonWriter, value: NodeWrapper<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("node")
    nullableTNullableAnyAdapter.toJson(writer, value.node)
    writer.name("children")
    nullableListOfNodeWrapperOfTNullableAnyAdapter.toJson(writer, value.children)
    writer.name("total")
    intAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
