package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An observer whose callbacks do nothing by default but show a failure through ApiErrorHandler;
 * callers override the ones they need and call super.
 */
public class PayOrderObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        ApiErrorHandler.INSTANCE.handleError(e, true);
    }

    @Override
    public void onComplete() {
    }
}
