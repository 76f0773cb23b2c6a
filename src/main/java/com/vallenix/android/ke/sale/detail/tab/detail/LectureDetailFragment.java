package com.vallenix.android.ke.sale.detail.tab.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.ke.sale.detail.LectureSPUDetail;
import com.vallenix.android.webview.FbWebView;

import unnamed.ViewModelHost;
import unnamed.DimenIds;
import com.blankj.utilcode.util.IntentUtils;
import unnamed.LinkWebViewClient;
import unnamed.RouteRequest;
import unnamed.Router;

public class LectureDetailFragment extends FbFragment {
    /**
     * Assigned in onCreateContentView; renderDetail dereferences it, so rendering can only happen
     * once the view exists, which the view-lifecycle-bound observer ensures.
     */
    public FbWebView webView;

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = container.getContext();
        // The scroll view does the scrolling, while the WebView inside is sized WRAP_CONTENT to
        // its full content height.
        NestedScrollView nestedScrollView = new NestedScrollView(context);
        ConstraintLayout layoutParent = new ConstraintLayout(context);
        nestedScrollView.addView(layoutParent, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        Context appCtx = context.getApplicationContext();
        // The WebView gets the application context, so it keeps no reference to the activity
        // through its context.
        webView = new FbWebView(appCtx);
        layoutParent.addView(webView);
        // The cast to ConstraintLayout.LayoutParams holds only after addView, because the parent
        // generates these params when the child is added.
        ConstraintLayout.LayoutParams layoutParams =  (ConstraintLayout.LayoutParams) webView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // constrainedWidth together with matchConstraintMaxWidth caps the MATCH_PARENT width at
        // the dimension, and anchoring both sides to the parent centers it; e.g. a 600px cap on a
        // 1200px-wide parent gives a centered 600px WebView.
        layoutParams.constrainedWidth = true;
        layoutParams.matchConstraintMaxWidth = context.getResources().getDimensionPixelOffset(DimenIds.webview_width_max);
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        webView.setLayoutParams(layoutParams);

        // Link taps reach handleUrl through this client.
        webView.setWebViewClient(createWebViewClient(appCtx));
        webView.bindLifecycle(getViewLifecycleOwner());
        return nestedScrollView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a ViewModelHost activity nothing is observed and the page stays empty; observing
        // with the view lifecycle owner stops updates once the view is destroyed.
        if (getActivity() instanceof ViewModelHost) {
            ((ViewModelHost) getActivity()).get().getDetailData()
                    .observe(getViewLifecycleOwner(), this::renderDetail);
        }
    }

    @NonNull
    public final LinkWebViewClient createWebViewClient(Context context) {
        LinkWebViewClient webViewClient = new LinkWebViewClient(context);
        webViewClient.setUrlHandler(this::handleUrl);
        return webViewClient;
    }

    /**
     * Returns TRUE when the URL was consumed here and FALSE for any other URL, which is left to
     * the client.
     */
    private Boolean handleUrl(String url) {
        if (url.startsWith("weixin://")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // When no installed activity resolves the intent, a short toast is shown instead; TRUE
            // is still returned, so the WebView does not try to load the scheme itself.
            if (IntentUtils.isIntentAvailable(intent)) {
                getPageActivity().startActivity(intent);
            } else {
                ToastUtils.showShort("无法打开微信，请检查微信是否安装");
            }
            return Boolean.TRUE;
        } else if (url.startsWith("http")) {
            Router.getInstance().open(getActivity(), new RouteRequest.Builder().path("/browser").param("url", url).build());
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    public final void renderDetail(LectureSPUDetail detail) {
        // A null detail or a null chosen lecture renders an empty body rather than skipping, so
        // earlier content is replaced.
        String body = detail == null || detail.getChosenLecture() == null ? "" : detail.getChosenLecture().getDesc();
        // Stretch fixed pixel widths to the page width and drop fixed pixel heights
        String htmlContent = String.format("<html><head>" +
                "<meta http-equiv=\"Content-Type\" content=\"text/html;charset=utf-8\">" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
                "<style type=\"text/css\">" +
                "p{margin-block-start: 0px;margin-block-end: 0px;}" +
                "body{margin:0px;}" +
                "</style></head>" +
                "<body>%s</body>" +
                "<html>", body)
                .replaceAll("width=\"[0-9]+px\"", "width=\"100%\"")
                .replaceAll("height=\"[0-9]+px\"", "");
        // Only double-quoted values ending in px match the rewrite; e.g. width="750px"
        // height="400px" becomes width="100%" with the height dropped, while width="750" is left
        // as is; relative links resolve against the http base URL.
        webView.loadDataWithBaseURL("http://native.example", htmlContent, "text/html", "utf-8", null);
    }
}
