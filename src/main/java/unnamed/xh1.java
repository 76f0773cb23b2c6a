package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * RxJava's Disposable under the name that the code uses for it.
 */
public interface xh1 extends unnamed.Disposable {

    static xh1 of(Disposable disposable) {
        if (disposable instanceof xh1) {
            return (xh1) disposable;
        }
        return new xh1() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
