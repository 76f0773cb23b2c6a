package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The scheduler for disk and network work.
 */
public final class IoScheduler {
    public static final Scheduler scheduler = Schedulers.io();

    private IoScheduler() {
    }

    public static Scheduler io() {
        return scheduler;
    }

    public static Scheduler b() {
        return scheduler;
    }
}
