// Stand-in for the IM UI kit's service registry (TUICore), which the registry does not serve: it
// calls a kit service by name; no kit service (calls, float windows) runs on this machine, so
// every call answers null.
package com.tencent.qcloud.tuicore;

import java.util.Map;

public final class TUICore {
    private TUICore() {
    }

    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        return null;
    }
}
