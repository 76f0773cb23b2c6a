package unnamed;

import com.vallenix.android.business.ke.data.Episode;

/** The live class this process is in, if any (none until a live room keeps it here). */
public final class LiveStateManager {
    private static final LiveStateManager INSTANCE = new LiveStateManager();

    private Episode currentLive;

    private LiveStateManager() {
    }

    public static LiveStateManager getInstance() {
        return INSTANCE;
    }

    public Episode getCurrentLive() {
        return currentLive;
    }
}
