/*
 * Registers four login activity routes under "/login", each with a literal path and the largest
 * int priority. A new list is created per call, so callers may modify it freely.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.ralmedor.android.health.login.activity.LoginCodeActivity;
import com.ralmedor.android.health.login.activity.LoginPasswordActivity;
import com.ralmedor.android.health.login.activity.LoginQuickActivity;
import com.ralmedor.android.health.login.activity.LoginSelectActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter__healthset_login implements RouteProvider {

    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routeList = new ArrayList<RouteMeta>();
        // Literal paths compile to patterns that match only the identical text, so
        // "/login/password/x" matches none of these routes.
        routeList.add(new RouteMeta("/login/password", Integer.MAX_VALUE, LoginPasswordActivity.class, RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/login/router", Integer.MAX_VALUE, LoginQuickActivity.class, RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/login/select", Integer.MAX_VALUE, LoginSelectActivity.class, RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/login/code", Integer.MAX_VALUE, LoginCodeActivity.class, RouteMeta.Type.ACTIVITY));
        return routeList;
    }
}
