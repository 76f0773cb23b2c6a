/*
 * Binds one mic-queue speaker row in the live player and maps a numeric mic style onto the shared
 * mic button's background, text, colour and click action. Clicks go to a LiveMicPresenter, which
 * requests permissions, quits the queue, mutes or unmutes, or switches video. The apply and exit
 * clicks also log a statistics event with the page info supplier. Mic states 11 and 12 raise a tip
 * dialog held in one static field, so a later tip updates the dialog already on screen instead of
 * opening another.
 */
package com.vallenix.android.dalvavia.video.live.play.live;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.live.common.components.chat.mic.MicBasePresenter;
import com.vallenix.android.truman.common.data.Speaker;

import unnamed.AccountManager;
import unnamed.MicStatusStyler;
import unnamed.MicViewHolder;
import unnamed.PlayPageInfoSupplier;
import unnamed.R;
import unnamed.StatisticsLogger;
import unnamed.TipDialog;

public class LiveMicViewHolder extends MicViewHolder {
    /**
     * Shared by all instances. showTipDialog reuses it while it is showing and replaces it with a
     * new dialog otherwise.
     */
    public static TipDialog currentDialog;
    public final PlayPageInfoSupplier micInfo;

    public LiveMicViewHolder(Context context, MicBasePresenter micPresenter,
                             @NonNull PlayPageInfoSupplier micInfo) {
        super(context, micPresenter);
        this.micInfo = micInfo;
    }

    @Override
    public void bind(Speaker speaker) {
        super.bind(speaker);

        // Only the signed-in user's own row gets a video toggle handler. Clearing it for other
        // speakers keeps a handler from an earlier bind of this holder from staying attached.
        if (AccountManager.isCurrentUser(speaker.getId())) {
            views.videoToggle.setOnClickListener(v -> onVideoToggleClick(speaker, v));
        } else {
            views.videoToggle.setOnClickListener(null);
        }
    }

    @Override
    public void onStyleChanged(int newStyle) {
        // Delegates to the static mapper, passing this holder's presenter and page info for the
        // click handlers to use.
        bindMicButton(holder.micButton, newStyle, presenter, micInfo);
    }

    @Override
    public void onMicStateChanged(int to) {
        showMicStateTip((FbActivity) context, to);
    }

    public static void bindMicButton(@NonNull TextView button, int style,
                                     MicBasePresenter presenter,
                                     @NonNull PlayPageInfoSupplier micInfo) {
        // The cast runs before the switch, so every style, the disabled ones included, needs a
        // LiveMicPresenter here or a ClassCastException is thrown.
        final LiveMicPresenter micPresenter = (LiveMicPresenter) presenter;
        switch (style) {
            // Styles 0 and 1 show a disabled label and drop any click listener. Style 2 shows a
            // banned label but keeps a no-op listener, so the button still takes taps. A style
            // outside the listed cases leaves the button as it was.
            case 0:
            case 1:
                button.setBackgroundResource(R.dalvavia_video_mic_btn_not_enable);
                button.setText("禁止发言");
                button.setTextColor(Color.WHITE);
                button.setOnClickListener(null);
                break;
            case 2:
                button.setBackgroundResource(R.dalvavia_video_mic_btn_not_enable);
                button.setText("被禁言");
                button.setTextColor(Color.WHITE);
                button.setOnClickListener(v -> onNoopClick(v));
                break;
            case 10:
                button.setBackgroundResource(R.dalvavia_video_mic_btn_enable);
                button.setText("申请发言");
                button.setTextColor(Color.BLACK);
                // Applying requests mic permissions through the presenter and logs apply.speak.
                button.setOnClickListener(v -> onApplySpeakClick(micPresenter, micInfo, v));
                break;
            case 11:
                button.setBackgroundResource(R.dalvavia_video_mic_btn_enable);
                button.setText("退出排队");
                button.setTextColor(Color.BLACK);
                // Style 11 (queued) and style 12 (speaking) both quit the mic and log the same
                // exit.speak event; only the label differs.
                button.setOnClickListener(v -> onExitQueueClick(micPresenter, micInfo, v));
                break;
            case 12:
                button.setBackgroundResource(R.dalvavia_video_mic_btn_enable);
                button.setText("退出发言");
                button.setTextColor(Color.BLACK);
                button.setOnClickListener(v -> onExitSpeakClick(micPresenter, micInfo, v));
                break;
            case 20:
                button.setBackgroundResource(R.dalvavia_video_mic_btn_enable);
                button.setTextColor(Color.BLACK);
                // The label combines the mic-open resource with the text through SpanUtils instead
                // of using a plain string.
                button.setText(SpanUtils.B(button)
                        .b(R.video_mic_queue_mine_mic_open)
                        .a("开麦")
                        .x(2)
                        .l());
                // A tap in style 20 unmutes through muteMic(false); style 21 below mutes through
                // muteMic(true).
                button.setOnClickListener(v -> onOpenMicClick(micPresenter, v));
                break;
            case 21:
                button.setBackgroundResource(R.dalvavia_video_mic_btn_enable);
                button.setTextColor(Color.BLACK);
                button.setText(SpanUtils.B(button)
                        .b(R.video_mic_queue_mine_mic_close)
                        .x(2)
                        .a("关麦")
                        .x(2)
                        .l());
                button.setOnClickListener(v -> onCloseMicClick(micPresenter, v));
                break;
        }
        // Applied after the switch for every style value, including values that no case matches.
        MicStatusStyler.setWhiteText(button, style);
    }

