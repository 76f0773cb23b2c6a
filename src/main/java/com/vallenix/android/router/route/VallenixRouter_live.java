package com.vallenix.android.router.route;

import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.router.model.RouteMeta.Type;
import com.vallenix.android.dalvavia.video.live.complain.ComplainCommentActivity;
import com.vallenix.android.dalvavia.video.live.complain.ComplainVideoActivity;
import com.vallenix.android.dalvavia.video.live.play.live.LiveActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_live implements RouteProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> list = new ArrayList<>();
        // The complaint video route passes 2 where its neighbours pass Integer.MAX_VALUE.
        list.add(new RouteMeta("/ke/complain/video", 2, ComplainVideoActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/ke/complain/comment", Integer.MAX_VALUE, ComplainCommentActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/webrtc/live/{kePrefix}/episode/{episodeId}", Integer.MAX_VALUE, LiveActivity.class, Type.ACTIVITY));
        return list;
    }
}
