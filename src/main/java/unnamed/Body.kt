package unnamed

/**
 * Retrofit's Body under the name that the app's API interfaces use for it.
 */
typealias Body = retrofit2.http.Body
