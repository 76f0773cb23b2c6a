/* Stand-in for the carrier one-tap sign-in SDK: see PhoneNumberAuthHelper. */
package com.mobile.auth.gatewayauth;

/** The sign-in's answers, each a TokenRet as JSON. */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
