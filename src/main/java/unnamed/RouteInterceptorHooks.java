/*
 * Supplies static defaults for the router's interception points. None of the methods touch their
 * chain, context, launcher or callback arguments, so calling them has no side effects, and routing
 * carries on with the request and meta exactly as passed in.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.router.model.RouteMeta;

import java.util.List;

/**
 * Default routing hooks: none of them intercepts, and each returns the value it was given.
 */
public final class RouteInterceptorHooks {
    public static boolean shouldInterceptRoute(
            RouteChain chain,
            Context context,
            Launcher launcher,
            RouteRequest request
    ) {
        return false;
    }

    public static boolean shouldInterceptMeta(
            RouteChain chain,
            Context context,
            RouteRequest request,
            RouteMeta meta
    ) {
        return false;
    }

    /**
     * The modules list is taken as a raw List and ignored, so the meta comes back as the caller
     * resolved it.
     */
    public static RouteMeta onResolveMeta(
            RouteChain chain,
            Context context,
            RouteRequest request,
            RouteMeta meta,
            List modules
    ) {
        return meta;
    }

    /**
     * Empty body: no notice is sent through noticeCallback before navigation.
     */
    public static void onPreNavigate(
            RouteChain chain,
            Context context,
            RouteRequest request,
            RouteCallback noticeCallback
    ) {
    }

    public static RouteRequest onPostProcess(
            RouteChain chain,
            Context context,
            RouteRequest request,
            RouteCallback noticeCallback
    ) {
        return request;
    }
}
