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

    /** A new thread for each piece of work. */
    public static Scheduler newThread() {
        return Schedulers.newThread();
    }
}
