/*
 * Resolves a request's path to a route table entry and then either starts that entry's activity or
 * creates and calls its handler, with the interceptor getting first say. route() parses the
 * address with toUri, picks the matching entry with resolve, and passes it to
 * interceptor.checkRoute. Unmatched requests go to interceptor.handleRoute; matched ones get a
 * bundle from buildBundle. Handlers have their annotated fields filled by inject before being
 * called, and activities receive the bundle as intent extras. The routes list, interceptor and
 * debuggable flag are shared by every call, and init must run before any path can match.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.vallenix.android.router.RouterException;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.router.route.RouterHub;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Opens a path through the route tables (RouterHub): a screen (RouteMeta.Type.ACTIVITY) is
 * started with the route's params as intent extras; a handler (Type.ROUTING, a
 * CaptureRouteHandler) is made and called. Web addresses and paths that no table names go to the
 * interceptor's handleRoute.
 */
public class Router {
    private static final String TAG = "Router";

    public static final Router instance = new Router();

    private final Gson gson = new Gson();
    /**
     * Empty until init runs, so resolve returns null for everything and every request goes to the
     * interceptor's handleRoute.
     */
    private List<RouteMeta> routes = Collections.emptyList();
    /**
     * Never null, because setInterceptor maps null to NONE; route can therefore call it without a
     * check.
     */
    private RouteInterceptor interceptor = RouteInterceptor.NONE;
    private boolean debuggable;

    public static Router getInstance() {
        return instance;
    }

    /** Loads every module's route table. */
    public void init(Application application) {
        // Each call replaces the whole list with a fresh copy; the debug count below only logs if
        // setDebuggable(true) ran before this.
        routes = new ArrayList<>(new RouterHub().routeList());
        if (debuggable) {
            Log.d(TAG, routes.size() + " routes");
        }
    }

    public void setDebuggable(boolean debuggable) {
        this.debuggable = debuggable;
    }

    public RouteInterceptor getInterceptor() {
        return interceptor;
    }

    public void setInterceptor(RouteInterceptor interceptor) {
        this.interceptor = interceptor == null ? RouteInterceptor.NONE : interceptor;
    }

    public boolean open(Context context, String uri) {
        return open(context, new RouteRequest.Builder().url(uri).build());
    }

    public boolean open(Context context, String uri, int requestCode, int flags) {
        return open(context, new RouteRequest.Builder().url(uri).setRequestCode(requestCode).setFlags(flags).build());
    }

    public boolean open(Context context, RouteRequest request) {
        return route(context, null, request, null);
    }

    public boolean open(Context context, RouteRequest request, Callback3 callback) {
        return route(context, null, request, callback);
    }

    public boolean open(Context context, Launcher launcher, RouteRequest request, Callback3 callback) {
        return route(context, launcher, request, callback);
    }

    public boolean openPath(Context context, String path) {
        return open(context, path);
    }

    public boolean openUrl(Context context, String url) {
        return open(context, url);
    }

    public boolean navigate(Context context, String uri) {
        return open(context, uri);
    }

    public boolean navigate(Context context, RouteRequest request) {
        return route(context, null, request, null);
    }

    /** From a fragment: a page opened for a result answers the fragment's onActivityResult. */
    public boolean route(Fragment fragment, RouteRequest request) {
        // requireContext throws if the fragment is not attached, so this must be called while the
        // fragment is attached to its activity.
        return route(fragment.requireContext(), new PageNavigator(fragment), request, null);
    }

    public boolean route(Context context, String uri) {
        return open(context, uri);
    }

    public boolean routePath(Context context, String path) {
        return open(context, path);
    }

    public boolean routeFromFragment(Fragment fragment, RouteRequest request) {
        return route(fragment, request);
    }

    public boolean routePathFromFragment(Fragment fragment, String path) {
        return route(fragment, new RouteRequest.Builder().url(path).build());
    }

    public boolean route(Context context, RouteRequest request) {
        return route(context, null, request, null);
    }

    public boolean route(Context context, Launcher launcher, RouteRequest request) {
        return route(context, launcher, request, null);
    }

