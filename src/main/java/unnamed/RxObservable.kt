package unnamed

/** RxJava's Observable under the name that the API interfaces use for it. */
typealias RxObservable<T> = io.reactivex.Observable<T>
