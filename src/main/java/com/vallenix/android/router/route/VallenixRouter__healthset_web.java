package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.web.WebBrowseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

/**
 * "/browser" is also registered in VallenixRouter_base, with the same priority and a different target
 * class.
 */
public class VallenixRouter__healthset_web implements RouteProvider {

    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routeList = new ArrayList<RouteMeta>();
        routeList.add(new RouteMeta("/browser", Integer.MAX_VALUE, WebBrowseActivity.class, RouteMeta.Type.ACTIVITY));
        return routeList;
    }
}