    /**
     * Returns whether the request was taken: its page started, its handler handled it, or the
     * interceptor stopped it (and showed what it shows instead).
     */
    public boolean route(Context context, Launcher launcher, RouteRequest request, Callback3 callback) {
        // A null context or request, or a null or empty address, is reported with code 400 and
        // returns false without touching the interceptor.
        if (context == null || request == null || request.getUri() == null || request.getUri().isEmpty()) {
            return fail(callback, 400, "empty route request");
        }
        // toUri returns null for an address it cannot parse, and then meta is null, so a bad
        // address is treated like a path no table names.
        URI uri = toUri(request.getUri());
        RouteMeta meta = uri == null ? null : resolve(uri);
        if (debuggable) {
            Log.d(TAG, request + " -> " + meta);
        }
        // This runs before the null-meta check, so the interceptor also sees unmatched requests;
        // returning true here ends routing without calling callback.onSuccess.
        if (interceptor.checkRoute(context, request, meta)) {
            return true;
        }
        if (meta == null) {
            // Only for unmatched requests: success here reports onSuccess, otherwise the failure
            // is reported as 404.
            if (interceptor.handleRoute(context, launcher, request)) {
                if (callback != null) {
                    callback.onSuccess();
                }
                return true;
            }
            return fail(callback, 404, "no route for " + request.getUri());
        }
        // Built once before the type check, so a handler and an activity receive the same merged
        // values.
        Bundle bundle = buildBundle(request, meta, uri);
        if (meta.getType() == RouteMeta.Type.ROUTING) {
            CaptureRouteHandler handler;
            try {
                // A target class that is not a CaptureRouteHandler, or that cannot be created
                // through a no-argument constructor, lands in the catch and fails with 500.
                handler = (CaptureRouteHandler) meta.getTargetClass().newInstance();
            } catch (Exception e) {
                return fail(callback, 500, meta.getTargetClass() + " can't handle routes: " + e);
            }
            // Fields are filled before handle runs, and from then on the handler's own return
            // value and its use of the callback decide the outcome.
            inject(bundle, handler);
            return handler.handle(context, launcher, request, bundle, callback);
        }
        Activity activity = findActivity(context);
        Intent intent = new Intent(context, meta.getTargetClass());
        intent.putExtras(bundle);
        intent.addFlags(request.getFlags());
        // With no Activity in the context chain, Android requires NEW_TASK to start an activity
        // from that context.
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // A launcher always wins, even with a request code of 0; without one, an Activity
            // starts for a result only when the code is above 0. For example, a code of 0 from an
            // activity falls to a plain startActivity, so no result comes back.
            if (launcher != null) {
                RouteRequest.Extra extra = request.getExtra();
                launcher.startForResult(intent, request.getRequestCode(), extra == null ? null : extra.getTag());
            } else if (activity != null && request.getRequestCode() > 0) {
                activity.startActivityForResult(intent, request.getRequestCode());
            } else {
                context.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            // Only a missing activity is caught here; any other exception from the start call
            // propagates to the caller.
            return fail(callback, 404, e.getMessage());
        }
        // A negative value is sent as 0, so enter 5 with exit -1 becomes (5, 0); a lone negative
        // value still triggers the call, which then passes zeros.
        if (activity != null && (request.getEnterAnim() != 0 || request.getExitAnim() != 0)) {
            activity.overridePendingTransition(Math.max(request.getEnterAnim(), 0), Math.max(request.getExitAnim(), 0));
        }
        if (callback != null) {
            callback.onSuccess();
        }
        return true;
    }

