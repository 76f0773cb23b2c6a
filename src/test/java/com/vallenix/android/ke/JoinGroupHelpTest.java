/*
 * One test opens two group help pages by route. The QQ page takes its group number from the
 * qqGroupId query, shows it and copies it to the clipboard on tap. The wechat page opens from a
 * path with two numbers and a groupQrcodeId and shows its title. setUp only resets the server and
 * signs in, since no list is laid out.
 */
package com.vallenix.android.ke;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.ralmedor.android.health.common.user.UserLogic;
import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.my.detail.help.JoinQQGroupHelpActivity;
import com.vallenix.android.ke.my.detail.help.JoinWechatGroupHelpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ViewIds6;

@RunWith(RobolectricTestRunner.class)
public class JoinGroupHelpTest {

    @Before
    public void setUp() throws Exception {
        StandInServer server = StandInServer.shared();
        server.reset();
        UserLogic.INSTANCE.saveLoginInfo(null);
        Screens.signIn(LoginCalls.install(server), "13800001111");
    }

    @Test
    public void theQqGroupsNumberIsShownAndCopiedAndTheWechatHelpOpensByItsRoute() {
        // The number in the qqGroupId query is the one the page must both show and copy.
        JoinQQGroupHelpActivity qq = Screens.open("/episode/joinGroup/help/qq?qqGroupId=735102468",
                JoinQQGroupHelpActivity.class);
        assertEquals("735102468", ((TextView) qq.findViewById(ViewIds6.qq_group_number)).getText().toString());
        qq.findViewById(ViewIds6.qq_group_number_copy_button).performClick();
        ClipboardManager clipboard = (ClipboardManager) qq.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the system clipboard's primary clip back, first item only.
        assertEquals("735102468", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Only the title of this page is checked.
        JoinWechatGroupHelpActivity wechat = Screens.open("/episode/joinGroup/help/wechat/3/7?groupQrcodeId=g1",
                JoinWechatGroupHelpActivity.class);
        assertEquals("加入微信群", ((TitleBar) wechat.findViewById(ViewIds6.title_bar)).getTitleView().getText().toString());
    }
}
