package unnamed

/** Retrofit's DELETE under the name that the question collect call uses (it takes a collect back). */
typealias ApiRequest = retrofit2.http.DELETE