    /** The table entry for a path, the highest priority first among matches; web addresses have none. */
    public RouteMeta resolve(URI uri) {
        // http and https addresses never match, which sends web links to the interceptor's
        // handleRoute.
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return null;
        }
        String path = uri.getPath();
        if (path == null || path.isEmpty()) {
            return null;
        }
        RouteMeta best = null;
        for (RouteMeta meta : routes) {
            // Entries with no regex are skipped, and the strict greater-than keeps the first of
            // equal priorities. With matches at priorities 1, 3, 3 in table order, the first 3 is
            // chosen.
            if (meta.getRegex() != null && meta.matchesPath(path) && (best == null || meta.getPriority() > best.getPriority())) {
                best = meta;
            }
        }
        return best;
    }

    /** Fills the @RequestParam and @PathVariable fields of a page from its intent or arguments. */
    public void inject(Object target) {
        Bundle bundle = null;
        // An Activity without an intent, or any target that is neither an Activity nor a Fragment,
        // leaves bundle null, and the call below then does nothing.
        if (target instanceof Activity && ((Activity) target).getIntent() != null) {
            bundle = ((Activity) target).getIntent().getExtras();
        } else if (target instanceof Fragment) {
            bundle = ((Fragment) target).getArguments();
        }
        inject(bundle, target);
    }

    public void inject(Bundle bundle, Object target) {
        if (bundle == null || target == null) {
            return;
        }
        // Walks the class and its superclasses, stopping at the first class whose name starts with
        // android or java; androidx classes such as Fragment also match, so their fields and
        // everything above them are skipped.
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            if (c.getName().startsWith("android") || c.getName().startsWith("java")) {
                break;
            }
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                List<String> keys = paramKeys(field);
                if (keys == null) {
                    continue;
                }
                // Keys are tried in order, the main name first and then the alternates, and the
                // first key present wins. With value "id", alternate "courseId" and only courseId
                // in the bundle, the field is set from courseId.
                for (String key : keys) {
                    if (bundle.containsKey(key)) {
                        setField(target, field, bundle.get(key));
                        break;
                    }
                }
            }
        }
    }

    private static List<String> paramKeys(Field field) {
        RequestParam param = field.getAnnotation(RequestParam.class);
        PathVariable variable = field.getAnnotation(PathVariable.class);
        if (param == null && variable == null) {
            return null;
        }
        List<String> keys = new ArrayList<>();
        // When a field carries both annotations, the RequestParam name is used, and only
        // RequestParam adds alternates; an empty name falls back to the field's own name.
        String name = param != null ? param.value() : variable.value();
        keys.add(name.isEmpty() ? field.getName() : name);
        if (param != null) {
            Collections.addAll(keys, param.alternate());
        }
        return keys;
    }

    private void setField(Object target, Field field, Object value) {
        // A key that is present but null leaves the field at its current value, and because the
        // key loop has already stopped, alternates are not tried.
        if (value == null) {
            return;
        }
        try {
            field.setAccessible(true);
            field.set(target, convert(value, field));
        } catch (Exception e) {
            Log.w(TAG, "can't set " + field + " from " + value, e);
        }
    }

    private Object convert(Object value, Field field) {
        Class<?> type = field.getType();
        // For a primitive field, isInstance is false even for a boxed value of the same kind, so
        // an Integer headed for an int field goes through the Number branch below. A path value
        // "42" for an int field becomes Integer.parseInt("42") = 42.
        if (type.isInstance(value)) {
            return value;
        }
        if (type == String.class || type == CharSequence.class) {
            return String.valueOf(value);
        }
        String s = String.valueOf(value);
        if (type == int.class || type == Integer.class) {
            return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(s.trim());
        } else if (type == long.class || type == Long.class) {
            return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(s.trim());
        } else if (type == boolean.class || type == Boolean.class) {
            // parseBoolean gives true only for "true" in any case; any other text, such as "1",
            // gives false.
            return Boolean.parseBoolean(s.trim());
        } else if (type == float.class || type == Float.class) {
            return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(s.trim());
        } else if (type == double.class || type == Double.class) {
            return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(s.trim());
        } else if (type == short.class || type == Short.class) {
            return value instanceof Number ? ((Number) value).shortValue() : Short.parseShort(s.trim());
        } else if (type.isEnum() && !s.startsWith("\"")) {
            return Enum.valueOf(type.asSubclass(Enum.class), s.trim());
        }
        // Objects that travel as JSON (see putParam).
        return gson.fromJson(s, field.getGenericType());
    }

    /** Extras first, then the path's variables and query, then the request's own params. */
    private Bundle buildBundle(RouteRequest request, RouteMeta meta, URI uri) {
        // Later puts overwrite earlier ones under the same key. With extras id=1, a path value
        // id=2 and a param id=3, the page gets 3.
        Bundle bundle = new Bundle();
        if (request.getExtras() != null) {
            bundle.putAll(request.getExtras());
        }
        for (Map.Entry<String, Object> e : meta.extractParams(uri).entrySet()) {
            // Path and query values are always stored as strings, so typed fields depend on
            // convert to parse them.
            bundle.putString(e.getKey(), String.valueOf(e.getValue()));
        }
        for (Map.Entry<String, Object> e : request.getParams().entrySet()) {
            putParam(bundle, e.getKey(), e.getValue());
        }
        return bundle;
    }

    private void putParam(Bundle bundle, String key, Object value) {
        // A null value still creates the key, holding null, and inject then skips that field.
        if (value == null || value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            bundle.putFloat(key, (Float) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof CharSequence) {
            bundle.putCharSequence(key, (CharSequence) value);
        } else if (value instanceof Bundle) {
            bundle.putBundle(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable && !(value instanceof Iterable) && !(value instanceof Map)) {
            bundle.putSerializable(key, (Serializable) value);
        } else {
            bundle.putString(key, gson.toJson(value));
        }
    }

    /** Parses a route address, quoting what a plain URI does not allow (spaces, non-ASCII). */
    private static URI toUri(String s) {
        try {
            // The strict parse is tried first. On failure, Uri.parse splits the text and the
            // multi-part URI constructor quotes illegal characters, so "/search?q=a b" gets the
            // query "q=a%20b".
            return new URI(s);
        } catch (URISyntaxException e) {
            Uri u = Uri.parse(s);
            try {
                return new URI(u.getScheme(), u.getAuthority(), u.getPath(), u.getQuery(), u.getFragment());
            } catch (URISyntaxException quotedError) {
                Log.w(TAG, "bad route " + s, quotedError);
                return null;
            }
        }
    }

    private static Activity findActivity(Context context) {
        // Activity is itself a ContextWrapper, so it is checked before unwrapping; reaching a
        // context that is not a wrapper returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Always logs, and returns false so that callers can write return fail(...) directly.
     */
    private static boolean fail(Callback3 callback, int code, String message) {
        Log.w(TAG, message);
        if (callback != null) {
            callback.onFailed(new RouterException(code, message));
        }
        return false;
    }
}
