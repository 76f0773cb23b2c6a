/*
 * Registers seven food routes with literal paths and the largest int priority; a fresh list is
 * built on each call. All of them are ACTIVITY routes except the daily share routing entry, which
 * is ROUTING.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.ralmedor.health.food.composition.CompositionActivity;
import com.ralmedor.health.food.dailyshare.FoodDailyShareRouting;
import com.ralmedor.health.food.dailyshare.FoodSelectActivity;
import com.ralmedor.health.food.dailyshare.ResultActivity;
import com.ralmedor.health.food.scan.AnalysisActivity;
import com.ralmedor.health.food.scan.CaptureActivity;
import com.ralmedor.health.food.share.FoodShareActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter__healthset_food implements RouteProvider {

    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routeList = new ArrayList<RouteMeta>();
        routeList.add(new RouteMeta("/food/capture", Integer.MAX_VALUE, CaptureActivity.class, RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/food/analysis", Integer.MAX_VALUE, AnalysisActivity.class, RouteMeta.Type.ACTIVITY));
        // "/food/daily/share/result" and "/food/daily/share/select" differ only in the last
        // segment, and the whole-path match keeps them apart.
        routeList.add(new RouteMeta("/food/daily/share/result", Integer.MAX_VALUE, ResultActivity.class, RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/food/daily/share/select", Integer.MAX_VALUE, FoodSelectActivity.class, RouteMeta.Type.ACTIVITY));
        // The one ROUTING entry here, so its target class is handled as a routing rather than an
        // activity.
        routeList.add(new RouteMeta("/food/daily/share/routing", Integer.MAX_VALUE, FoodDailyShareRouting.class, RouteMeta.Type.ROUTING));
        routeList.add(new RouteMeta("/food/share", Integer.MAX_VALUE, FoodShareActivity.class, RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/food/composition", Integer.MAX_VALUE, CompositionActivity.class, RouteMeta.Type.ACTIVITY));
        return routeList;
    }
}
