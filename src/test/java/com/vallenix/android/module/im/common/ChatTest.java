package com.vallenix.android.module.im.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralmedor.android.health.login.Screens;
import com.ralmedor.android.health.server.IMCalls;
import com.ralmedor.android.health.server.LoginCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.tencent.imsdk.v2.IMService;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.vallenix.android.module.im.common.group.data.FbIMGroupInfo;
import com.vallenix.android.module.im.common.message.FbIMMessage;
import com.vallenix.android.module.im.common.message.FbIMMessageStatus;
import com.vallenix.android.module.im.common.message.typed.TextMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.IMHelper;
import unnamed.ImCallback;
import unnamed.ImMessageListener;
import unnamed.LectureCardMessage;
import unnamed.WeekReportMessage;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private LoginCalls calls;
    /**
     * Filled in call order by callbacks from answer; index 0 is the first completed call in each
     * test.
     */
    private final List<Object> answers = new ArrayList<>();
    private final List<FbIMMessage> received = new ArrayList<>();

    /**
     * On error the stored entry is the code, a colon and the message, so failures can be matched
     * by prefix.
     */
    private <T> ImCallback<T> answer() {
        return new ImCallback<T>() {
            @Override
            public void onSuccess(T data) {
                answers.add(data);
            }

            @Override
            public void onError(int code, String message) {
                answers.add(code + ":" + message);
            }
        };
    }

    @Before
    public void imService() throws Exception {
        StandInServer server = StandInServer.shared();
        server.reset();
        calls = LoginCalls.install(server);
        // Registered with the same login calls the tests sign in through, so IM login can follow
        // that sign-in.
        IMCalls.register(server, "1400", calls);
        IMService.reset();
        // User 7 exists in the IM service as the sender of group and custom messages.
        IMService.addUser("7", "王老师");
        IMHelper.getMessageManager().addListener(new ImMessageListener() {
            @Override
            public void onMessageReceived(FbIMMessage message) {
                received.add(message);
            }

            @Override
            public void onMessageReplaced(FbIMMessage oldMessage, FbIMMessage newMessage) {
            }

            @Override
            public void onMessageFailed(FbIMMessage failedMessage, int sceneId, String errorMsg) {
            }
        });
    }

    @Test
    public void signedInUserGetsAndSendsGroupMessages() throws Exception {
        String me = String.valueOf(Screens.signIn(calls, "13700001111").userId);
        // Group g1 holds user 7 and the signed-in user, so messages sent to it reach this
        // listener.
        IMService.addGroup("g1", "课程群", "7", me);
        // Signing in to the app signs in to IM.
        Screens.waitFor(() -> IMHelper.getLoginManager().isLoggedIn());
        assertEquals(me, IMHelper.getLoginManager().getUserId());

        // A text from user 7 with no direct receiver, sent to group g1.
        IMService.sendText("7", null, "g1", "同学们好");
        assertEquals(1, received.size());
        assertEquals("同学们好", received.get(0).getSummary());
        assertEquals("g1", received.get(0).getPeer());
        // The answer is read right after the call, so the count of 1 must be delivered by the time
        // the call returns.
        IMHelper.getConversationManager().fetchGroupUnreadCount("g1", answer());
        assertEquals(1, answers.get(0));

        TextMessage reply = new TextMessage(V2TIMManager.getMessageManager().createTextMessage("收到"));
        IMHelper.getMessageManager().sendMessage(reply, null, "g1", answer());
        // answers[1] holds the sent message given to the success callback.
        assertEquals("收到", ((FbIMMessage) answers.get(1)).getSummary());
        assertEquals(FbIMMessageStatus.SendSucc, reply.getStatus());
        // The sender does not receive their own message back.
        assertEquals(1, received.size());
    }

    @Test
    public void aGuestIsNotSignedInAndAGroupOfOthersRefusesMessages() throws Exception {
        // Called before any sign-in, the login fails with -1, and the IM SDK reports no logged-in
        // user.
        IMHelper.login(answer());
        assertEquals("-1:登录失败，请先登录粉笔账号。", answers.get(0));
        assertNull(V2TIMManager.getInstance().getLoginUserId());

        Screens.signIn(calls, "13700001111");
        Screens.waitFor(() -> IMHelper.getLoginManager().isLoggedIn());
        // Group g2 holds only user 7, so the signed-in user is not a member.
        IMService.addGroup("g2", "别的群", "7");
        TextMessage message = new TextMessage(V2TIMManager.getMessageManager().createTextMessage("你好"));
        IMHelper.getMessageManager().sendMessage(message, null, "g2", answer());
        // Index 1 because index 0 holds the earlier login failure; the error is matched only by
        // its 10007 prefix.
        assertTrue(String.valueOf(answers.get(1)), String.valueOf(answers.get(1)).startsWith("10007:"));
        assertEquals(FbIMMessageStatus.SendFail, message.getStatus());
    }

    @Test
    public void customCardsComeAsTheirOwnMessagesWithTheirSummaries() throws Exception {
        String me = String.valueOf(Screens.signIn(calls, "13700001111").userId);
        Screens.waitFor(() -> IMHelper.getLoginManager().isLoggedIn());

        // Both cards come from user 7 straight to the signed-in user, with no group.
        IMService.sendCustom("7", me, null, "{\"type\":205,\"data\":{\"title\":\"本周直播课\",\"lectureName\":\"行测精讲\"}}");
        IMService.sendCustom("7", me, null, "{\"type\":207,\"data\":{\"btnType\":1}}");
        assertEquals(2, received.size());
        assertTrue(received.get(0) instanceof LectureCardMessage);
        // A 205 card is expected to come out as a LectureCardMessage whose type reads 1205, with
        // its title as the summary.
        assertEquals(1205, received.get(0).getType());
        assertEquals("本周直播课", received.get(0).getSummary());
        assertEquals("行测精讲", ((LectureCardMessage) received.get(0)).getLectureCard().getLectureName());
        // A week report with no title says what it is.
        assertTrue(received.get(1) instanceof WeekReportMessage);
        assertEquals("学习周报", received.get(1).getSummary());
    }

    @Test
    public void aGroupWhoseCommonInfoLacksTheDisplayFlagIsShown() throws Exception {
        String me = String.valueOf(Screens.signIn(calls, "13700001111").userId);
        IMService.addGroup("g3", "课程群", "7", me);
        Screens.waitFor(() -> IMHelper.getLoginManager().isLoggedIn());
        // Asked for through the SDK's own group manager; the success callback stores the group
        // info in answers.
        V2TIMManager.getGroupManager().getGroupsInfo(List.of("g3"), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> results) {
                answers.add(results.get(0).getGroupInfo());
            }

            @Override
            public void onError(int code, String desc) {
                answers.add(code + ":" + desc);
            }
        });
        V2TIMGroupInfo info = (V2TIMGroupInfo) answers.get(0);
        // The Common entry is replaced with UTF-8 JSON that has a tag but no display flag;
        // FbIMGroupInfo built from it is expected to report it as shown.
        info.getCustomInfo().put("Common", "{\"tag\":1}".getBytes(StandardCharsets.UTF_8));
        assertTrue(new FbIMGroupInfo(info).getShow());
    }
}
