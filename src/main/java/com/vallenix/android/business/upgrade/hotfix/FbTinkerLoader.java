package com.vallenix.android.business.upgrade.hotfix;

import android.app.Application;
import android.os.Build;

import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import java.lang.reflect.Field;

/**
 * Tells Tinker the name of this process, which Android knows from P on, so that Tinker need not
 * look for it among the running processes (where it may not find it).
 */
public final class FbTinkerLoader {

    private FbTinkerLoader() {
    }

    public static void setTinkerProcessName(Application application) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        String name = Application.getProcessName();
        if (name == null) {
            return;
        }
        try {
            Field field = ShareTinkerInternals.class.getDeclaredField("processName");
            field.setAccessible(true);
            field.set(null, name);
        } catch (ReflectiveOperationException e) {
            // Tinker then finds the name itself.
        }
    }
}
