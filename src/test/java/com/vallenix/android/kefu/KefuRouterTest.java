/*
 * Robolectric tests of the /kefu/chat route, which shows a notice dialog before opening the web
 * chat screen. signedIn resets the shared server, registers KefuCalls, signs in, waits for
 * AccountManager to report a login, marks privacy as agreed and opens the About screen as the host
 * to route from. Each test opens the route from the host, answers the notice through answerNotice,
 * and reads the intent the host started. The chat screen is built from that intent, and its
 * WebView shadow shows the URL it loaded and its file chooser.
 */
package com.vallenix.android.kefu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.KefuCalls;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.ralmedor.health.mine.AboutActivity;
import com.vallenix.android.app.ui.dialog.AlertDialog;
import com.vallenix.android.kefu.udesk.home.KefuWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountManager;
import unnamed.PrivacyState;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class KefuRouterTest {
    /**
     * Kept so the loaded chat URL can be checked against the server's base URL.
     */
    private StandInServer server;
    /**
     * Activity that routes start from; its shadow records the intents they start.
     */
    private AboutActivity host;

    @Before
    public void signedIn() throws Exception {
        server = StandInServer.shared();
        server.reset();
        KefuCalls.register(server);
        Screens.signIn(LoginCalls.install(server), "13600001111");
        // Routing begins only after the account manager reports a login, so every route runs as a
        // signed-in user.
        Screens.waitFor(() -> AccountManager.getInstance().isLogin());
        PrivacyState.setAgreed(true);
        host = Screens.open("/about", AboutActivity.class);
    }

    @Test
    public void chatOpensAfterTheNoticeIsAcknowledged() throws Exception {
        // The route's groupId=7 and pluginId=9 are expected to appear in the loaded URL as
        // group_id=7&web_plugin_id=9.
        Router.getInstance().open(host, "/kefu/chat?groupId=7&pluginId=9");
        answerNotice(true);
        Intent intent = shadowOf(host).getNextStartedActivity();
        KefuWebActivity chat = Robolectric.buildActivity(KefuWebActivity.class, intent).setup().get();
        // Polls up to 500 times with a 10 ms sleep, about 5 s, idling the main looper each time
        // until the WebView shadow records a URL.
        for (int i = 0; i < 500 && shadowOf(chat.webView).getLastLoadedUrl() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        String url = shadowOf(chat.webView).getLastLoadedUrl();
        // The URL is the assertion message, so a failure prints what was loaded.
        assertTrue(url, url.startsWith(server.url() + KefuCalls.CHAT_PAGE));
        assertTrue(url, url.contains("group_id=7&web_plugin_id=9"));
        // Acknowledged once, the notice is not shown again.
        Router.getInstance().open(host, "/kefu/chat?groupId=7&pluginId=9");
        assertEquals(KefuWebActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingAtTheNoticeOpensNothingAndAsksAgain() {
        // Declining starts nothing; the second open must show the notice again, because
        // answerNotice asserts that the dialog is showing.
        Router.getInstance().open(host, "/kefu/chat?groupId=7");
        answerNotice(false);
        assertNull(shadowOf(host).getNextStartedActivity());
        Router.getInstance().open(host, "/kefu/chat?groupId=7");
        answerNotice(true);
        assertEquals(KefuWebActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePagesFileInputTakesAPhotoFromTheAlbum() {
        Router.getInstance().open(host, "/kefu/chat?groupId=7");
        answerNotice(true);
        KefuWebActivity chat = Robolectric.buildActivity(KefuWebActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        List<Uri[]> chosen = new ArrayList<>();
        // The chooser gets chosen::add as its value callback and null params; idling lets the
        // source dialog appear.
        shadowOf(chat.webView).getWebChromeClient().onShowFileChooser(chat.webView, chosen::add, null);
        ShadowLooper.idleMainLooper();
        // The album entry of that dialog starts an ACTION_GET_CONTENT request for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.album_label).performClick();
        Intent album = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        Uri photo = Uri.parse("content://media/external/images/1");
        // Feeding the picked URI back as the result is expected to reach the value callback as the
        // first element of the array it gets.
        shadowOf(chat).receiveResult(album, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(photo, chosen.get(0)[0]);
    }

    /**
     * Idles so the dialog is shown, requires it to be the app's AlertDialog and to be showing,
     * clicks the positive or negative button through its binding, then idles again so the work the
     * click posts has run before the caller checks started activities.
     */
    private static void answerNotice(boolean acknowledge) {
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        (acknowledge ? dialog.getBinding().dialogPositiveBtn : dialog.getBinding().dialogNegativeBtn).performClick();
        ShadowLooper.idleMainLooper();
    }
}
