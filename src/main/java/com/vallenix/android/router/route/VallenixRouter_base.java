/*
 * Registers four shared activity routes with literal paths. Two of them, "/wechat/miniapp" and
 * "/browser", reuse paths and priorities from other providers in this document but point to other
 * target classes.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.dalvavia.base.browser.WebBrowserActivity;
import com.vallenix.android.dalvavia.base.pdf.DalvaviaPdfActivity;
import com.vallenix.android.dalvavia.base.scan.QRCodeScanActivity;
import com.vallenix.android.dalvavia.base.weixin.WechatMiniAppLauncher;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_base implements RouteProvider {

    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routeList = new ArrayList<RouteMeta>();
        routeList.add(new RouteMeta("/pdf", Integer.MAX_VALUE, DalvaviaPdfActivity.class, RouteMeta.Type.ACTIVITY));
        // The only priority here other than Integer.MAX_VALUE.
        routeList.add(new RouteMeta("/scan", 1, QRCodeScanActivity.class, RouteMeta.Type.ACTIVITY));
        // Differs from the "/wechat/miniapp" entry with the same path only by target class, so
        // equals treats the two as different routes.
        routeList.add(new RouteMeta("/wechat/miniapp", Integer.MAX_VALUE, WechatMiniAppLauncher.class, RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/browser", Integer.MAX_VALUE, WebBrowserActivity.class, RouteMeta.Type.ACTIVITY));
        return routeList;
    }
}
