package unnamed

/** Moshi's JsonWriter under the name that the code uses. */
typealias mk3 = com.squareup.moshi.JsonWriter
