/*
 * Exercises the account and settings screens against the shared StandInServer. The cases are
 * nickname and avatar changes sent for review, logout, the privacy pages and consent withdrawal,
 * the report email row, account destruction and the about page. setUp resets the server, installs
 * the login handlers and a fitness answer, and clears stored sign-in state. Most tests then sign
 * in one phone number and open a screen by route with Screens.open. Web pages are checked through
 * the URL they loaded and by calling their JavaScript bridge objects directly.
 */
package com.ralmedor.health.mine;

import static com.ralmedor.android.health.login.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.ralmedor.health.fitness.UserFitnessInfo;
import com.ralmedor.health.mine.account.AccountActivity;
import com.ralmedor.health.mine.account.DestroyAccountActivity;
import com.ralmedor.health.mine.account.NickEditActivity;
import com.ralmedor.health.mine.account.avatar.ClipAvatarActivity;
import com.ralmedor.health.mine.databinding.HealthSettingItemBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.AccountManager;
import unnamed.PrivacyState;
import unnamed.UrlConfig;
import unnamed.ViewIds4;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    static final String PHONE = "13800001111";
    /**
     * The login handlers. The Account that signIn returns records the nickname and avatar the
     * server was asked to change to.
     */
    LoginCalls calls;

    @Before
    public void setUp() throws Exception {
        StandInServer server = StandInServer.shared();
        server.reset();
        calls = LoginCalls.install(server);
        // The fitness part's answer that the mine screens read: a user without a gender yet.
        server.on("GET", "/health/uni/user/getUserMetaInfo", r -> UserFitnessInfo.Companion.createDefault());
        UserLogic.INSTANCE.saveUser(null);
        UserLogic.INSTANCE.saveLoginInfo(null);
        PrivacyState.setAgreed(true);
    }

    static void tapRow(Activity page, int id) {
        // Binds the setting-row layout found under the id and clicks its root, which is the
        // clickable row.
        HealthSettingItemBinding.bind(page.findViewById(id)).getRoot().performClick();
    }

    @Test
    public void nicknameIsKeptForReviewAndAskedAgainOnlyAfterIt() throws Exception {
        LoginCalls.Account me = Screens.signIn(calls, PHONE);
        NickEditActivity edit = open("/account/nickname/edit", NickEditActivity.class);
        Screens.type(edit, ViewIds4.edit_view, "小明2024");
        // The counter reads length over limit: the nickname's six characters against 16.
        assertEquals("6/16", ((TextView) edit.findViewById(ViewIds4.cnt)).getText().toString());
        edit.findViewById(ViewIds4.save).performClick();
        Screens.waitFor(edit::isFinishing);
        // The server recorded the new name as the nickname being changed.
        assertEquals("小明2024", me.changingNickname);

        AccountActivity account = open("/account", AccountActivity.class);
        // Waits until the nickname row's name text has been filled from the loaded account.
        Screens.waitFor(() -> "修改昵称".contentEquals(((TextView) account.findViewById(ViewIds4.nick).findViewById(ViewIds4.name)).getText()));
        tapRow(account, ViewIds4.nick);
        assertEquals("昵称修改中，请耐心等待", Screens.toast());
        // While the change is pending, tapping the row only shows the toast and starts no screen.
        assertTrue(shadowOf(account.getApplication()).getNextStartedActivity() == null);
    }

    @Test
    public void clippedAvatarIsUploadedForReview() throws Exception {
        LoginCalls.Account me = Screens.signIn(calls, PHONE);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The file URI is encoded so it arrives as a single imageUri query value.
        ClipAvatarActivity clip = open("/account/avatar/clip?imageUri=" + Uri.encode(Uri.fromFile(photo).toString()), ClipAvatarActivity.class);
        // Confirm is pressed only once the picture has been decoded into the zoom view.
        Screens.waitFor(() -> ((ImageView) clip.findViewById(ViewIds4.zoom_image)).getDrawable() != null);
        clip.findViewById(ViewIds4.confirm).performClick();
        Screens.waitFor(clip::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(clip).getResultCode());
        // The clipped picture was sent as a JPEG data URI.
        assertTrue(me.changingAvatar.startsWith("data:image/jpeg;base64,"));
    }

    @Test
    public void logoutEndsTheSignInAndOpensTheLogin() throws Exception {
        Screens.signIn(calls, PHONE);
        AccountActivity account = open("/account", AccountActivity.class);
        // Waits until logout has a listener, since a click before that would do nothing.
        Screens.waitFor(() -> account.findViewById(ViewIds4.logout).hasOnClickListeners());
        account.findViewById(ViewIds4.logout).performClick();
        Screens.waitFor(() -> !AccountManager.getInstance().isLogin());
        Intent next = shadowOf(account.getApplication()).getNextStartedActivity();
        // Ending the sign-in starts the quick login screen.
        assertEquals("com.ralmedor.android.health.login.activity.LoginQuickActivity", next.getComponent().getClassName());
    }

    @Test
    public void settingsOpenThePrivacyPagesAndTheConsentCanBeWithdrawn() throws Exception {
        Screens.signIn(calls, PHONE);
        SettingPrivacyActivity settings = open("/setting/privacy", SettingPrivacyActivity.class);
        tapRow(settings, ViewIds4.privacy_agreement);
        Intent page = shadowOf(settings.getApplication()).getNextStartedActivity();
        // The agreement row starts a web page whose url extra is the privacy address.
        assertEquals(UrlConfig.INSTANCE.getPRIVACY_URL(), page.getStringExtra("url"));

        tapRow(settings, ViewIds4.reject_privacy);
        RevokePrivacyActivity revoke = Screens.started(settings, RevokePrivacyActivity.class);
        // The revoke page's WebView is the first child of the container.
        WebView web = (WebView) ((ViewGroup) revoke.findViewById(ViewIds4.web_view_container)).getChildAt(0);
        assertEquals(UrlConfig.INSTANCE.getREVOKE_URL(), shadowOf(web).getLastLoadedUrl());
        // Calling the bridge method as the page's script would must sign the user out and withdraw
        // the stored consent.
        Object bridge = shadowOf(web).getJavascriptInterface("hybridPrivacy");
        ((RevokePrivacyActivity.RevokeBridge) bridge).revokePrivacy();
        Screens.waitFor(() -> !AccountManager.getInstance().isLogin());
        assertFalse(PrivacyState.isAgreed());
    }

    @Test
    public void theReportEmailRowWithoutAnEmailAppLeavesTheSettingsOpen() {
        SettingPrivacyActivity settings = open("/setting/privacy", SettingPrivacyActivity.class);
        // With activity checking on, starting an intent that nothing resolves throws, as on a
        // device without an email app; the screen must stay open despite that.
        shadowOf(settings.getApplication()).checkActivities(true);
        tapRow(settings, ViewIds4.report_email);
        assertFalse(settings.isFinishing());
    }

    @Test
    public void destroyPageGetsTheAccountAndItsBridgeLogsOut() throws Exception {
        Screens.signIn(calls, PHONE);
        DestroyAccountActivity page = open("/account/destroy", DestroyAccountActivity.class);
        // The destroy page loads its URL with the signed-in phone as account and accountType=1.
        assertEquals(UrlConfig.INSTANCE.getLAYOFF_URL() + "?account=" + PHONE + "&accountType=1", shadowOf(page.webView).getLastLoadedUrl());
        ((DestroyAccountActivity.DestroyAccountBridge) shadowOf(page.webView).getJavascriptInterface("hybridAccount")).destroyAccount();
        Screens.waitFor(() -> !AccountManager.getInstance().isLogin());
    }

    @Test
    public void aboutShowsTheVersionAndRatesInTheStore() {
        AboutActivity about = open("/about", AboutActivity.class);
        assertTrue(((TextView) about.findViewById(ViewIds4.version)).getText().toString().startsWith("版本"));
        tapRow(about, ViewIds4.rate);
        Intent store = shadowOf(about.getApplication()).getNextStartedActivity();
        // Rating opens the store URI built from this package name.
        assertEquals("market://details?id=" + about.getPackageName(), store.getDataString());
    }
}
