package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import java.io.IOException
import java.lang.reflect.Type

/**
 * Translates Java types into their JSON adapters.
 */
interface JsonAdapterResolver {
  /**
   * Returns an adapter for [subtype].
   */
  fun adapterFor(subtype: Type): JsonAdapter<out Any>?

  /**
   * Reads from [readerForType] to look up a corresponding adapter.
   */
  @Throws(IOException::class)
  fun adapterFromReader(readerForType: JsonReader): JsonAdapter<out Any>?

  /**
   * Writes [type] to [writer].
   */
  @Throws(IOException::class)
  fun writeType(writer: JsonOutput, type: Type)
}
