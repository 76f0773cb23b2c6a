/*
 * An Observable that, on each subscription, asks the supplier for a Throwable and sends it
 * straight to the observer as onError, with no items.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class ErrorFlowable<T> extends Observable<T> {
    public final Callable<? extends Throwable> supplier;

    public ErrorFlowable(Callable<? extends Throwable> callable) {
        this.supplier = callable;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        Throwable th;
        try {
            th = ObjectUtils.requireNonNull(this.supplier.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable th2) {
            Throwable th3 = th2;
            Exceptions.throwIfFatal(th3);
            th = th3;
        }
        EmptyDisposable.error(th, observer);
    }
}
