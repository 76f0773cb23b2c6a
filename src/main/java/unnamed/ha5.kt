package unnamed

/** Retrofit's POST annotation under the name that the code uses. */
typealias ha5 = retrofit2.http.POST
