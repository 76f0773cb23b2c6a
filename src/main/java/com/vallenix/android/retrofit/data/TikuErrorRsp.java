package com.vallenix.android.retrofit.data;

import com.vallenix.android.json.JsonMapper;

import okhttp3.ResponseBody;

/**
 * The body of an HTTP error answer: {"message": "..."}.
 */
public class TikuErrorRsp {
    private String message;

    public String getMessage() {
        return message;
    }

    /**
     * Null for a missing or unreadable body.
     */
    public static TikuErrorRsp parse(ResponseBody body) {
        if (body == null) {
            return null;
        }
        try {
            return JsonMapper.moshi().adapter(TikuErrorRsp.class).fromJson(body.string());
        } catch (Exception e) {
            return null;
        }
    }
}
