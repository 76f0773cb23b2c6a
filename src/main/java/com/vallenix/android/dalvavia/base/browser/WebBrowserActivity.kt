/*
 * Hosts a web page in an activity: the URL and display flags arrive as route request parameters,
 * query parameters inside the URL can override them, and onCreate then sets up the status bar and
 * title bar, builds the web view and its Browser, and loads the URL. Subclasses hook in through
 * onPreCreate, which runs before the URL check, and onPostInitWebView, which runs after the
 * Browser exists but before loading. Back presses and activity results go to the Browser first, so
 * the page can consume them.
 */
package com.vallenix.android.dalvavia.base.browser

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.titlebar.TitleBar
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.common.browser.Browser
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.webview.FbWebView
import com.vallenix.android.dalvavia.base.databinding.ActivityWebBrowserBinding
import unnamed.BrowserLayout as BrowserLayoutHelper
import unnamed.OrientationUtils
import unnamed.StatusBarUtils
import unnamed.StringUtil

@Route("/browser")
open class WebBrowserActivity : BaseActivity() {
    override fun getPageName(): String {
        return "h5page"
    }
    /**
     * Null until initWebView runs, and it stays null when onCreate finishes early on a blank url,
     * which is why callers use safe calls.
     */
    private var browser: Browser? = null
    lateinit var webView: FbWebView

    @ViewBinding
    private lateinit var binding: ActivityWebBrowserBinding

    @RequestParam
    private var isFloatBar = false

    @RequestParam
    private var isLightMode = false

    @RequestParam
    private var url: String = ""

    @RequestParam
    private var title: String = ""

    @RequestParam
    private var hasTitleBar: Boolean = true

    fun parseQueryParams() {
        val uri = Uri.parse(url)
        val queryParams = uri.queryParameterNames
        if (queryParams.contains("title")) {
            kotlin.runCatching {
                uri.getQueryParameter("title")?.let { title = it }
            }
        }
        if (queryParams.contains("hasTitleBar")) {
            hasTitleBar = uri.getQueryParameter("hasTitleBar").toBoolean()
        }
        if (queryParams.contains("isFloatBar")) {
            isFloatBar = uri.getQueryParameter("isFloatBar").toBoolean()
        }
        if (queryParams.contains("isLightMode")) {
            isLightMode = uri.getQueryParameter("isLightMode").toBoolean()
        }
    }

    /**
     * Reads the flags set by parseQueryParams, so it must run after it. A hidden title bar still
     * receives the title.
     */
    fun initTitleBar4(): TitleBar {
        if (isFloatBar) {
            StatusBarUtils.immersive(window)
            StatusBarUtils.setStatusBarColor(window, Color.TRANSPARENT)
        }
        if (isLightMode)
            StatusBarUtils.setLightStatusBar(window)
        val titleBar = binding.titleBar
        titleBar.visibility = if (hasTitleBar) View.VISIBLE else View.GONE
        titleBar.setTitle(title)
        return titleBar.setBarClickListener(object : TitleBar.BarClickListener() {
            override fun onCloseClick() {
                finish()
            }

            override fun onBackClick(): Boolean {
                onBackPressed()
                return true
            }
        })
    }

    fun initWebView() {
        webView = FbWebView(this)
        browser = Browser(
            this, webView, this,
            BrowserLayoutHelper(this, binding.content, binding.fullScreenView),
            object : Browser.Callback {
                override fun onReceivedTitle(webView: WebView, pageTitle: String) {
                    // A non-empty title from the parameters wins, and the page's own title is
                    // shown only when none was given.
                    if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)) {
                        binding.titleBar.setTitle(pageTitle)
                    }
                }
            })
        OrientationUtils.addView(binding.webViewContainer, webView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        browser?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // True means the Browser consumed the press; otherwise the activity's default back
        // handling runs.
        if (browser?.onBackPressed() == true) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPreCreate()
        // Checked before parsing, since a blank url has no query to parse and nothing to load.
        if (StringUtil.isBlank(url)) {
            ToastUtils.showShort("Illegal url")
            finish()
            return
        }
        parseQueryParams()
        initTitleBar4()
        initWebView()
        onPostInitWebView()
        browser?.loadUrl(url, isFloatBar)
    }

    /**
     * 子类实现, onCreate调用, 在webView初始化之前
     */
    open fun onPreCreate() {

    }

    /**
     * 子类实现, onCreate调用, 在webView初始化之后
     */
    open fun onPostInitWebView() {

    }
}
