package unnamed;

import io.reactivex.Observer;

/**
 * RxJava's Observer under the name that the code uses for it: the subscription is handed on as
 * the code's Disposable.
 */
public abstract class SimpleObserver<T> implements Observer<T> {

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable d) {
        onSubscribe(Disposable.of(d));
    }

    public abstract void onSubscribe(Disposable d);
}
