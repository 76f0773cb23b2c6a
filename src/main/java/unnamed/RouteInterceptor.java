package unnamed;

import android.app.Activity;
import android.content.Context;

import com.vallenix.android.common.activity.FbActivity;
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

    /**
     * For handlers that open pages themselves: true when the user must log in first, in which case
     * the login page is shown (from an FbActivity) and nothing else opens.
     */
    static boolean intercept(Context context) {
        if (!AccountManager.getInstance().isLoginRequired()) {
            return false;
        }
        Activity activity = ActivityUtils2.getActivity(context);
        if (activity instanceof FbActivity) {
            AccountManager.showLogin((FbActivity) activity, false);
        }
        return true;
    }
}
