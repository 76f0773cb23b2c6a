/*
 * Stand-in for the sign-in page of the China Mobile sign-in SDK (com.cmic.sso), which the registry
 * does not serve and which the carrier one-tap sign-in uses; the stand-in sign-in opens none.
 */
package com.cmic.sso.sdk.view;

import android.app.Activity;

public class LoginAuthActivity extends Activity {
}
