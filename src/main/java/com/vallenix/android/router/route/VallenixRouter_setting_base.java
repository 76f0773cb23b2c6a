/*
 * Lists three settings screens: recommendation switch, welcome audio and permission management.
 * All are ACTIVITY entries with Integer.MAX_VALUE, in a new list on each call.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.router.model.RouteMeta.Type;
import com.vallenix.android.setting.base.permission.PermissionManageActivity;
import com.vallenix.android.setting.base.recommend.RecommendSwitchActivity;
import com.vallenix.android.setting.base.welcome.WelcomeAudioSettingActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_setting_base implements RouteProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> list = new ArrayList<>();
        // This path begins with /settings while the other two begin with /setting; each is kept as
        // written.
        list.add(new RouteMeta("/settings/recommend/switch", Integer.MAX_VALUE, RecommendSwitchActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/setting/welcomeAudio", Integer.MAX_VALUE, WelcomeAudioSettingActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/setting/permission", Integer.MAX_VALUE, PermissionManageActivity.class, Type.ACTIVITY));
        return list;
    }
}
