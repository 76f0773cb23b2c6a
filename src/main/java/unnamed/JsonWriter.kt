package unnamed

/** Moshi's JsonWriter under the name that the code uses. */
typealias JsonWriter = com.squareup.moshi.JsonWriter
