package unnamed

/** RxJava's SingleSource under the name that the code uses for it. */
typealias SingleSource<T> = io.reactivex.SingleSource<T>
