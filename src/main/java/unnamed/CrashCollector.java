package unnamed;

/**
 * Keeps a record of the app's crashes: while enabled, an uncaught exception is written to
 * AppLogger.crashLogger before it goes on to the handler that was installed before this one.
 */
public final class CrashCollector implements Thread.UncaughtExceptionHandler {

    private static final CrashCollector instance = new CrashCollector();

    private volatile boolean enabled;
    private Thread.UncaughtExceptionHandler next;
    private boolean installed;

    private CrashCollector() {
    }

    public static CrashCollector getInstance() {
        return instance;
    }

    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled && !installed) {
            installed = true;
            next = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (enabled) {
            AppLogger.crashLogger.error("crash in thread " + thread.getName(), throwable);
        }
        if (next != null) {
            next.uncaughtException(thread, throwable);
        }
    }
}
