package unnamed

/**
 * Retrofit's Query under the name that the app's API interfaces use for it.
 */
typealias QueryParam = retrofit2.http.Query
