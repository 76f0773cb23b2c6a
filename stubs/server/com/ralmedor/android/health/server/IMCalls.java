package com.ralmedor.android.health.server;

import com.vallenix.android.module.im.common.login.FbIMSignature;
import com.vallenix.android.module.im.common.login.FbImConfig;

import java.util.function.Function;

/**
 * The IM calls of the server stand-in: the IM settings, and a signature that lets the signed-in
 * user of the app into the IM service under their own IM id (none for a request of no user).
 */
public final class IMCalls {

    private IMCalls() {
    }

    /** userOf: the IM id of the user that made a request, or null when it came from no user. */
    public static void register(StandInServer server, String appId, Function<StandInServer.Request, String> userOf) {
        server.on("GET", "/im/android/config", request -> new FbImConfig(appId, null, null));
        server.on("GET", "/im/android/signatures/signature", request -> {
            if (!appId.equals(request.query.get("app_id"))) {
                throw new StandInServer.Failure(400, "unknown IM app " + request.query.get("app_id"));
            }
            String user = userOf.apply(request);
            if (user == null) {
                throw new StandInServer.Failure(401, "请先登录");
            }
            return new FbIMSignature(user, "sig_" + user + "_" + System.currentTimeMillis());
        });
    }
}
