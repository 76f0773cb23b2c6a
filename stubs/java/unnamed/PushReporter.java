// Stand-in for the push SDK's click report, which the registry does not serve: notes the opened
// push and its link in logcat instead of sending them to the push service.
package unnamed;

import android.util.Log;

public final class PushReporter {
    private PushReporter() {
    }

    public static void reportClick(String pushId, String url) {
        Log.d("PushReporter", "click " + pushId + " " + url);
    }
}
