/*
 * Tests the in-app browser and holds the helpers that the other web tests import statically. open
 * routes a path through Router and builds the started activity, and waitFor polls while idling the
 * main looper. toastText reads the latest toast, signIn sets an account, and encode escapes text
 * for a query. setUp resets the shared server and installs call counting before each test.
 */
package com.vallenix.android.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.ralmedor.android.health.server.StandInServer;
import com.ralmedor.android.health.server.WebCalls;
import com.vallenix.android.webview.FbWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import unnamed.Router;

/** The in-app browser (/browser) and the pages, PDFs and pictures that the web part opens. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {
    /**
     * Static so the static helpers and tests can use them; setUp assigns them anew before every
     * test.
     */
    static StandInServer server;
    static WebCalls calls;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.shared();
        server.reset();
        calls = WebCalls.install(server);
    }

    /**
     * Runs up to 500 rounds of idling the main looper and sleeping 10 ms, roughly five seconds.
     * This lets background threads post their results back. The final assertion fails the test if
     * the condition never held.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Router must accept the path, and the next started activity must be of the asked type. That
     * intent is taken off the queue and run through the full lifecycle with setup.
     */
    static <T extends Activity> T open(String path, Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(Router.getInstance().open(app, path));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The text of the last toast (the app's toasts show it in their own view). */
    static String toastText() {
        // Reads android.R.id.message from the toast's own view. This needs a toast built with a
        // view; the helper will not work otherwise.
        android.widget.TextView text = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return text.getText().toString();
    }

    /** A signed-in user, as the login screens leave one: most pages ask for it. */
    static void signIn() {
        // Sets both the account and the user id.
        unnamed.AccountManager.getInstance().setAccount("13800000000");
        unnamed.AccountManager.getInstance().setUserId(42);
    }

    static String encode(String text) {
        // Form encoding: a space becomes "+" and "%" becomes "%25", so "100%" becomes "100%25".
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    @Test
    public void browserShowsTheServedPageAndItsBridges() {
        String page = server.url() + "/web/page.html?text=hi";
        WebBrowseActivity browser = open("/browser?url=" + encode(page), WebBrowseActivity.class);
        FbWebView webView = browser.webView;
        // The page address reaches the web view unchanged.
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());

        // The page's title reaches the title bar; its copy button goes through the bridge.
        webView.webChromeClient.onReceivedTitle(webView, "Served page");
        // The title the page reports is shown in the title bar.
        assertEquals("Served page", browser.binding.titleBar.getTitleView().getText().toString());
        ((com.vallenix.android.webview.HybridCommonMethods) shadowOf(webView).getJavascriptInterface("hybridCommon"))
                .addToClipboard("Served page");
        // The bridge's copy puts the text into the system clipboard as its primary clip.
        ClipboardManager clipboard = (ClipboardManager) browser.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Served page", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Its PDF link opens the PDF viewer for a signed-in user.
        signIn();
        ((com.vallenix.android.webview.HybridFileMethods) shadowOf(webView).getJavascriptInterface("hybridFile"))
                .openPdf(server.url() + "/web/doc.pdf");
        // The bridge's openPdf starts the PDF viewer with the address in its pdfUri extra.
        Intent pdf = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.vallenix.android.pdf.viewer.PdfViewActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals(server.url() + "/web/doc.pdf", pdf.getStringExtra("pdfUri"));

        // A title given in the address wins over the page's own.
        WebBrowseActivity titled = open("/browser?url=" + encode(page + "&title=Mine"), WebBrowseActivity.class);
        // A title parameter inside the page address takes priority over the page's own title.
        titled.webView.webChromeClient.onReceivedTitle(titled.webView, "Served page");
        assertEquals("Mine", titled.binding.titleBar.getTitleView().getText().toString());
    }

    @Test
    public void titleInTheAddressKeepsItsPercentSign() {
        // The title is encoded here and again by the route below. "100%" travels as "100%2525",
        // and the screen must decode it exactly back to 100%.
        String page = server.url() + "/web/page.html?title=" + encode("100%");
        WebBrowseActivity browser = open("/browser?url=" + encode(page), WebBrowseActivity.class);
        assertEquals("100%", browser.binding.titleBar.getTitleView().getText().toString());
    }

    @Test
    public void browserWithoutAnAddressCloses() {
        // Without a url parameter, the browser shows the "Illegal url" toast and finishes.
        WebBrowseActivity browser = open("/browser", WebBrowseActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Illegal url", toastText());
        assertTrue(browser.isFinishing());
    }
}
