package unnamed

/**
 * Retrofit's POST under the name that the app's API interfaces use for it.
 */
typealias RequestPath = retrofit2.http.POST
