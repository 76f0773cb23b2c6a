package unnamed;

/**
 * RxJava's ObservableEmitter under the name that the code uses for it: what Observable.create
 * hands the code that emits.
 */
public interface ObservableEmitter<T> extends io.reactivex.ObservableEmitter<T> {
}
