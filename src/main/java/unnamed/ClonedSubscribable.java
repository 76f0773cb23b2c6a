/*
 * Wraps a Retrofit Call as an RxJava Observable that emits the call's single Response and then
 * completes. Each subscription clones the call, so the wrapped source is only ever cloned and can
 * back any number of subscribers. CloneSubscription serves both as the Disposable handed
 * downstream and as the async callback passed to enqueue. Disposing it marks it cancelled and
 * cancels the cloned call.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import retrofit2.Call;
import io.reactivex.exceptions.CompositeException;

public final class ClonedSubscribable<T> extends Observable<Response<T>> {
    public final Call<T> source;

    public ClonedSubscribable(Call<T> call) {
        this.source = call;
    }

    @Override
    public void subscribeActual(Observer2<? super Response<T>> observer) {
        // A fresh clone is made for each subscriber, because a Retrofit Call can be executed only
        // once.
        Call<T> call = this.source.clone();
        CloneSubscription cloneSubscription = new CloneSubscription<>(call, observer);
        observer.onSubscribe(cloneSubscription);
        // The subscriber may dispose inside onSubscribe. In that case enqueue is skipped and no
        // request is sent.
        if (!cloneSubscription.isDisposed()) {
            call.enqueue(cloneSubscription);
        }
    }

    public static final class CloneSubscription<T> implements Disposable, CallCallback<T> {
        public final Observer2<? super Response<T>> downstream;
        /**
         * Set just before onComplete. It lets the catch block tell a throw from onComplete
         * (reported globally, since a terminal event was already sent) from a throw in onNext
         * (turned into onError).
         */
        public boolean emitted = false;
        /**
         * Volatile because dispose may run on a different thread from the one delivering the
         * response.
         */
        public volatile boolean cancelled;
        public final Call<?> source;

        public CloneSubscription(Call<?> call, Observer2<? super Response<T>> observer) {
            this.source = call;
            this.downstream = observer;
        }

        @Override // unnamed.CallCallback
        public void onResponse(Call<T> call, Response<T> response) {
            if (!this.cancelled) {
                try {
                    this.downstream.onNext(response);
                    if (!this.cancelled) {
                        this.emitted = true;
                        this.downstream.onComplete();
                    }
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    if (this.emitted) {
                        ErrorReporter.report(th);
                    } else if (!this.cancelled) {
                        try {
                            this.downstream.onError(th);
                        } catch (Throwable th2) {
                            Exceptions.throwIfFatal(th2);
                            // The observer has already failed, so the original error and the one
                            // thrown by onError are reported together.
                            ErrorReporter.report(new CompositeException(th, th2));
                        }
                    }
                }
            }
        }

        @Override // unnamed.CallCallback
        public void onFailure(Call<T> call, Throwable th) {
            // A call cancelled through dispose still ends in onFailure; checking isCanceled drops
            // that failure instead of sending it downstream.
            if (!call.isCanceled()) {
                try {
                    this.downstream.onError(th);
                } catch (Throwable th2) {
                    Exceptions.throwIfFatal(th2);
                    ErrorReporter.report(new CompositeException(th, th2));
                }
            }
        }

        @Override
        public void dispose() {
            this.cancelled = true;
            // Cancels the cloned call, which was handed in as source. The cancelled request then
            // ends through onFailure, where it is ignored.
            this.source.cancel();
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }
    }
}
