/*
 * Registers two customer-service routes, both passing Integer.MAX_VALUE: /kefu/web opens
 * KefuWebActivity directly, and /kefu/chat names KefuRouter with Type.ROUTING. Each call builds a
 * new list.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.kefu.KefuRouter;
import com.vallenix.android.kefu.udesk.home.KefuWebActivity;
import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.router.model.RouteMeta.Type;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_kefu implements RouteProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> list = new ArrayList<>();
        list.add(new RouteMeta("/kefu/web", Integer.MAX_VALUE, KefuWebActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/kefu/chat", Integer.MAX_VALUE, KefuRouter.class, Type.ROUTING));
        return list;
    }
}
