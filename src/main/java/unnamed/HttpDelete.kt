package unnamed

/** Retrofit's DELETE under the name that the app's API interfaces use for it. */
typealias HttpDelete = retrofit2.http.DELETE
