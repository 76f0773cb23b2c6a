package com.vallenix.android.business.upgrade.hotfix;

import android.content.Context;
import android.os.SystemClock;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.vallenix.android.log.logback.ExternalMarker;

import java.io.File;

import unnamed.AppLogger;

/**
 * Installs Tinker for the app and applies hot-fix patches: a patch placed at files/hotfix/patch.apk
 * is handed to Tinker, which loads it at the next start. A check runs at most once an interval,
 * except on a developer's device, where each start checks.
 */
public final class FBTinkerManager {

    private static final FBTinkerManager instance = new FBTinkerManager();

    private boolean developer;
    private long lastCheck = -1;

    private FBTinkerManager() {
    }

    public static FBTinkerManager getInstance() {
        return instance;
    }

    public void attach(ApplicationLike applicationLike) {
        // Tinker is installed once per process.
        if (Tinker.isTinkerInstalled()) {
            return;
        }
        TinkerInstaller.install(applicationLike);
    }

    public void setDeveloper(boolean developer) {
        this.developer = developer;
    }

    public synchronized void start(Context context, int intervalMinutes) {
        long now = SystemClock.elapsedRealtime();
        if (!developer && lastCheck >= 0 && now - lastCheck < intervalMinutes * 60_000L) {
            return;
        }
        lastCheck = now;
        File patch = new File(new File(context.getFilesDir(), "hotfix"), "patch.apk");
        if (patch.isFile()) {
            AppLogger.logger.info(ExternalMarker.create("hotfix", "patch", patch.getPath()), "patch found");
            TinkerInstaller.onReceiveUpgradePatch(context, patch.getAbsolutePath());
        }
    }
}
