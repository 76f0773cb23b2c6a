// Part of the live streaming engine stand-in (see LiveEngine): what a room reports to the app.
// Each listener takes only the events it needs.
package com.vallenix.android.truman.engine;

import com.vallenix.android.truman.common.data.BizAttr;
import com.vallenix.android.truman.common.data.Graph;
import com.vallenix.android.truman.common.data.GraphDelete;
import com.vallenix.android.truman.common.data.GroupActionInfo;
import com.vallenix.android.truman.common.data.GroupCreateInfo;
import com.vallenix.android.truman.common.data.GroupDissolutionInfo;
import com.vallenix.android.truman.common.data.KeynoteInfo;
import com.vallenix.android.truman.common.data.Message;
import com.vallenix.android.truman.common.data.MicStageTimer;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Stroke;
import com.vallenix.android.truman.common.data.TrumanShuaTiRoomInfo;
import com.vallenix.android.truman.common.data.TrumanUserInfo;
import com.vallenix.android.truman.common.data.TrumanZixiRoomInfo;
import com.vallenix.android.truman.common.data.UserInfo;
import com.vallenix.android.truman.common.data.YUVData;

import java.util.List;

public interface CallbackListener {
    default void onRoomInfo(RoomInfo roomInfo) {}
    default void onStartClass(long time) {}
    default void onEndClass() {}
    default void onSwitchMain(long liveId) {}
    default void onUserEntered(int userId) {}
    default void onUserQuited(int userId) {}
    default void onUserBanned(int userId) {}
    default void onUserUnBanned(int userId) {}
    default void onMessage(Message message) {}
    default void onKeynoteInfo(KeynoteInfo keynoteInfo) {}
    default void onPageTo(int pageTo) {}
    default void onStrokes(int page, List<Stroke> strokes) {}
    default void onStroke(Stroke stroke) {}
    default void onGraphs(int page, List<Graph> graphs) {}
    default void onGraph(Graph graph) {}
    default void onGraphDelete(GraphDelete graphDelete) {}
    default void onMicQueueOpened() {}
    default void onMicQueueClosed() {}
    default void onMicApplied(UserInfo userInfo) {}
    default void onMicApplyPause(byte[] data) {}
    default void onMicApproved(UserInfo userInfo, int micId, boolean audio, boolean mute, boolean freeMode, boolean video) {}
    default void onMicCanceled(int type, int userId) {}
    default void onMicCancelAll() {}
    default void onMicStageTimer(MicStageTimer micStageTimer) {}
    default void onMicrophoneSetTime(int userId, int remainTime) {}
    default void onMuteMic(int userId, boolean audio) {}
    default void onFilterMedia(int promptId, int userId, boolean audio, boolean video) {}
    default void onVideoMicEvent(boolean open) {}
    default void onVideoStyleEvent(int userId, int style) {}
    default void onUserVideoSwitchChanged(int userId, boolean enabled) {}
    default void onVideoYUV(int portionCount, int cardId, YUVData.Frame frame) {}
    default void onDeviceEvent(int deviceType, boolean active, boolean removed) {}
    default void onBizAttrAction(BizAttr bizAttr) {}
    default void onGroupAction(GroupActionInfo actionInfo) {}
    default void onGroupCreate(GroupCreateInfo info) {}
    default void onGroupDissolution(GroupDissolutionInfo info) {}
    default void onNetStatistics(int delayMs, float lossRate, int recvKbps, int rttMs, int incomeKbps) {}
    default void onExerciseStart(TrumanZixiRoomInfo info) {}
    default void onExerciseEnd() {}
    default void onStudentEndExercise(TrumanUserInfo userInfo) {}
    default void onAimedShuaTiRoomInfo(TrumanShuaTiRoomInfo info) {}
    default void onPublishExerciseResult() {}
    /** The teacher puts a question to the room: its options (A, B, ...), one to choose or several. */
    default void onQuestionStart(int questionId, int optionCount, boolean multiple) {}
    default void onQuestionEnd(int questionId) {}
}
