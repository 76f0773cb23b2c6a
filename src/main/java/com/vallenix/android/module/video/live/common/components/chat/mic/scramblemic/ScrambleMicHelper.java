/*
 * Runs a microphone-grab flow for live rooms and shows the current speaker during replays. For a
 * live engine in mic mode 2, it asks for audio and camera permission and shows a ScrambleDialog,
 * which the first audio frame dismisses. When the signed-in user becomes the current speaker, it
 * lays a close-mic panel with quit and video-toggle buttons over the root container. One RxJava
 * interval timer writes the speaker's talk duration into the MicView; each refresh replaces it,
 * and closing the mic or destroying the activity stops it. Lifecycle callbacks stop the local
 * camera in the background and restart it on resume, using the cameraPaused flag.
 */
package com.vallenix.android.module.video.live.common.components.chat.mic.scramblemic;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.app.ui.dialog.EventRegistry;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.live.common.components.chat.mic.MicBasePresenter;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.common.data.UserInfo;
import com.vallenix.android.truman.common.data.YUVData;
import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.LiveEngine;
import com.vallenix.android.truman.engine.ReplayEngine;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ColorResolver;
import io.reactivex.disposables.Disposable;
import unnamed.DrawableIds3;
import unnamed.LayoutIds;
import unnamed.LifecycleBinder;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MicView;
import unnamed.PermissionRequester;
import unnamed.ScrambleDialog;
import unnamed.ViewHolderHelper;
import unnamed.ViewIds;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import unnamed.TimeTexts;
import unnamed.PermissionChecker;
import unnamed.AccountManager;

public class ScrambleMicHelper implements DefaultLifecycleObserver {

    public final FbActivity activity;
    public final BaseEngine engine;
    /**
     * Computed once because engine is final. Every LiveEngine cast below is guarded by it, and the
     * replay branch of refreshCurrentSpeaker casts to ReplayEngine whenever it is false.
     */
    public final boolean isLiveEngine;

    public MicBasePresenter presenter;
    /**
     * Holds the overlay currently attached to the root container, or null. showCloseMicView
     * removes the previous one before inflating, so this field tracks at most one attached
     * overlay.
     */
    public View closeMicView;
    @Nullable
    public ScrambleDialog scrambleDialog;
    /**
     * Set only when onPause actually closed capture and cleared when onResume reopens it, so
     * resume never starts a camera that pause did not stop.
     */
    public boolean cameraPaused;
    @Nullable
    public Disposable timerDisposable;

    public ScrambleMicHelper(@NonNull FbActivity activity,
                             @NonNull BaseEngine engine,
                             @NonNull MicBasePresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
        this.engine = engine;
        this.isLiveEngine = engine instanceof LiveEngine;
        // Hands itself to LifecycleBinder.bind with the activity; the onPause, onResume and
        // onDestroy callbacks below depend on that registration.
        LifecycleBinder.bind(activity, this);
    }


    public void startScrambleMic() {
        if (isLiveEngine) {
            LiveEngine liveEngine = (LiveEngine) this.engine;
            if (liveEngine.getRoomInfo().getMicMode() == 2) {
                // The permission request answers asynchronously, so the dialog is also shown right
                // away. A later grant calls showScrambleDialog again, which first dismisses this
                // one, so only one dialog stays open.
                requestMicAndCameraPermissions(activity, activity.getDialogManager(), liveEngine);
                showScrambleDialog(activity, activity.getDialogManager(), liveEngine);
            }
        }
    }

    public void onMicQueueOpened(RoomInfo roomInfo) {
        if (!isLiveEngine) {
            return;
        }
        // All three conditions must hold: if mic applications are paused or the queue is closed,
        // no permission prompt appears.
        if (!roomInfo.isMicApplyPause() && roomInfo.isMicrophoneQueueOpen() && roomInfo.getMicMode() == 2) {
            requestMicAndCameraPermissions(activity, activity.getDialogManager(), (LiveEngine) engine);
        }
    }

