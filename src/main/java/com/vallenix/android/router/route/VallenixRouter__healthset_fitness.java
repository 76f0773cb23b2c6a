/*
 * Registers four fitness, plan and goal activity routes, all with literal paths and priority
 * Integer.MAX_VALUE. Each call returns a fresh list.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.ralmedor.health.fitness.goal.plan.PlanGenerateActivity;
import com.ralmedor.health.fitness.goal.plan.PlanResultActivity;
import com.ralmedor.health.fitness.goal.setting.GoalActivity;
import com.ralmedor.health.fitness.report.ReportActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter__healthset_fitness implements RouteProvider {

    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routeList = new ArrayList<RouteMeta>();
        routeList.add(new RouteMeta("/health/fitness/report", Integer.MAX_VALUE, ReportActivity.class, RouteMeta.Type.ACTIVITY));
        // Both plan paths share the "/health/plan" prefix, but the whole-path match keeps
        // "/health/plan/generate" from ever matching "/health/plan/result" or a longer path.
        routeList.add(new RouteMeta("/health/plan/generate", Integer.MAX_VALUE, PlanGenerateActivity.class, RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/health/plan/result", Integer.MAX_VALUE, PlanResultActivity.class, RouteMeta.Type.ACTIVITY));
        routeList.add(new RouteMeta("/health/goal/setting", Integer.MAX_VALUE, GoalActivity.class, RouteMeta.Type.ACTIVITY));
        return routeList;
    }
}
