package unnamed

/** RxJava's SingleEmitter under the name that the code uses for it. */
typealias SingleEmitter<T> = io.reactivex.SingleEmitter<T>
