package com.ralmedor.android.health;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

/**
 * The app's Application, as Tinker's build makes it: it loads any installed patch, then hands
 * each lifecycle call to UniApplication, where the app's own start is.
 */
public class HealthApplication extends TinkerApplication {

    public HealthApplication() {
        super(ShareConstants.TINKER_ENABLE_ALL, "com.ralmedor.android.health.UniApplication",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
