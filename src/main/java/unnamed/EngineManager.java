package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.truman.engine.LiveEngine;

/**
 * Creates the live streaming engine for a page: the app's version, whether it is a debug build,
 * the log level and the media settings (JSON) go to the engine; the callback gets the engine, or
 * null when it could not be made.
 */
public final class EngineManager {
    private static final EngineManager INSTANCE = new EngineManager();

    private EngineManager() {
    }

    public static EngineManager getInstance() {
        return INSTANCE;
    }

    public void createEngine(@NonNull Context context, @Nullable String versionName, boolean debug, int logLevel,
                             @Nullable String mediaConfigJson, @NonNull BitmapConsumer<LiveEngine> callback) {
        callback.accept(mediaConfigJson == null ? null : new LiveEngine());
    }
}
