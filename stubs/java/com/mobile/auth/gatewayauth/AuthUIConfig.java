/* Stand-in for the carrier one-tap sign-in SDK: see PhoneNumberAuthHelper. */
package com.mobile.auth.gatewayauth;

import android.graphics.Typeface;

/**
 * How the sign-in page looks. The stand-in page uses the button's text, the agreement line and
 * whether the agreement starts ticked; the other settings (sizes, offsets, colours, images,
 * transitions) are taken and not used.
 */
public class AuthUIConfig {
    final String logBtnText;
    final String privacy;
    final boolean privacyState;

    AuthUIConfig(Builder b) {
        logBtnText = b.logBtnText;
        privacy = b.privacyBefore + b.privacyOne + " " + b.privacyTwo;
        privacyState = b.privacyState;
    }

    public static class Builder {
        private String logBtnText = "";
        private String privacyBefore = "";
        private String privacyOne = "";
        private String privacyTwo = "";
        private boolean privacyState;

        public Builder setLogBtnText(String text) {
            logBtnText = text;
            return this;
        }

        public Builder setPrivacyBefore(String text) {
            privacyBefore = text;
            return this;
        }

        /**
         * The url is dropped, so each agreement name shows as plain text in brackets, whereas the
         * SDK makes each name a link that opens that agreement's page.
         */
        public Builder setAppPrivacyOne(String name, String url) {
            privacyOne = "《" + name + "》";
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            privacyTwo = "《" + name + "》";
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            privacyState = checked;
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }
        public Builder setAuthPageActIn(String enterAnim, String exitAnim) { return this; }
        public Builder setAuthPageActOut(String enterAnim, String exitAnim) { return this; }
        public Builder setStatusBarColor(int value) { return this; }
        public Builder setStatusBarUIFlag(int value) { return this; }
        public Builder setLightColor(boolean value) { return this; }
        public Builder setNumFieldOffsetY_B(int value) { return this; }
        public Builder setNumberSizeDp(int value) { return this; }
        public Builder setNumberColor(int value) { return this; }
        public Builder setNumberTypeface(Typeface value) { return this; }
        public Builder setLogBtnWidth(int value) { return this; }
        public Builder setLogBtnHeight(int value) { return this; }
        public Builder setLogBtnTextSizeDp(int value) { return this; }
        public Builder setLogBtnTypeface(Typeface value) { return this; }
        public Builder setLogBtnTextColor(int value) { return this; }
        public Builder setLogBtnBackgroundPath(String value) { return this; }
        public Builder setLogBtnOffsetY_B(int value) { return this; }
        public Builder setProtocolGravity(int value) { return this; }
        public Builder setProtocolLayoutGravity(int value) { return this; }
        public Builder setPrivacyOffsetY_B(int value) { return this; }
        public Builder setCheckboxHidden(boolean value) { return this; }
        public Builder setCheckBoxWidth(int value) { return this; }
        public Builder setCheckBoxHeight(int value) { return this; }
        public Builder setCheckedImgPath(String value) { return this; }
        public Builder setUncheckedImgPath(String value) { return this; }
        public Builder setSloganHidden(boolean value) { return this; }
        public Builder setNavHidden(boolean value) { return this; }
        public Builder setSwitchAccHidden(boolean value) { return this; }
        public Builder setScreenOrientation(int value) { return this; }
        public Builder setWebNavColor(int value) { return this; }
        public Builder setWebNavTextColor(int value) { return this; }
        public Builder setWebViewStatusBarColor(int value) { return this; }
        public Builder setWebNavReturnImgPath(String value) { return this; }

        public AuthUIConfig create() {
            return new AuthUIConfig(this);
        }
    }
}
