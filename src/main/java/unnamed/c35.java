package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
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

    /** concatMap: each item's source in turn, one after the other */
    public final <R> c35<R> i(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return wrap(concatMap(mapper));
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
    /** Pairs the items of two sources, one from each, through the zipper. */
    public static <T1, T2, R> c35<R> p0(ObservableSource<? extends T1> first, ObservableSource<? extends T2> second,
                                         io.reactivex.functions.BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return wrap(Observable.zip(first, second, zipper));
    }

    /** Ends with this item instead of a failure. */
    public final c35<T> R(T item) {
        return wrap(onErrorReturnItem(item));
    }

    public <R> c35<R> L(Function<? super T, ? extends R> mapper) {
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

    /** subscribe with the item, error and completion handlers */
    public final Disposable b0(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return subscribe(onNext, onError, onComplete);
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


    /** interval: 0, 1, 2... once each period, the first after one period. */
    public static c35<Long> I(long period, TimeUnit unit) {
        return wrap(interval(period, unit));
    }

    /** interval after an initial delay. */
    public static c35<Long> G(long initialDelay, long period, TimeUnit unit) {
        return wrap(interval(initialDelay, period, unit));
    }

    /** timer */
    public static c35<Long> k0(long delay, TimeUnit unit) {
        return wrap(timer(delay, unit));
    }

    /** subscribe with an error handler */
    public final xh1 a0(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return xh1.of(subscribe(onNext, onError));
    }

    /** subscribe */
    public final xh1 Z(Consumer<? super T> onNext) {
        return xh1.of(subscribe(onNext));
    }
}
