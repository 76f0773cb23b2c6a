/*
 * Tests the /wechat/miniapp route: where WeChat isn't available, the launcher it opens shows a
 * toast and finishes.
 */
package com.vallenix.android.web;

import static com.vallenix.android.web.WebTest.open;
import static com.vallenix.android.web.WebTest.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralmedor.android.health.wechat.WechatMiniAppLauncher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The WeChat mini program route (/wechat/miniapp), which the health app's launcher takes. */
@RunWith(RobolectricTestRunner.class)
public class WechatMiniAppTest {

    @Before
    public void setUp() {
        // A user is signed in first.
        WebTest.signIn();
    }

    @Test
    public void withoutWechatTheLauncherSaysSoAndCloses() {
        // href carries pages/index percent-encoded, and no_message=true is passed along with it.
        WechatMiniAppLauncher launcher = open("/wechat/miniapp?originId=gh_1&href=pages%2Findex&no_message=true",
                WechatMiniAppLauncher.class);
        shadowOf(Looper.getMainLooper()).idle();
        // The toast comes from a posted step, so the main looper is idled first.
        assertEquals("无法跳转到微信小程序", toastText());
        assertTrue(launcher.isFinishing());
    }
}
