package unnamed

/** Retrofit's Path annotation under the name that the quick-ask calls use. */
typealias Path = retrofit2.http.Path
