package unnamed

/** Moshi's internal helpers of generated adapters, under the name that the code uses. */
typealias Util = com.squareup.moshi.internal.Util
