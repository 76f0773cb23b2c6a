package unnamed

/** Moshi's JsonClass annotation under the name that the code uses. */
typealias nh3 = com.squareup.moshi.JsonClass
