package unnamed;

import io.reactivex.Completable;

/**
 * Keeps the privacy choice, on the scheduler that the caller subscribes on.
 */
public class PrivacyRepository {
    public static final PrivacyRepository instance = new PrivacyRepository();

    public Completable setAgreed(boolean agreed) {
        return Completable.fromAction(() -> PrivacyState.setAgreed(agreed));
    }
}
