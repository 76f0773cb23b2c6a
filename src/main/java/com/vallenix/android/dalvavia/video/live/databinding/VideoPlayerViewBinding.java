/*
 * Binds the video player layout, which is inflated straight into a caller-supplied container, to
 * typed fields so callers can reach each view without repeated lookups. inflate adds the layout's
 * views into the parent and hands that same parent to bind, so the parent becomes the binding's
 * root. bind looks up twenty required views in a fixed order and builds the binding only when all
 * of them are present. The first absent view ends the lookup with a NullPointerException naming
 * its resource. The constructor just stores the views, and getRoot returns the container they were
 * found in.
 */
package com.vallenix.android.dalvavia.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.common.ui.MarqueeTextView;
import com.vallenix.android.module.video.live.common.components.audio.AudioVolumeView;
import com.vallenix.android.module.video.live.common.components.yuvplayer.YUVVideoView;
import com.vallenix.android.dalvavia.video.common.ui.VideoCoverView;

import unnamed.LayoutResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewResourceIds2;

/**
 * The public constructor does no checks, so only instances built by bind are known to hold a
 * non-null view in every field.
 */
public final class VideoPlayerViewBinding implements ViewBinding {

    /**
     * The container the views were looked up in. Through inflate this is the caller's parent, not
     * a view created from the layout, so it can be any container type and getRoot returns it as a
     * plain View.
     */
    @NonNull
    public final View rootView;
    /**
     * A ViewStub removes itself from the hierarchy and is replaced by its content once inflated,
     * so after that this field still points at the detached stub rather than at the inflated view.
     */
    @NonNull
    public final ViewStub backgroundVideo;
    @NonNull
    public final YUVVideoView bigVideo;
    @NonNull
    public final VideoCoverView cover;
    @NonNull
    public final ConstraintLayout keynote;
    @NonNull
    public final ConstraintLayout keynoteAndCoverContainer;
    @NonNull
    public final MarqueeTextView landTopMessage;
    @NonNull
    public final LinearLayout landTopMessageArea;
    @NonNull
    public final LinearLayout micCurrSpeakerContainer;
    @NonNull
    public final LinearLayout micFullscreenCountdownContainer;
    @NonNull
    public final ImageView micFullscreenMineCameraStatus;
    @NonNull
    public final ImageView micFullscreenMineMicStatus;
    @NonNull
    public final ImageView micPptVideoSwitch;
    /**
     * The countdown is four separate text views, each bound to its own id; bind requires all four,
     * so a layout missing any one of them fails as a whole.
     */
    @NonNull
    public final TextView playerCountdownMinute;
    @NonNull
    public final TextView playerCountdownMinuteDecimal;
    @NonNull
    public final TextView playerCountdownSecond;
    @NonNull
    public final TextView playerCountdownSecondDecimal;
    @NonNull
    public final ImageView playerMicCurrSpeakerCameraStatus;
    /**
     * Typed as AudioVolumeView, not ImageView like the neighbouring status views, so the cast in
     * bind fails if the layout puts a different view class under this id.
     */
    @NonNull
    public final AudioVolumeView playerMicCurrSpeakerMicStatus;
    @NonNull
    public final TextView playerMicCurrSpeakerName;
    @NonNull
    public final ConstraintLayout studentStrokeContainer;

