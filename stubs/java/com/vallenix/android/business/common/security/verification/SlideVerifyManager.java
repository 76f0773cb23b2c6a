package com.vallenix.android.business.common.security.verification;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stand-in for the slide verification (captcha) service, which can't be had here: the server
 * never asks for a verification, so requests go out as they are and answers come back unchanged.
 */
public final class SlideVerifyManager {
    public static final SlideVerifyManager instance = new SlideVerifyManager();

    private SlideVerifyManager() {
    }

    /** A page that would show the verification when the server asks for one; it never asks. */
    public void attach(android.app.Activity activity) {
    }

    /** The URL to send: no verification ticket to add. */
    public String rewriteUrl(String url, HttpUrl original) {
        return url;
    }

    /** The answer as the server gave it: no verification to run. */
    public Response handleResponse(Interceptor.Chain chain, Response response) {
        return response;
    }
}
