package unnamed;

/**
 * Remembers when the user last touched a screen.
 */
public class TouchTracker {

    private static final TouchTracker instance = new TouchTracker();

    private volatile long lastTouchTime;

    public static TouchTracker getInstance() {
        return instance;
    }

    public void recordTouch(long timeMillis) {
        lastTouchTime = timeMillis;
    }

    /**
     * 0 until the first touch.
     */
    public long getLastTouchTime() {
        return lastTouchTime;
    }
}
