package unnamed;

import android.content.Intent;

/**
 * A part of a screen that also receives the local broadcasts its screen receives.
 */
public interface BroadcastHandler {

    void onBroadcast(Intent intent);
}
