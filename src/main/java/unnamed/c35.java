package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

/**
 * RxJava's Observable under the name that the code uses for it: API methods return it (see
 * RetrofitFactory's call adapter) and BaseRspObserver subscribes to it.
 */
public abstract class c35<T> extends Observable<T> implements c45<T> {

    @SuppressWarnings("unchecked")
    public static <T> c35<T> wrap(ObservableSource<T> source) {
        if (source instanceof c35) {
            return (c35<T>) source;
        }
        return new c35<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** flatMap */
    public final <R> c35<R> y(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return wrap(flatMap(mapper));
    }
}
