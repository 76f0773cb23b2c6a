/*
 * Provides the two QR scan routes, help and scan, in a new list on each call.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.scan.scan.QRCodeScanActivity;
import com.vallenix.android.module.scan.scan.ScanHelpActivity;
import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.router.model.RouteMeta.Type;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_scan implements RouteProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> list = new ArrayList<>();
        list.add(new RouteMeta("/scan/help", Integer.MAX_VALUE, ScanHelpActivity.class, Type.ACTIVITY));
        // The scan route passes 2 as its second argument, while the help route passes
        // Integer.MAX_VALUE; neither pattern has braced segments.
        list.add(new RouteMeta("/scan", 2, QRCodeScanActivity.class, Type.ACTIVITY));
        return list;
    }
}
