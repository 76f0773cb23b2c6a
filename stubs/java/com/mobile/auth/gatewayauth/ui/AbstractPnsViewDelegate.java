/* Stand-in for the carrier one-tap sign-in SDK: see PhoneNumberAuthHelper. */
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

/** The app's part of the sign-in page: told when its registered layout is on the page. */
public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
