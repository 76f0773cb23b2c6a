package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import java.util.concurrent.TimeUnit;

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

    /** fromIterable */
    public static <T> c35<T> E(Iterable<? extends T> source) {
        return wrap(Observable.fromIterable(source));
    }

    /** just */
    public static <T> c35<T> J(T item) {
        return wrap(Observable.just(item));
    }

    /** map */
    public final <R> c35<R> L(Function<? super T, ? extends R> mapper) {
        return wrap(map(mapper));
    }

    /** onErrorResumeNext: on an error, goes on with what the function gives for it */
    public c35<T> P(Function<? super Throwable, ? extends ObservableSource<? extends T>> resume) {
        return wrap(onErrorResumeNext(resume));
    }

    /** zip of a list: the sources' first items, combined once all have one */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <R> c35<R> s0(Iterable sources, Function<? super Object[], ? extends R> zipper) {
        return wrap(Observable.zipIterable((Iterable<? extends ObservableSource<?>>) sources, zipper, false, bufferSize()));
    }

    /** onErrorReturnItem */
    public final c35<T> R(T item) {
        return wrap(onErrorReturnItem(item));
    }

    /** observeOn */
    public c35<T> N(Scheduler scheduler) {
        return wrap(observeOn(scheduler));
    }

    /** subscribeOn */
    public c35<T> e0(Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    /** toList */
    public final Single<java.util.List<T>> n0() {
        return toList();
    }


    /** timer */
    public static c35<Long> k0(long delay, TimeUnit unit) {
        return wrap(timer(delay, unit));
    }

    /** subscribe */
    public final xh1 Z(Consumer<? super T> onNext) {
        return xh1.of(subscribe(onNext));
    }
}
