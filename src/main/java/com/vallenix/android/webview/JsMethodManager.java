/*
 * Keeps a static list of JavaScript bridge classes and defines their base type. Each FbWebView
 * reads the list when it is built and instantiates every class with itself, so registering or
 * removing a class affects only views created afterwards. JsMethodBase registers each instance
 * with its WebView under the name its subclass returns. It also offers helpers that show or hide
 * the dialog of the top FbActivity.
 */
package com.vallenix.android.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.WebView;

import com.vallenix.android.common.activity.FbActivity;

import java.util.ArrayList;
import java.util.List;

public class JsMethodManager {
    static List<Class<? extends JsMethodBase>> jsMethodClassList = new ArrayList<>();
    public static void registerJsMethod(Class<? extends JsMethodBase> clazz) {
        // Duplicates are ignored, so each class is instantiated at most once per view from this
        // list.
        if (jsMethodClassList.contains(clazz)) {
            return;
        }
        jsMethodClassList.add(clazz);
    }

    public static void unregisterJsMethod(Class<? extends JsMethodBase> clazz) {
        jsMethodClassList.remove(clazz);
    }

    public static abstract class JsMethodBase {

        protected WebView webView;

        public abstract String getJsClassName();

        @SuppressLint("JavascriptInterface")
        public JsMethodBase(WebView webView) {
            this.webView = webView;
            // getJsClassName is called from the constructor, before subclass fields are set, so it
            // must not depend on them. The subclasses shown here return constants.
            webView.addJavascriptInterface(this, getJsClassName());
        }

        public void dismissProgress() {
            Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
            // Only an FbActivity has the dialog manager, so when the top activity is missing or of
            // another type, the call does nothing.
            if (activity == null) {
                return;
            }
            if (!(activity instanceof FbActivity)) {
                return;
            }
            ((FbActivity) activity).getDialogManager().dismiss();
        }

        public void showProgress(String message) {
            Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
            if (activity == null) {
                return;
            }
            if (!(activity instanceof FbActivity)) {
                return;
            }
            ((FbActivity) activity).getDialogManager().show(activity, message);
        }
    }
}
