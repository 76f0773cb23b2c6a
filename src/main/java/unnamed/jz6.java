package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava's Schedulers under the name that the code uses for them: b is the I/O scheduler.
 */
public final class jz6 {

    private jz6() {
    }

    public static Scheduler b() {
        return Schedulers.io();
    }
}
