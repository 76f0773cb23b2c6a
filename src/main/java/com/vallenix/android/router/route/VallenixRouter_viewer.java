/*
 * Maps both /view/pdf and /pdf/view to PdfViewActivity as activity routes, so either path resolves
 * to the same activity class; the list is rebuilt on every call.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.pdf.viewer.PdfViewActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_viewer implements RouteProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> routeList = new ArrayList<>();
        routeList.add(new RouteMeta("/view/pdf", Integer.MAX_VALUE, PdfViewActivity.class, RouteMeta.Type.ACTIVITY));
        // Two entries may share a target class; these two differ only in their path string.
        routeList.add(new RouteMeta("/pdf/view", Integer.MAX_VALUE, PdfViewActivity.class, RouteMeta.Type.ACTIVITY));
        return routeList;
    }
}