    /**
     * Uses the two-argument LayoutInflater.inflate, which attaches the inflated views to parent
     * and returns parent, so its result is not needed and bind searches the parent itself. Calling
     * this twice on the same parent adds the views twice.
     */
    @NonNull
    public static VideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent is required because the layout is inflated into it and it becomes the root; a
        // null parent fails here, before any inflation, with a NullPointerException whose message
        // is the argument name.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutResourceIds.video_player_view, parent);
        // Binding the parent works because the inflated views now sit under it, and bind's lookups
        // search below the root they are given.
        return VideoPlayerViewBinding.bind(parent);
    }

    /**
     * Each lookup is nested inside the check of the one before, from backgroundVideo to
     * studentStrokeContainer, so the constructor runs only when all twenty lookups returned a
     * view. A view found under the right id but of another class fails its cast with a
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static VideoPlayerViewBinding bind(@NonNull View rootView) {
        // Set before each lookup and left unchanged after a failure, so when control leaves the
        // labelled block it holds the id of the first view that was not found.
        int id;
        // Any lookup that returns null falls out of its if and reaches the break below, skipping
        // every later lookup; only a full set of views returns from inside this block.
        missingId: {
            id = ViewResourceIds2.background_video;
            // findChildViewById returns null when no view under rootView has the id, and that null
            // is what each branch below tests.
            ViewStub backgroundVideo = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (backgroundVideo != null) {
                id = ViewResourceIds2.big_video;
                YUVVideoView bigVideo = (YUVVideoView) ViewBindings.findChildViewById(rootView, id);
                if (bigVideo != null) {
                    id = ViewResourceIds2.cover;
                    VideoCoverView cover = (VideoCoverView) ViewBindings.findChildViewById(rootView, id);
                    if (cover != null) {
                        id = ViewResourceIds2.keynote;
                        ConstraintLayout keynote = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (keynote != null) {
                            id = ViewResourceIds2.keynote_and_cover_container;
                            ConstraintLayout keynoteAndCoverContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (keynoteAndCoverContainer != null) {
                                id = ViewResourceIds2.land_top_message;
                                MarqueeTextView landTopMessage = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
                                if (landTopMessage != null) {
                                    id = ViewResourceIds2.land_top_message_area;
                                    LinearLayout landTopMessageArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (landTopMessageArea != null) {
                                        id = ViewResourceIds2.mic_curr_speaker_container;
                                        LinearLayout micCurrSpeakerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (micCurrSpeakerContainer != null) {
                                            id = ViewResourceIds2.mic_fullscreen_countdown_container;
                                            LinearLayout micFullscreenCountdownContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (micFullscreenCountdownContainer != null) {
                                                id = ViewResourceIds2.mic_fullscreen_mine_camera_status;
                                                ImageView micFullscreenMineCameraStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (micFullscreenMineCameraStatus != null) {
                                                    id = ViewResourceIds2.mic_fullscreen_mine_mic_status;
                                                    ImageView micFullscreenMineMicStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (micFullscreenMineMicStatus != null) {
                                                        id = ViewResourceIds2.mic_ppt_video_switch;
                                                        ImageView micPptVideoSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (micPptVideoSwitch != null) {
                                                            id = ViewResourceIds2.player_countdown_minute;
                                                            TextView playerCountdownMinute = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (playerCountdownMinute != null) {
                                                                id = ViewResourceIds2.player_countdown_minute_decimal;
                                                                TextView playerCountdownMinuteDecimal = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (playerCountdownMinuteDecimal != null) {
                                                                    id = ViewResourceIds2.player_countdown_second;
                                                                    TextView playerCountdownSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (playerCountdownSecond != null) {
                                                                        id = ViewResourceIds2.player_countdown_second_decimal;
                                                                        TextView playerCountdownSecondDecimal = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (playerCountdownSecondDecimal != null) {
                                                                            id = ViewResourceIds2.player_mic_curr_speaker_camera_status;
                                                                            ImageView playerMicCurrSpeakerCameraStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (playerMicCurrSpeakerCameraStatus != null) {
                                                                                id = ViewResourceIds2.player_mic_curr_speaker_mic_status;
                                                                                AudioVolumeView playerMicCurrSpeakerMicStatus = (AudioVolumeView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (playerMicCurrSpeakerMicStatus != null) {
                                                                                    id = ViewResourceIds2.player_mic_curr_speaker_name;
                                                                                    TextView playerMicCurrSpeakerName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (playerMicCurrSpeakerName != null) {
                                                                                        id = ViewResourceIds2.student_stroke_container;
                                                                                        ConstraintLayout studentStrokeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (studentStrokeContainer != null) {
                                                                                            // All twenty views are non-null here. Arguments must
                                                                                            // follow the constructor's parameter order exactly,
                                                                                            // because many parameters share a type and a swapped
                                                                                            // pair would still compile.
                                                                                            return new VideoPlayerViewBinding(rootView, backgroundVideo,
                                                                                                    bigVideo, cover, keynote, keynoteAndCoverContainer,
                                                                                                    landTopMessage, landTopMessageArea,
                                                                                                    micCurrSpeakerContainer, micFullscreenCountdownContainer,
                                                                                                    micFullscreenMineCameraStatus, micFullscreenMineMicStatus,
                                                                                                    micPptVideoSwitch, playerCountdownMinute,
                                                                                                    playerCountdownMinuteDecimal, playerCountdownSecond,
                                                                                                    playerCountdownSecondDecimal,
                                                                                                    playerMicCurrSpeakerCameraStatus,
                                                                                                    playerMicCurrSpeakerMicStatus,
                                                                                                    playerMicCurrSpeakerName,
                                                                                                    studentStrokeContainer);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Turns the failing id into its resource name for the message. For example, if the layout
        // lacks the cover view, id still equals ViewResourceIds2.cover, so the message is "Missing
        // required view with ID: " followed by that id's resource name; views after cover in the
        // order are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public VideoPlayerViewBinding(@NonNull View rootView,
            @NonNull ViewStub backgroundVideo, @NonNull YUVVideoView bigVideo,
            @NonNull VideoCoverView cover, @NonNull ConstraintLayout keynote,
            @NonNull ConstraintLayout keynoteAndCoverContainer,
            @NonNull MarqueeTextView landTopMessage, @NonNull LinearLayout landTopMessageArea,
            @NonNull LinearLayout micCurrSpeakerContainer,
            @NonNull LinearLayout micFullscreenCountdownContainer,
            @NonNull ImageView micFullscreenMineCameraStatus,
            @NonNull ImageView micFullscreenMineMicStatus, @NonNull ImageView micPptVideoSwitch,
            @NonNull TextView playerCountdownMinute,
            @NonNull TextView playerCountdownMinuteDecimal,
            @NonNull TextView playerCountdownSecond,
            @NonNull TextView playerCountdownSecondDecimal,
            @NonNull ImageView playerMicCurrSpeakerCameraStatus,
            @NonNull AudioVolumeView playerMicCurrSpeakerMicStatus,
            @NonNull TextView playerMicCurrSpeakerName,
            @NonNull ConstraintLayout studentStrokeContainer) {
        this.rootView = rootView;
        this.backgroundVideo = backgroundVideo;
        this.bigVideo = bigVideo;
        this.cover = cover;
        this.keynote = keynote;
        this.keynoteAndCoverContainer = keynoteAndCoverContainer;
        this.landTopMessage = landTopMessage;
        this.landTopMessageArea = landTopMessageArea;
        this.micCurrSpeakerContainer = micCurrSpeakerContainer;
        this.micFullscreenCountdownContainer = micFullscreenCountdownContainer;
        this.micFullscreenMineCameraStatus = micFullscreenMineCameraStatus;
        this.micFullscreenMineMicStatus = micFullscreenMineMicStatus;
        this.micPptVideoSwitch = micPptVideoSwitch;
        this.playerCountdownMinute = playerCountdownMinute;
        this.playerCountdownMinuteDecimal = playerCountdownMinuteDecimal;
        this.playerCountdownSecond = playerCountdownSecond;
        this.playerCountdownSecondDecimal = playerCountdownSecondDecimal;
        this.playerMicCurrSpeakerCameraStatus = playerMicCurrSpeakerCameraStatus;
        this.playerMicCurrSpeakerMicStatus = playerMicCurrSpeakerMicStatus;
        this.playerMicCurrSpeakerName = playerMicCurrSpeakerName;
        this.studentStrokeContainer = studentStrokeContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
