/*
 * Lists four routes for the live video screens, two for complaints and two for playing an episode,
 * in a new list on each call.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.router.model.RouteMeta.Type;
import com.vallenix.android.dalvavia.video.live.complain.ComplainCommentActivity;
import com.vallenix.android.dalvavia.video.live.complain.ComplainVideoActivity;
import com.vallenix.android.dalvavia.video.live.play.live.LiveActivity;
import com.vallenix.android.dalvavia.video.live.play.replay.ReplayActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_live implements RouteProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> list = new ArrayList<>();
        // The video complaint route passes 2 as its second argument; the other three entries here
        // pass Integer.MAX_VALUE.
        list.add(new RouteMeta("/ke/complain/video", 2, ComplainVideoActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/ke/complain/comment", Integer.MAX_VALUE, ComplainCommentActivity.class, Type.ACTIVITY));
        // The live and replay patterns share the shape
        // /webrtc/<word>/{kePrefix}/episode/{episodeId}. Only the word live or offline separates
        // LiveActivity from ReplayActivity.
        list.add(new RouteMeta("/webrtc/live/{kePrefix}/episode/{episodeId}", Integer.MAX_VALUE, LiveActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/webrtc/offline/{kePrefix}/episode/{episodeId}", Integer.MAX_VALUE, ReplayActivity.class, Type.ACTIVITY));
        return list;
    }
}
