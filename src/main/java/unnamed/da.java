package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * RxAndroid's AndroidSchedulers under the name that the code uses for them: a is the main thread.
 */
public final class da {

    private da() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
