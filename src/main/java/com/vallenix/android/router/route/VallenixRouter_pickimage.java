/*
 * Maps five image paths onto two activities, PickImagesActivity for picking and ViewImagesActivity
 * for viewing, building a new list on each call.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.pickimage.PickImagesActivity;
import com.vallenix.android.pickimage.ViewImagesActivity;
import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.router.model.RouteMeta.Type;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_pickimage implements RouteProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> list = new ArrayList<>();
        // Picking is reachable by two paths and viewing by three, including /view/image, which
        // swaps the words of /image/view.
        list.add(new RouteMeta("/image/pick", Integer.MAX_VALUE, PickImagesActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/moment/images/pick", Integer.MAX_VALUE, PickImagesActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/image/view", Integer.MAX_VALUE, ViewImagesActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/view/image", Integer.MAX_VALUE, ViewImagesActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/moment/images/view", Integer.MAX_VALUE, ViewImagesActivity.class, Type.ACTIVITY));
        return list;
    }
}
