package unnamed;

import android.content.Intent;

/**
 * The app's local broadcasts, as a listener receives them.
 */
public final class BroadcastCenter {

    private BroadcastCenter() {
    }

    /** Receives each broadcast that its filter lets through. */
    public interface EventListener2 {
        void onBroadcast(Intent intent);
    }
}
