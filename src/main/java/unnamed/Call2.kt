package unnamed

/**
 * Retrofit's Call under the name that the app's API interfaces use for it.
 */
typealias Call2<T> = retrofit2.Call<T>
