package unnamed;

import java.util.concurrent.TimeUnit;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * RxJava's Observable under the name that the code uses for it (c35 is the same under another),
 * with the short operator names that the code calls: l delays, N observes on, e0 subscribes on.
 */
public abstract class Observable<T> extends c35<T> {

    /** The code that emits: it gets an emitter when an observer subscribes. */
    public interface OnSubscribe<T> {
        void subscribe(ObservableEmitter<T> emitter) throws Exception;
    }

    @SuppressWarnings("unchecked")
    public static <T> Observable<T> wrap(ObservableSource<T> source) {
        if (source instanceof Observable) {
            return (Observable<T>) source;
        }
        return new Observable<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    public static <T> Observable<T> just(T item) {
        return wrap(io.reactivex.Observable.just(item));
    }

    public static <T> Observable<T> create(OnSubscribe<T> source) {
        return wrap(io.reactivex.Observable.<T>create(emitter -> source.subscribe(new Emitter<>(emitter))));
    }

    public static <T> Observable<T> k(OnSubscribe<T> source) {
        return create(source);
    }

    /** zip of three: the sources' items, one from each, through the zipper. */
    public static <T1, T2, T3, R> Observable<R> q0(ObservableSource<? extends T1> first, ObservableSource<? extends T2> second,
                                                   ObservableSource<? extends T3> third,
                                                   io.reactivex.functions.Function3<? super T1, ? super T2, ? super T3, ? extends R> zipper) {
        return wrap(io.reactivex.Observable.zip(first, second, third, zipper));
    }

    /** map */
    @Override
    public final <R> Observable<R> L(io.reactivex.functions.Function<? super T, ? extends R> mapper) {
        return wrap(map(mapper));
    }

    /** onErrorReturn */
    public final Observable<T> Q(io.reactivex.functions.Function<? super Throwable, ? extends T> valueSupplier) {
        return wrap(onErrorReturn(valueSupplier));
    }

    public final Observable<T> l(long delay, TimeUnit unit) {
        return wrap(delay(delay, unit));
    }

    public final Observable<T> N(Scheduler scheduler) {
        return wrap(observeOn(scheduler));
    }

    public final Observable<T> e0(Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    @Override
    public final Observable<T> P(io.reactivex.functions.Function<? super Throwable, ? extends ObservableSource<? extends T>> resume) {
        return wrap(onErrorResumeNext(resume));
    }

    /** Subscribes onNext to the items; the subscription is the Disposable the code keeps. */
    public final unnamed.Disposable subscribe(Function1<? super T, Unit> onNext) {
        return unnamed.Disposable.of(subscribe((io.reactivex.functions.Consumer<T>) onNext::invoke));
    }

    private static final class Emitter<T> implements ObservableEmitter<T> {
        private final io.reactivex.ObservableEmitter<T> emitter;

        Emitter(io.reactivex.ObservableEmitter<T> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onNext(T value) {
            emitter.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            emitter.onError(error);
        }

        @Override
        public void onComplete() {
            emitter.onComplete();
        }

        @Override
        public void setDisposable(Disposable d) {
            emitter.setDisposable(d);
        }

        @Override
        public void setCancellable(Cancellable c) {
            emitter.setCancellable(c);
        }

        @Override
        public boolean isDisposed() {
            return emitter.isDisposed();
        }

        @Override
        public io.reactivex.ObservableEmitter<T> serialize() {
            return emitter.serialize();
        }

        @Override
        public boolean tryOnError(Throwable t) {
            return emitter.tryOnError(t);
        }
    }
}
