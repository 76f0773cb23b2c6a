/*
 * Registers three activity routes for logistics and user addresses, with literal paths and the
 * largest int priority, in a list rebuilt on every call.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.address.activity.AddressEditActivity;
import com.vallenix.android.module.address.activity.AddressListActivity;
import com.vallenix.android.module.address.logistics.LogisticsDetailActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_address implements RouteProvider {

    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routeList = new ArrayList<RouteMeta>();
        routeList.add(new RouteMeta("/logistics/detail", Integer.MAX_VALUE, LogisticsDetailActivity.class, RouteMeta.Type.ACTIVITY));
        // The edit and list paths share "/user/address"; the whole-path match keeps each route to
        // its exact path.
        routeList.add(new RouteMeta("/user/address/edit", Integer.MAX_VALUE, AddressEditActivity.class, RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/user/address/list", Integer.MAX_VALUE, AddressListActivity.class, RouteMeta.Type.ACTIVITY));
        return routeList;
    }
}
