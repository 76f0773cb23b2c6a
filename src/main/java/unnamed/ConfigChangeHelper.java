package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

/**
 * Hands a screen's configuration change on to the parts of the screen that take one: its
 * broadcast handlers that are also ComponentCallbacks.
 */
public class ConfigChangeHelper {

    public static void dispatch(BroadcastListener host, Configuration configuration) {
        for (BroadcastHandler handler : host.getBroadcastListeners()) {
            if (handler instanceof ComponentCallbacks) {
                ((ComponentCallbacks) handler).onConfigurationChanged(configuration);
            }
        }
    }
}
