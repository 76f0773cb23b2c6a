/*
 * Shows a web page in an activity reached through the "/browser" route, set up from routed request
 * parameters that the url's own query parameters can override. onCreate runs the whole flow: a
 * subclass hook, the url check, layout inflation, query overrides, status bar and title bar setup,
 * placing the web view below or under the title bar, creating the Browser wrapper, then loading.
 * That Browser instance is shared by back handling, activity results and broadcasts. A long press
 * on an image opens a dialog that saves it after a storage permission request or shares it. The
 * "sync.member.status" event registered in createEventRegistry is answered in onBroadcast by
 * calling a page script.
 */
package com.vallenix.android.web;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.common.browser.Browser;
import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.web.databinding.WebBrowserActivityBinding;
import com.vallenix.android.web.databinding.WebPopWithLongClickBinding;
import com.vallenix.android.webview.FbWebView;

import java.util.Set;

import io.reactivex.android.schedulers.AndroidSchedulers;

import unnamed.AnalyticsProperties;
import unnamed.BrowserLayout;
import unnamed.CollectionUtil;
import unnamed.EventRegistry;
import unnamed.FileUtils;
import unnamed.ImageDownloader;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import unnamed.OrientationUtils;
import unnamed.PermissionRequester;
import unnamed.ShareApi;
import unnamed.StatusBarUtils;

@Route({"/browser"})
public class WebBrowseActivity extends BaseActivity {

    // Created in onCreate after the url check; stays null if onCreate finished early on an empty
    // url.
    public FbWebView webView;
    // Stays null when onCreate returns early on an empty url, which is why onBackPressed checks it
    // before use.
    public Browser browser;

    // Required: onCreate finishes the activity when it is empty. Its query parameters can override
    // title, hasTitleBar, isFloatBar, isLightMode and needReload.
    @RequestParam
    protected String url;
    @RequestParam
    protected String title;
    @RequestParam
    protected boolean hasTitleBar = true;
    @RequestParam
    protected boolean isFloatBar = false;
    @RequestParam
    protected boolean isLightMode = false;
    // Routed under the key "needReload"; when true, onRestart reloads the page.
    @RequestParam("needReload")
    protected boolean isNeedReload = false;
    // When true, the web view extends under a transparent title bar instead of starting below it;
    // no query parameter overrides it.
    @Deprecated
    @RequestParam
    protected boolean isTitleCoverWeb = false;
    // Used by getPageName only when the intent has no non-empty "pageName" extra.
    @RequestParam
    private String pageName;

    public WebBrowserActivityBinding binding;

    // Dereferences webView, so it can only run after onCreate has created it.
    public final void initLongClickListener() {
        webView.setOnLongClickListener(this::handleImageLongClick);
    }

    // Long-pressing an image opens the save / share menu for it.
    private boolean handleImageLongClick(View v) {
        // For an image hit, getExtra holds the image URL that the menu later saves or shares.
        WebView.HitTestResult result = webView.getHitTestResult();
        if (result != null && result.getType() == WebView.HitTestResult.IMAGE_TYPE
                && !TextUtils.isEmpty(result.getExtra())) {

            showLongClickMenu(result.getExtra());
            // Returning true consumes the long press; other hits return false so default handling
            // goes on.
            return true;
        }
        return false;
    }

    @Override
    public String getPageName() {
        // The intent extra wins over the routed field; with no extra and a null field the result
        // is "h5page".
        if (getIntent() != null && CollectionUtil.isNotEmpty(getIntent().getStringExtra("pageName"))) {
            return getIntent().getStringExtra("pageName");
        }
        return TextUtils.isEmpty(pageName) ? "h5page" : pageName;
    }

    // Hook for subclasses, runs before the url is checked.
    public void onPreInit() {
    }

    // Hook for subclasses, runs after the browser is created and before the url is loaded.
    public void onBrowserReady() {
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // Makes the window draw under the status bar and sets the bar color to 0, which has zero
        // alpha.
        if (isFloatBar) {
            StatusBarUtils.immersive(getWindow());
            StatusBarUtils.setStatusBarColor(getWindow(), 0);
        }
        if(isLightMode){
            StatusBarUtils.setLightStatusBar(getWindow());
        }
    }

