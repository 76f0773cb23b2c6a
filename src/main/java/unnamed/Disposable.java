package unnamed;

/**
 * RxJava's Disposable under the name that the code uses for it: what a subscription returns.
 */
public interface Disposable extends io.reactivex.disposables.Disposable {

    static Disposable of(io.reactivex.disposables.Disposable disposable) {
        if (disposable instanceof Disposable) {
            return (Disposable) disposable;
        }
        return new Disposable() {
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
