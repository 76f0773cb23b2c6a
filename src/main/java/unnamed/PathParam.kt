package unnamed

/** Retrofit's Path annotation under the name that the code uses. */
typealias PathParam = retrofit2.http.Path
