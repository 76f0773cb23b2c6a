// Stand-in for the push SDK, which the registry does not serve: notes in logcat that the user
// opened a push instead of telling the push service.
package unnamed;

import android.content.Context;
import android.util.Log;

public final class PushManager {
    private static final PushManager instance = new PushManager();

    public static PushManager getInstance() {
        return instance;
    }

    public void onPushClicked(Context context, String pushId) {
        Log.d("PushManager", "clicked " + pushId);
    }
}
