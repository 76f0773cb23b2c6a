package unnamed;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Who hears what the WeChat app sends back to WXEntryActivity: one handler for WeChat's requests,
 * one for its answers (sign-in, mini programs). None is set until a module sets one.
 */
public final class WxEventHandlers {
    private static IWXAPIEventHandler requestHandler;
    private static IWXAPIEventHandler responseHandler;

    private WxEventHandlers() {
    }

    public static void setHandler(boolean forResponses, IWXAPIEventHandler handler) {
        if (forResponses) {
            responseHandler = handler;
        } else {
            requestHandler = handler;
        }
    }

    public static IWXAPIEventHandler getHandler(boolean forResponses) {
        return forResponses ? responseHandler : requestHandler;
    }
}
