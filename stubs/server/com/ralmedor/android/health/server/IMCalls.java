package com.ralmedor.android.health.server;

import com.vallenix.android.module.im.common.login.FbIMSignature;
import com.vallenix.android.module.im.common.login.FbImConfig;

/**
 * The IM calls of the server stand-in: the IM settings, and a signature that lets the signed-in
 * user of the app (LoginCalls' session) into the IM service under their own IM id, their user id.
 */
public final class IMCalls {

    private IMCalls() {
    }

    public static void register(StandInServer server, String appId, LoginCalls users) {
        server.on("GET", "/im/android/config", request -> new FbImConfig(appId, null, null));
        server.on("GET", "/im/android/signatures/signature", request -> {
            if (!appId.equals(request.query.get("app_id"))) {
                throw new StandInServer.Failure(400, "unknown IM app " + request.query.get("app_id"));
            }
            String user = String.valueOf(users.signedIn(request).userId);
            return new FbIMSignature(user, "sig_" + user + "_" + System.currentTimeMillis());
        });
    }
}
