/* Stand-in for the carrier one-tap sign-in SDK: see PhoneNumberAuthHelper. */
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

/** One answer of the sign-in: its code ("600000" a token, "600001" page shown, "700000" cancelled, ...). */
public class TokenRet {
    /**
     * Only the code, message and token are kept here, whereas the SDK's TokenRet also carries
     * further fields such as the vendor name and the request id.
     */
    private final String code;
    private final String msg;
    private final String token;

    public TokenRet(String code, String msg, String token) {
        this.code = code;
        this.msg = msg;
        this.token = token;
    }

    public static TokenRet fromJson(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        return new TokenRet(o.optString("code"), o.optString("msg"), o.optString("token", null));
    }

    public String toJson() {
        try {
            return new JSONObject().put("code", code).put("msg", msg).putOpt("token", token).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
