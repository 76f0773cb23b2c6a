/*
 * Stand-in for the carrier one-tap sign-in SDK (com.mobile.auth.gatewayauth), which the registry
 * does not serve and which needs the carrier's gateway. Its sign-in page (LoginAuthActivity) shows
 * the app's registered layout, the SIM's number and a login button; the token it hands on names
 * that number (TelephonyManager's line number), which the server stand-in takes as the carrier's
 * answer. No SIM number: the token request fails (600011).
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    TokenResultListener listener;
    AuthRegisterXmlConfig xmlConfig;
    AuthUIConfig uiConfig;
    String number = "";
    LoginAuthActivity page;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        if (listener != null) {
            instance.listener = listener;
        }
        return instance;
    }

    static PhoneNumberAuthHelper current() {
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String info) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfig = config;
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfig = null;
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    /** Opens the sign-in page for the SIM's number; the answer comes to the listener. */
    public void getLoginToken(Context context, int timeoutMillis) {
        number = simNumber(context);
        if (number.isEmpty()) {
            answer(false, new TokenRet("600011", "获取token失败", null));
            return;
        }
        Intent intent = new Intent(context, LoginAuthActivity.class);
        context.startActivity(intent);
    }

    public void quitLoginPage() {
        if (page != null) {
            page.finish();
            page = null;
        }
    }

    public void hideLoginLoading() {
    }

    void answer(boolean success, TokenRet ret) {
        TokenResultListener l = listener;
        if (l == null) {
            return;
        }
        main.post(() -> {
            if (success) {
                l.onTokenSuccess(ret.toJson());
            } else {
                l.onTokenFailed(ret.toJson());
            }
        });
    }

    private static String simNumber(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String n = tm == null ? null : tm.getLine1Number();
            return n == null ? "" : n;
        } catch (SecurityException e) {
            return "";
        }
    }
}
