/*
 * Returns a one-entry list that sends /complain/{bizType} to ComplainActivity; bizType is the only
 * braced segment, and the list is new on each call.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.share.complain.ComplainActivity;
import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.router.model.RouteMeta.Type;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_share implements RouteProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> list = new ArrayList<>();
        list.add(new RouteMeta("/complain/{bizType}", Integer.MAX_VALUE, ComplainActivity.class, Type.ACTIVITY));
        return list;
    }
}
