package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.ralmedor.android.health.wechat.WechatMiniAppLauncher;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

/**
 * "/wechat/miniapp" is also registered in VallenixRouter_base with the same priority but a different
 * target class.
 */
public class VallenixRouter__healthset_common implements RouteProvider {

    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routeList = new ArrayList<RouteMeta>();
        routeList.add(new RouteMeta("/wechat/miniapp", Integer.MAX_VALUE, WechatMiniAppLauncher.class, RouteMeta.Type.ACTIVITY));
        return routeList;
    }
}
