/*
 * Supplies two activity routes, /video/dlna/searching for DLNASearchActivity and
 * /video/dlna/control for DLNAControlActivity, in a new list built on every call.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.video.dlna.DLNAControlActivity;
import com.vallenix.android.module.video.dlna.DLNASearchActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

/**
 * RouterHub builds this class by its exact name through the implicit no-argument constructor, so
 * renaming the class drops these routes.
 */
public class VallenixRouter_videodlna implements RouteProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routeList = new ArrayList<>();
        routeList.add(new RouteMeta("/video/dlna/searching", Integer.MAX_VALUE, DLNASearchActivity.class, RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/video/dlna/control", Integer.MAX_VALUE, DLNAControlActivity.class, RouteMeta.Type.ACTIVITY));
        return routeList;
    }
}
