/*
 * A WebView subclass that configures itself on construction: every constructor calls initWebView.
 * initWebView sets scrolling and WebSettings options, installs the project's view and chrome
 * clients, and attaches JavaScript bridges, both the classes registered in JsMethodManager and
 * three fixed ones. bindLifecycle ties the view to a LifecycleOwner, so resume and pause are
 * forwarded and, on destroy, the view is torn down and removed from its parent. The two setter
 * overloads keep the public client fields in step with clients set through them.
 */
package com.vallenix.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.common.FbAppConfig;

import java.lang.reflect.InvocationTargetException;

import unnamed.FbWebChromeClient;
import unnamed.FbWebViewClient;
import unnamed.WebViewInit;

public class FbWebView extends WebView {

    /**
     * Set by the FbWebViewClient overload below, so it holds the client most recently set through
     * that setter.
     */
    public FbWebViewClient webViewClient;
    public FbWebChromeClient webChromeClient;

    public FbWebView(Context context) {
        super(context);
        initWebView();
    }

    public void bindLifecycle(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                FbWebView webView = FbWebView.this;
                // 置空WebView里面引用到的资源
                webView.stopLoading();
                // JavaScript is switched off and the clients and download listener are cleared
                // before destroy, so no callbacks reach the app while the page is torn down.
                webView.getSettings().setJavaScriptEnabled(false);
                webView.setWebViewClient(null);
                webView.setWebChromeClient(null);
                webView.setDownloadListener(null);
                FbWebView.this.release();
                // destroy runs only after the view has left its parent, since a destroyed WebView
                // must no longer be part of the view hierarchy.
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }
                webView.destroy();
            }

            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                // Forwards the owner's resume and pause to WebView.onResume and onPause, which
                // resume and pause the page's processing.
                FbWebView.this.onResume();
            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                FbWebView.this.onPause();
            }
        });
    }

    public void release(){

    }

    /**
     * Largest vertical scroll offset: total content height minus the view's height. For example,
     * 3000 px of content in a 1000 px view gives 2000. The result is negative when the content is
     * shorter than the view.
     */
    public int getVerticalScrollRange() {
        return computeVerticalScrollRange() - getHeight();
    }

    public interface OnScrollChangeListener{

    }

    public void setOnScrollChangeListener(OnScrollChangeListener scrollChangeListener){
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public final void initWebView() {
        // Fading edges and scrollbars are turned off in both directions before the settings are
        // applied.
        setFadingEdgeLength(0);
        setVerticalFadingEdgeEnabled(false);
        setHorizontalFadingEdgeEnabled(false);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDatabaseEnabled(true);
        settings.setSavePassword(false);
        settings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode lays the page out at its viewport width and
        // zooms out to fit the screen; user zoom is disabled below.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        // 设置出现缩放工具 是否使用WebView内置的缩放组件，由浮动在窗口上的缩放控制和手势缩放控制组成
        settings.setBuiltInZoomControls(false);
        //隐藏原生的缩放控件
        settings.setDisplayZoomControls(false);
        // Lets media start playing without a user tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        setWebViewClient(new FbWebViewClient(getContext()));
        setWebChromeClient(webChromeClient = new FbWebChromeClient());
        // Each registered bridge class needs a public constructor taking a WebView, and that
        // constructor registers the instance with this view. Any reflection failure is printed and
        // that class is skipped, so the other bridges still load.
        for (Class<? extends JsMethodManager.JsMethodBase> methodClass : JsMethodManager.jsMethodClassList) {
            try {
                methodClass.getConstructor(WebView.class).newInstance(this);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        // The three built-in bridges are added after the registered ones. Constructing each is
        // enough, since JsMethodBase registers it under its JS name.
        new HybridCommonMethods(this);
        new HybridFileMethods(this);
        new HyCalendarJsBridge(this);
        // This static call affects every WebView in the process, turning remote debugging on only
        // when the app config reports debug mode.
        setWebContentsDebuggingEnabled(FbAppConfig.getInstance().isDebugMode());

        // Compatibility mode lets an HTTPS page load some HTTP content, such as images, instead of
        // blocking all of it.
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        WebViewInit.init();
    }

    /**
     * This overload takes the project client type, so calls with an FbWebChromeClient land here
     * and update the public field as well as the WebView.
     */
    public void setWebChromeClient(FbWebChromeClient webChromeClient) {
        super.setWebChromeClient(webChromeClient);
        this.webChromeClient = webChromeClient;
    }

    public void setWebViewClient(FbWebViewClient client) {
        super.setWebViewClient(client);
        this.webViewClient = client;
    }

    public FbWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    public FbWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebView();
    }
}
