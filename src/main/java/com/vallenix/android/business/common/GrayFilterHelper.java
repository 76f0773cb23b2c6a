/*
 * Decides whether the current user falls inside a gray rollout for a key. It looks the key up in
 * the remote config's grayFilters map, then asks that filter about the user's bucket and app
 * version code. A missing map or key means not in gray.
 */
package com.vallenix.android.business.common;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;

import java.util.Map;

import unnamed.AccountManager;

public class GrayFilterHelper {
    public static RemoteConfig.GrayFilter getGrayFilter(@NonNull String key) {
        RemoteConfig remoteConfig = RemoteConfig.INSTANCE;
        Map<String, RemoteConfig.GrayFilter> grayFilters = (Map) remoteConfig.getValue("grayFilters", Map.class);
        if (grayFilters == null) {
            return null;
        }
        return grayFilters.get(key);
    }

    public static boolean isInGray(@NonNull String key) {
        RemoteConfig.GrayFilter grayFilter = getGrayFilter(key);
        if (grayFilter == null) {
            return false;
        }
        int userId = AccountManager.getInstance().getUid();
        int appVersionCode = AppUtils.getAppVersionCode();
        // Users are bucketed by the last four digits of their id
        return grayFilter.include(userId % 10000, appVersionCode);
    }

    /**
     * Alias that returns exactly what isInGray returns.
     */
    public static boolean isGray(String key) {
        return isInGray(key);
    }
}
