// Stand-in for the Honor push SDK's message service, which the registry does not serve: a Service
// that the push system would start to hand the app its push token. Here no push system runs, so
// the service hands itself this device's token (made once and kept) when it is created.
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import java.util.UUID;

public abstract class HonorMessageService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferences prefs = getSharedPreferences("honor_push_stand_in", MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        onNewToken(token);
    }

    /** The push system's token for this device; null or empty when it could not give one. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
