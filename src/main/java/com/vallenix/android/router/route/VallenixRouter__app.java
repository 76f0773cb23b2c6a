/*
 * Supplies two activity routes, each with a literal path and the largest int priority; every call
 * builds a new list and new RouteMeta objects, each compiling its own pattern.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.ralmedor.android.health.welcome.LaunchGuideActivity;
import com.ralmedor.android.health.welcome.WelcomeActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter__app implements RouteProvider {

    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routeList = new ArrayList<RouteMeta>();
        routeList.add(new RouteMeta("/launch/guide", Integer.MAX_VALUE, LaunchGuideActivity.class, RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/welcome", Integer.MAX_VALUE, WelcomeActivity.class, RouteMeta.Type.ACTIVITY));
        return routeList;
    }
}