    public final void setupTitleBar() {
        if (!TextUtils.isEmpty(title)) {
            binding.titleBar.setTitle(title);
        }
        // Back goes through onBackPressed so the browser can step back first; close always
        // finishes the activity.
        binding.titleBar.setBarClickListener(new TitleBar.BarClickListener() {
            @Override
            public boolean onBackClick() {
                onBackPressed();
                return true;
            }

            @Override
            public void onCloseClick() {
                finish();
            }
        });

        // GONE removes the bar from layout space, not just from sight.
        if (!hasTitleBar) {
            binding.titleBar.setVisibility(View.GONE);
        }
    }

    public final void showLongClickMenu(String imageUrl) {
        new BaseDialog(this, getDialogManager(), null) {

            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // A dim amount of 0 leaves the page behind the menu undarkened.
                getWindow().setDimAmount(0f);

                // This local binding shadows the activity's field, so inside the dialog "binding"
                // means the popup layout.
                WebPopWithLongClickBinding binding = WebPopWithLongClickBinding.inflate(getLayoutInflater());
                setContentView(binding.getRoot());

                setCancelable(true);

                // Lifts the menu by the status bar height once it is reported, e.g. a height of 24
                // adds 24 to the margin the layout set.
                StatusBarUtils.getStatusBarHeight(getWindow(), statusBarHeight -> {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.contentContainer.getLayoutParams();
                    params.bottomMargin += statusBarHeight;
                    binding.contentContainer.setLayoutParams(params);
                });

                binding.cancelView.setOnClickListener(this::onCancelClick);

                binding.saveView.setOnClickListener(view -> {
                    requestStoragePermission(imageUrl, view);
                });

                binding.shareWxView.setOnClickListener(view -> {
                    onShareClick(imageUrl, view);
                });

                binding.contentContainer.setOnClickListener(this::onContentClick);

                // Taps outside the menu land on the root and close the dialog.
                binding.getRoot().setOnClickListener(this::onDismissClick);
            }

            private void onShareClick(String imgUrl, View view) {
                // The progress indicator stays until the observer reports success or failure.
                manager.showProgress(WebBrowseActivity.this, "");
                // Work is subscribed on an io thread and results are observed on the main thread,
                // where the dialog can be touched.
                Observable.<ShareInfo>create(emitter -> {
                            ShareApi.getInstance().getService();
                            throw null;
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<ShareInfo>(WebBrowseActivity.this) {
                            @Override
                            public void onSuccess(@NonNull ShareInfo info) {
                                manager.dismissProgress();
                                // The dialog closes only when the returned info has an image URL;
                                // otherwise it stays open with the progress hidden.
                                if (!TextUtils.isEmpty(info.getImageUrl())) {
                                    dismiss();
                                }
                            }

                            @Override
                            public void onFailed(int code, Throwable e) {
                                // super handles the failure first; the progress indicator is then
                                // removed so it doesn't stay after a failed request.
                                super.onFailed(code, e);
                                manager.dismissProgress();
                            }
                        });
            }

            private void onCancelClick(View view) {
                dismiss();
            }

            private void onDismissClick(View view) {
                dismiss();
            }

            // Consumes clicks on the menu so they don't reach the root, which dismisses the dialog.
            private void onContentClick(View view) {}

            private void requestStoragePermission(String imgUrl, View view) {
                // The grant result goes, with the same image URL, to onPermissionResult.
                PermissionRequester.with(WebBrowseActivity.this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(
                        granted -> onPermissionResult(imgUrl, granted)
                );
            }

            private void onPermissionResult(String imgUrl, boolean granted) {
                if (granted) {
                    // The toast text is chosen by whether FileUtils accepts the downloaded file as
                    // valid.
                    ImageDownloader.download(WebBrowseActivity.this.getActivity(), imgUrl,
                            file -> ToastUtils.showShort(FileUtils.isValidFile(file) ? "\u4fdd\u5b58\u6210\u529f" : "\u4fdd\u5b58\u5931\u8d25"));
                } else {
                    ToastUtils.showShort("\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u5f00\u542f\u5b58\u50a8\u6743\u9650,\u5e76\u91cd\u542f\u5e94\u7528");
                }
                // Runs in both branches, so the menu closes whether or not permission was granted.
                dismiss();
            }
        }
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passed on so the browser can handle results of activities it started.
        browser.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The browser may consume the back press itself.
        if (browser != null && browser.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onBroadcast(Intent intent) {
        String action = intent.getAction();
        // Same action string that createEventRegistry registers; the script only has an effect if
        // the page defines that window function.
        if (action.equals("sync.member.status")) {
            browser.getWebView().loadUrl("javascript:window.onInterviewCorrectPageData()");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        onPreInit();

        // An empty url ends the activity before any view or browser exists, leaving binding,
        // webView and browser null.
        if (CollectionUtil.isEmpty(url)) {
            ToastUtils.showShort("Illegal url");
            finish();
            return;
        }
        binding = WebBrowserActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Query values override the routed ones, e.g. "?hasTitleBar=false&title=Help" hides the
        // bar and sets the title; Boolean.parseBoolean gives true only for "true" in any case, so
        // "1" gives false.
        Uri uri = Uri.parse(url);
        Set<String> parameters = uri.getQueryParameterNames();
        if (parameters.contains("title")) {
            title = uri.getQueryParameter("title");
        }
        if (parameters.contains("hasTitleBar")) {
            hasTitleBar = Boolean.parseBoolean(uri.getQueryParameter("hasTitleBar"));
        }
        if (parameters.contains("isFloatBar")) {
            isFloatBar = Boolean.parseBoolean(uri.getQueryParameter("isFloatBar"));
        }
        if (parameters.contains("isLightMode")) {
            isLightMode = Boolean.parseBoolean(uri.getQueryParameter("isLightMode"));
        }
        if (parameters.contains("needReload")) {
            isNeedReload = Boolean.parseBoolean(uri.getQueryParameter("needReload"));
        }

        // Called after the overrides so isFloatBar and isLightMode from the url take effect;
        // setupTitleBar needs binding, which exists by now.
        initTitleBar();
        setupTitleBar();

        // Covering mode pins the web container to the parent top and brings a transparent,
        // divider-less title bar in front; otherwise the container starts below the title bar.
        if (isTitleCoverWeb) {
            ((ConstraintLayout.LayoutParams) binding.webViewContainer.getLayoutParams()).topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            binding.titleBar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            binding.titleBar.setDividerVisible(false);
            binding.titleBar.bringToFront();
        } else {
            ((ConstraintLayout.LayoutParams) binding.webViewContainer.getLayoutParams()).topToBottom = R.id.title_bar;
        }

        webView = new FbWebView(this);
        // BrowserLayout gets the content layout and the full-screen view, both looked up by id.
        browser = new Browser(this,
                webView,
                this,
                new BrowserLayout(this, findViewById(R.id.content), findViewById(R.id.full_screen_view)),
                new Browser.Callback() {
                    @Override
                    public void onReceivedTitle(WebView webView, String s) {
                        // A title passed in explicitly wins over the page title
                        if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(s)) {
                            binding.titleBar.setTitle(s);
                        }
                    }
                });

        onBrowserReady();

        // isFloatBar is passed to the browser along with the url.
        browser.loadUrl(url, isFloatBar);

        // Hands the web view and its container to OrientationUtils; the long-click listener is
        // then set on that same view.
        OrientationUtils.addView(binding.webViewContainer, this.webView);

        initLongClickListener();

        // Records the loaded url as an analytics property.
        AnalyticsProperties.setProperty("url", url);
    }

    @Override
    public EventRegistry createEventRegistry() {
        // Adds "sync.member.status" to the base registry so onBroadcast receives that action.
        return super.createEventRegistry()
                .register("sync.member.status", this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads on restart only when needReload was requested by the route or the url.
        if (isNeedReload) {
            webView.reload();
        }
    }
}
