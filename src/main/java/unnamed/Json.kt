package unnamed

/** Moshi's Json annotation under the name that the code uses. */
typealias Json = com.squareup.moshi.Json