    // Banned by the teacher: the button takes the click but does nothing.
    public static void onNoopClick(View v) {
    }

    public static void onApplySpeakClick(LiveMicPresenter micPresenter,
                                         PlayPageInfoSupplier micInfo, View v) {
        micPresenter.requestMicPermissions();
        StatisticsLogger.logEvent(micPresenter.getEpisode(), "fb_course_live_click",
                "apply.speak", micInfo);
    }

    public static void onCloseMicClick(LiveMicPresenter micPresenter, View v) {
        micPresenter.muteMic(true);
    }

    public static void onOpenMicClick(LiveMicPresenter micPresenter, View v) {
        micPresenter.muteMic(false);
    }

    public static void onExitQueueClick(LiveMicPresenter micPresenter,
                                        PlayPageInfoSupplier micInfo, View v) {
        micPresenter.quitMic();
        StatisticsLogger.logEvent(micPresenter.getEpisode(), "fb_course_live_click",
                "exit.speak", micInfo);
    }

    public static void onExitSpeakClick(LiveMicPresenter micPresenter,
                                        PlayPageInfoSupplier micInfo, View v) {
        micPresenter.quitMic();
        StatisticsLogger.logEvent(micPresenter.getEpisode(), "fb_course_live_click",
                "exit.speak", micInfo);
    }

    public static void showTipDialog(final FbActivity activity, String title, String tipMessage) {
        // If a tip is already showing, its title and message are replaced in place. Otherwise a
        // new dialog is built with the activity's dialog manager and stored for later updates.
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.update(title, tipMessage);
        } else {
            currentDialog = new TipDialog.Builder(activity, activity.getDialogManager())
                    .title(title)
                    .message(tipMessage)
                    .build();
            currentDialog.show();
        }
    }

    public static void showMicStateTip(final FbActivity activity, @Speaker.MicState int tipType) {
        // Only states 11 and 12 show a tip, both with an empty title. Other states show nothing
        // and leave any open dialog as it is.
        switch (tipType) {
            case 11:
                showTipDialog(activity, "", "已申请发言，排队中...");
                break;
            case 12:
                showTipDialog(activity, "", "该你发言了");
                break;
        }
    }

    private void onVideoToggleClick(Speaker speaker, View v) {
        final LiveMicPresenter micPresenter = (LiveMicPresenter) presenter;
        // Reads the video flag at click time and requests the opposite, so each tap toggles from
        // the state held by the Speaker captured when this row was bound.
        micPresenter.switchVideo(!speaker.isVideoOpen());
    }
}