    public void onVideoFrame(int i, int channelId, YUVData.Frame frame) {
        RoomInfo roomInfo = engine.getRoomInfo();
        if (roomInfo.getMicMode() != 2) {
            return;
        }
        // Frames from the teacher's channel are never drawn into the mic view; only other channels
        // are rendered, and only in mic mode 2.
        if (roomInfo.isTeacher(channelId)) {
            return;
        }
        MicView micView = presenter.getMicView();
        if (micView == null) {
            return;
        }
        micView.renderFrame(channelId, frame);
    }

    public void refreshCurrentSpeaker() {
        if (isLiveEngine) {
            LiveEngine liveEngine = (LiveEngine) engine;
            RoomInfo roomInfo = liveEngine.getRoomInfo();
            MicView micView = presenter.getMicView();
            if (micView == null) {
                return;
            }
            Speaker speaker = roomInfo.getCurrSpeaker();
            if (speaker == null) {
                return;
            }
            // The callback passes whether the speaker's video is open and routes it to
            // updateSpeakerView. The timer then restarts from the speaker's start time; startTimer
            // disposes any earlier subscription, so repeated refreshes do not stack timers.
            micView.bindSpeaker(speaker, true,
                    isOpen -> this.updateSpeakerView(speaker, liveEngine, micView, isOpen)
            );
            startTimer(micView,speaker.getSpeakStart());
        } else {
            ReplayEngine replayEngine = (ReplayEngine) engine;
            RoomInfo roomInfo = replayEngine.getRoomInfo();
            Speaker speaker = roomInfo.getCurrSpeaker();
            // In replay the teacher is excluded, no callback is given and no timer starts, so the
            // duration is not ticked.
            if (speaker == null || roomInfo.isTeacher(speaker.getId())) {
                return;
            }
            MicView micView = presenter.getMicView();
            if (micView == null) {
                return;
            }
            micView.bindSpeaker(speaker, true, null);
        }
    }

    private void updateSpeakerView(Speaker speaker, LiveEngine liveEngine, MicView micView, Boolean isVideoShown) {
        // Comparing with the signed-in uid chooses the branch: the local speaker gets the control
        // overlay, and anyone else only has their video shown or hidden.
        boolean isOnMic = speaker.getId() == AccountManager.getInstance().getUid();
        if (isOnMic) {
            ConstraintLayout rootView = activity.findViewById(ViewIds.root_container);
            showCloseMicView(rootView, activity.getDialogManager(), liveEngine, speaker, micView);
        }
        if (!isOnMic) {
            // isVideoShown is unboxed here, so the callback must deliver a non-null value.
            if (isVideoShown) {
                micView.showVideo();
            } else {
                micView.hideVideo();
            }
        }
    }


    public void onAudioFrame(byte[] bytes) {
        if (isLiveEngine) {
            // Any audio frame from a live engine closes the scramble dialog; dismissScrambleDialog
            // does nothing when no dialog is open.
            dismissScrambleDialog();
        }
    }

    public void onUserOnMic(UserInfo userInfo, int originVideoWidth, boolean isVideoOpen, boolean cameraReversed, boolean isLocalUser, boolean isTeacher) {
        // Decided only from the room's current speaker compared with the signed-in user's uid, not from the
        // method's arguments.
        boolean isCurrentSpeaker = presenter.getRoomInfo().getCurrSpeaker() != null
                && presenter.getRoomInfo().getCurrSpeaker().getId() == AccountManager.getInstance().getUid();
        if (isLiveEngine) {
            if (isCurrentSpeaker) {
                ((LiveEngine) engine).closeVideoCapture(true);
                ToastUtils.showShort("你已上麦，请发言");
            }
        }
    }

    public void onMicClosed() {
        if (!isLiveEngine) {
            return;
        }
        stopTimer();
    }

