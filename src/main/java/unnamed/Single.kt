package unnamed

/** RxJava's Single under the name that the code uses for it. */
typealias Single<T> = io.reactivex.Single<T>
