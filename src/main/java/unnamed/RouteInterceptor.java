package unnamed;

import android.content.Context;

import com.vallenix.android.router.model.RouteMeta;

/**
 * The router's hook. checkRoute runs before every route, with meta null when no table entry
 * matched; true stops the route. handleRoute runs for a request that no table entry matched and
 * says whether it was handled after all.
 */
public interface RouteInterceptor {
    RouteInterceptor NONE = new RouteInterceptor() {
        @Override
        public boolean handleRoute(Context context, Launcher launcher, RouteRequest page) {
            return false;
        }

        @Override
        public boolean checkRoute(Context context, RouteRequest request, RouteMeta meta) {
            return false;
        }
    };

    boolean handleRoute(Context context, Launcher launcher, RouteRequest page);

    boolean checkRoute(Context context, RouteRequest request, RouteMeta meta);
}
