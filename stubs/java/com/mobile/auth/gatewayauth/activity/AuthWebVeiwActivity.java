/* Stand-in for the carrier one-tap sign-in SDK: see PhoneNumberAuthHelper. */
package com.mobile.auth.gatewayauth.activity;

import android.app.Activity;

/** The SDK's page for its agreements; the stand-in opens none. */
public class AuthWebVeiwActivity extends Activity {
}