    // Ticks every second to show how long the current speaker has been talking
    public final void startTimer(@NonNull MicView micView, long startTime) {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        // With an initial delay of 0 the first tick fires at once. Ticks are produced on the io
        // scheduler and delivered on the main thread, so MicView is only touched on the UI thread.
        timerDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> onTimerTick(startTime, micView, l));
    }

    public static void onTimerTick(long startTime, MicView micView, Long aLong) throws Exception {
        long current = System.currentTimeMillis();
        // The tick count is ignored; elapsed time always comes from the wall clock. For example,
        // if 65,400 ms have passed since startTime, integer division gives 65 seconds for
        // formatSeconds.
        micView.setDuration(TimeTexts.formatSeconds((current - startTime) / 1000));
    }

    public final void stopTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            // Nulled so the next startTimer sees no live subscription.
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }


    public final void requestMicAndCameraPermissions(FragmentActivity activity, @NonNull DialogManager dialogManager, LiveEngine liveEngine) {
        PermissionRequester.with(activity)
                .permissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                .request(isAllGranted -> this.checkMicPermission(activity, dialogManager, liveEngine, isAllGranted));
    }

    private void checkMicPermission(FragmentActivity activity, DialogManager dialogManager, LiveEngine liveEngine, boolean isAllGranted) {
        // There are three outcomes: on a grant the dialog is shown; on "never ask again" only a
        // toast appears, because the system prompt would not return; otherwise a non-cancelable
        // explanation dialog offers to retry.
        if (isAllGranted) {
            showScrambleDialog(activity, dialogManager, liveEngine);
        } else if (PermissionChecker.instance().isNeverAskAgain()) {
            ToastUtils.showShort("此功能需要允许录音和视频权限");
        } else {
            com.vallenix.android.app.ui.dialog.AlertDialog.Builder builder = new EventRegistry.Builder(activity)
                    .dialogManager(dialogManager)
                    .message("此功能需要允许麦克风和摄像头权限")
                    .cancelable(false)
                    .positiveButton("申请权限")
                    .negativeButton("退出")
                    .listener(new EventRegistry.Default() {
                        @Override
                        public void onNegativeClick() {
                        }

                        @Override
                        public void onPositiveClick() {
                            // Retrying runs the same request again, so the user can loop until
                            // they grant or choose the negative button, which does nothing beyond
                            // closing the dialog.
                            ScrambleMicHelper.this.requestMicAndCameraPermissions(activity, dialogManager, liveEngine);
                        }
                    });
            builder.build().show();
        }
    }

    public final void dismissScrambleDialog() {
        if (scrambleDialog != null) {
            scrambleDialog.dismiss();
            scrambleDialog = null;
        }
    }

    public final void showScrambleDialog(Context context, DialogManager dialogManager, @NonNull LiveEngine liveEngine) {
        // Dismissing first keeps scrambleDialog pointing at the only dialog on screen.
        dismissScrambleDialog();
        scrambleDialog = new ScrambleDialog(context, dialogManager, null, liveEngine);
        scrambleDialog.show();
    }

    public void showCloseMicView(@NonNull ConstraintLayout rootView, DialogManager dialogManager, @NonNull LiveEngine liveEngine, Speaker speaker, MicView micView) {
        if (closeMicView != null) {
            removeCloseMicView(rootView);
        }
        // The overlay is inflated against rootView for its layout parameters but not attached,
        // then added explicitly with MATCH_PARENT so it covers the whole container.
        closeMicView = LayoutInflater.from(rootView.getContext()).inflate(LayoutIds.video_scramble_mic_close, rootView, false);
        rootView.addView(closeMicView, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        new ViewHolderHelper(closeMicView)
                .setOnClickListener(ViewIds.video_scramble_mic_close, view -> onCloseOverlayClicked(rootView, view))
                .setOnClickListener(ViewIds.close_mic, view -> showCancelMicDialog(rootView, dialogManager, liveEngine, view));

        // Searched from rootView, whose tree now includes the overlay just added.
        TextView videoButton = rootView.findViewById(ViewIds.video_switch);
        // Icon and label reflect speaker.isVideoOpen() at the moment the overlay is built: open
        // video shows the close icon and text, closed video shows the open variants.
        Drawable drawable = ColorResolver.getDrawable(rootView.getResources(), speaker.isVideoOpen() ? DrawableIds3.video_chat_mic_video_close_white : DrawableIds3.video_chat_mic_video_open_white, null);
        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's existing bounds, so they are set to
            // its intrinsic size here; without them the icon would have no size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        videoButton.setCompoundDrawables(null, drawable, null, null);
        videoButton.setText(speaker.isVideoOpen() ? "关闭视频" : "打开视频");
        videoButton.setOnClickListener(view -> toggleVideo(speaker, liveEngine, rootView, micView, view));
    }

    public void removeCloseMicView(@NonNull ConstraintLayout rootView) {
        rootView.removeView(closeMicView);
        closeMicView = null;
    }

    private void showCancelMicDialog(ConstraintLayout rootView, DialogManager dialogManager, LiveEngine liveEngine, View view) {
        // The overlay is removed before confirming. Choosing the negative button only closes the
        // dialog, and the overlay does not come back.
        removeCloseMicView(rootView);
        new EventRegistry.Builder(rootView.getContext())
                .dialogManager(dialogManager)
                .title("正在发言中，确认退出发言吗？")
                .negativeButton("返回")
                .positiveButton("确定")
                .listener(new EventRegistry.Default() {
                    @Override
                    public void onPositiveClick() {
                        // Cancels the mic for the signed-in user's own uid, not for the speaker
                        // object passed in.
                        liveEngine.cancelMic(AccountManager.getInstance().getUid());
                    }
                })
                .build().show();
    }

    private void toggleVideo(Speaker speaker, LiveEngine liveEngine, ConstraintLayout rootView, MicView micView, View view) {
        // The check uses the speaker as captured when the overlay was built. Either branch removes
        // the overlay; the open branch shows the video area before starting capture.
        if (speaker.isVideoOpen()) {
            liveEngine.closeVideoCapture(true);
            removeCloseMicView(rootView);
        } else {
            removeCloseMicView(rootView);
            micView.showVideo();
            liveEngine.openVideoCapture(true);
        }
    }

    private void onCloseOverlayClicked(ConstraintLayout rootView, View view) {
        removeCloseMicView(rootView);
    }

    // Stops the local camera while in background if the user is the current speaker
    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        if (isLiveEngine) {
            LiveEngine liveEngine = (LiveEngine) engine;
            // Only the current speaker's camera is stopped. If room info is missing or someone
            // else is speaking, nothing changes and cameraPaused stays false.
            boolean isCurrentSpeaker = presenter.getRoomInfo() != null
                    && presenter.getRoomInfo().getCurrSpeaker() != null
                    && presenter.getRoomInfo().getCurrSpeaker().getId() == AccountManager.getInstance().getUid();
            if (presenter.getRoomInfo() == null || !isCurrentSpeaker) {
                return;
            }
            // Capture is closed with false here, while the user-driven paths pass true;
            // cameraPaused records that this pause happened.
            liveEngine.closeVideoCapture(false);
            cameraPaused = true;
        }
    }

    // Restarts the camera that was stopped in onPause
    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (isLiveEngine) {
            LiveEngine liveEngine = (LiveEngine) engine;
            boolean isCurrentSpeaker = presenter.getRoomInfo() != null
                    && presenter.getRoomInfo().getCurrSpeaker() != null
                    && presenter.getRoomInfo().getCurrSpeaker().getId() == AccountManager.getInstance().getUid();
            // The camera restarts only if onPause stopped it and the user is still the current
            // speaker. If the speaker changed meanwhile, the flag stays set.
            if (!cameraPaused || engine == null || presenter.getRoomInfo() == null || !isCurrentSpeaker) {
                return;
            }
            liveEngine.openVideoCapture(false);
            cameraPaused = false;
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (isLiveEngine) {
            // Disposing the interval keeps it from updating the MicView after the activity is
            // destroyed.
            this.stopTimer();
        }
    }
}
