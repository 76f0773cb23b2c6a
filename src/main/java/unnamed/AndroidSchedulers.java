package unnamed;

import io.reactivex.Scheduler;

/** RxAndroid's main-thread scheduler under the name that the code uses. */
public final class AndroidSchedulers {
    private AndroidSchedulers() {
    }

    public static Scheduler mainThread() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}
