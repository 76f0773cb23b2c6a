package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.router.model.RouteMeta.Type;
import com.vallenix.android.dalvavia.video.mp4.Mp4Activity;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_mp4 implements RouteProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> list = new ArrayList<>();
        // The player path puts {kePrefix} after the literal /mp4/player segments.
        list.add(new RouteMeta("/mp4/player/{kePrefix}/episode/{episodeId}", Integer.MAX_VALUE, Mp4Activity.class, Type.ACTIVITY));
        return list;
    }
}
