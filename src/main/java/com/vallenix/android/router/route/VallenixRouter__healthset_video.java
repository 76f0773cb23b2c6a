/*
 * Supplies one ROUTING route whose path carries two placeholders.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.ralmedor.health.video.VideoRouter;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter__healthset_video implements RouteProvider {

    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routeList = new ArrayList<RouteMeta>();
        // "/abc/episode/42/play" gives kePrefix "abc" and episodeId "42"; segments with dots or
        // empty text fail the default group.
        routeList.add(new RouteMeta("/{kePrefix}/episode/{episodeId}/play", Integer.MAX_VALUE, VideoRouter.class, RouteMeta.Type.ROUTING));
        return routeList;
    }
}
