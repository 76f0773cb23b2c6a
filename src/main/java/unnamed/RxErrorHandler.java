package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Where RxJava sends the errors that no subscriber could take (RxJavaPlugins' error handler).
 */
public final class RxErrorHandler {

    private RxErrorHandler() {
    }

    public static void setErrorHandler(Consumer<Throwable> handler) {
        RxJavaPlugins.setErrorHandler(handler);
    }
}
