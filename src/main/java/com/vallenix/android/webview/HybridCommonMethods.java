/*
 * Exposes general helpers to page JavaScript under the name hybridCommon. The helpers open a URL
 * in the system browser, copy text to the clipboard, finish the top activity and send a local
 * broadcast with a back-refresh action.
 */
package com.vallenix.android.webview;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.blankj.utilcode.util.ToastUtils;

import unnamed.BrowserHelper;
import unnamed.LocalBroadcastHelper;

public class HybridCommonMethods extends JsMethodManager.JsMethodBase {

    @Override
    public String getJsClassName() {
        return "hybridCommon";
    }

    public HybridCommonMethods(WebView webView) {
        super(webView);
    }

    @JavascriptInterface
    public void openSystemBrowser(String url){
        BrowserHelper.openUrl(webView.getContext(), url, true);
    }


    @JavascriptInterface
    public void addToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) webView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText("text", text);
            clipboard.setPrimaryClip(clip);
            // 仅在 API 32 及以下弹出提示
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                // From Android 13 on, the system shows its own confirmation when the clipboard
                // changes, so this toast would duplicate it there.
                ToastUtils.showShort("已复制到剪贴板");
            }
        }
    }

    @JavascriptInterface
    public void back(){
        // Bridge calls arrive on a background thread, so the top activity is finished through
        // runOnUiThread. If no activity is in front, nothing happens.
        Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> activity.finish());
        }
    }

    @JavascriptInterface
    public void backRefresh(){
        // Sent through LocalBroadcastHelper, so only receivers registered with it for this action
        // string get the intent.
        Intent intent = new Intent("broadcast.hybrid.common.back.refresh");
        LocalBroadcastHelper.getInstance(webView.getContext()).sendBroadcast(intent);
    }

}
