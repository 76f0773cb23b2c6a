package unnamed

/** RxJava's ObservableSource under the name that the code uses. */
typealias ObservableSource<T> = io.reactivex.ObservableSource<T>
