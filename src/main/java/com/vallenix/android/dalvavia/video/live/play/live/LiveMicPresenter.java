/*
 * Drives the local user's part in a live room's mic queue: asking for audio and camera permission,
 * joining the queue, muting, leaving, and turning video capture on or off. Each action calls the
 * LiveEngine and then brings the mic view, the local Speaker record or the player controller in
 * line with it. Joining goes through requestMicPermissions, whose result leads to applying for the
 * mic, closing the activity, or a dialog that asks again. The status codes 11 and 12 from room
 * info decide whether leaving needs confirmation.
 */
package com.vallenix.android.dalvavia.video.live.play.live;

import android.Manifest;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.live.common.components.chat.mic.MicBasePresenter;
import com.vallenix.android.module.video.live.common.components.player.PlayerPresenter;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.engine.LiveEngine;
import com.vallenix.android.dalvavia.video.common.VideoModule;

import unnamed.AccountManager;
import unnamed.BitmapConsumer;
import unnamed.MicVideoView;
import unnamed.PermissionRequester;
import unnamed.PermissionChecker;

public class LiveMicPresenter extends MicBasePresenter {

    /**
     * The engine passed to the constructor, kept with its LiveEngine type for the mic and capture
     * calls made in this class.
     */
    public final LiveEngine liveEngine;

    public LiveMicPresenter(FbActivity activity, LiveEngine engine, PlayerPresenter.Controller controller,
                     MicVideoView videoView, Episode episode, int viewMode) {
        super(activity, engine, controller, videoView, episode, viewMode);
        this.liveEngine = engine;
    }

    public void requestMicPermissions() {
        // Both permissions are requested in one call, and the callback receives a single boolean
        // for the pair.
        PermissionRequester.with(activity).permissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                .request(granted -> onPermissionResult(granted));
    }

    void onPermissionResult(boolean granted) {
        if (granted) {
            // A result of zero or more sets the mic view to status 11, the code quitMic treats as
            // waiting in the queue.
            liveEngine.applyMic(new BitmapConsumer<Integer>() {
                @Override
                public void accept(Integer integer) {
                    // A negative position means the mic queue is full
                    if (integer >= 0) {
                        micView.setMicStatus(11);
                    } else {
                        ToastUtils.showShort("当前麦序已满");
                    }

                }
            });
        } else {
            // Once the system will no longer show its prompt, asking again cannot succeed, so a
            // toast is shown and the activity closes instead of the dialog.
            if (PermissionChecker.instance().isNeverAskAgain()) {
                ToastUtils.showShort("此功能需要允许录音和视频权限");
                activity.finish();
                return;
            }
            // The dialog is not cancelable, so the user must either retry, which runs
            // requestMicPermissions again and may lead back here, or leave the activity.
            new AlertDialog.Builder(activity)
                    .dialogManager(activity.getDialogManager())
                    .message("此功能需要允许录音和视频权限")
                    .cancelable(false)
                    .positiveButton("申请权限")
                    .negativeButton("退出")
                    .listener(new AlertDialog.Listener() {
                        @Override
                        public void onNegativeClick() {
                            activity.finish();
                        }

                        @Override
                        public void onPositiveClick() {
                            requestMicPermissions();
                        }
                    })
                    .build()
                    .show();
        }
    }


    public void muteMic(boolean mute) {
        // The local speaker may be absent from room info; the engine mute and the view update
        // still run, and only the Speaker record update is skipped.
        Speaker speaker = getRoomInfo().getSpeakerByUid(AccountManager.getInstance().getUserId());
        if (mute) {
            liveEngine.muteLocalMic();
            if (speaker != null) {
                speaker.setAudioOpen(false);
            }
            micView.setAudioStatus(20);
            ToastUtils.showShort("已关闭我的声音");
        } else {
            liveEngine.unMuteLocalMic();
            if (speaker != null) {
                speaker.setAudioOpen(true);
            }
            micView.setAudioStatus(21);
            ToastUtils.showShort("已开启我的声音");
        }
    }

    public void quitMic() {
        // Status is read from room info on each call, so the choice follows the current room
        // state.
        int mineStatus = getRoomInfo().getSpeakerMicStatus(AccountManager.getInstance().getUserId());
        // 11: waiting in the mic queue, 12: speaking; both ask for confirmation first
        if (11 == mineStatus) {
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .dialogManager(activity.getDialogManager())
                    .message("正在排队中，确认退出排队吗？")
                    .positiveButton("确认").negativeButton("返回").listener(new AlertDialog.Listener() {
                        @Override
                        public void onPositiveClick() {
                            liveEngine.cancelMic(AccountManager.getInstance().getUserId());
                        }
                    })
                    .build();
            // The dialog is built but shown through the module's custom-style hook rather than
            // show(); cancelMic runs only from the positive button.
            VideoModule.INSTANCE.getShowCustomStyleAlertDialog().invoke(dialog);
        } else if (12 == mineStatus) {
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .dialogManager(activity.getDialogManager())
                    .message("正在发言中，确认退出发言吗？")
                    .positiveButton("确认").negativeButton("返回").listener(new AlertDialog.Listener() {
                        @Override
                        public void onPositiveClick() {
                            liveEngine.cancelMic(AccountManager.getInstance().getUserId());
                        }
                    })
                    .build();
            VideoModule.INSTANCE.getShowCustomStyleAlertDialog().invoke(dialog);
        } else {
            // Any status other than 11 or 12 cancels at once, with no confirmation.
            liveEngine.cancelMic(AccountManager.getInstance().getUserId());
        }
    }

    public void switchVideo(boolean open) {
        // When room info reports the video mic as closed, the call does nothing: no toast, no
        // capture change, no controller change.
        if (!getRoomInfo().isVideoMicOpen()) {
            return;
        }
        if (open) {
            ToastUtils.showShort("视频已开启");
            liveEngine.openVideoCapture(true);
            // Full-screen-only mode follows the capture state: it is set while capture is open and
            // cleared when capture closes.
            playerController.setFullScreenOnly(true);
        } else {
            ToastUtils.showShort("视频已关闭");
            liveEngine.closeVideoCapture(true);
            playerController.setFullScreenOnly(false);
        }
    }
}
