package unnamed;

import io.reactivex.Scheduler;

/** RxJava's Schedulers under the name that the code uses for them: a is the I/O scheduler. */
public final class Schedulers {
    private Schedulers() {
    }

    public static Scheduler a() {
        return io.reactivex.schedulers.Schedulers.io();
    }
}
