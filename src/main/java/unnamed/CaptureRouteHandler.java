package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * A route whose target is code rather than a screen (RouteMeta.Type.ROUTING). The router makes a
 * new instance for each request, fills its @RequestParam and @PathVariable fields, and calls
 * handle with the params as a bundle. Returns whether the route was handled.
 */
public interface CaptureRouteHandler {
    boolean handle(Context context, Launcher launcher, RouteRequest page, Bundle bundle, Callback3 callback);
}
