package unnamed

/** Moshi's Json annotation under the name that the code uses. */
typealias ch3 = com.squareup.moshi.Json
