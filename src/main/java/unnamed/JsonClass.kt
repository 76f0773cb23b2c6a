package unnamed

/** Moshi's JsonClass annotation under the name that the code uses. */
typealias JsonClass = com.squareup.moshi.JsonClass
