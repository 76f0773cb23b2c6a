/*
 * Live player view that adds landscape-only fullscreen controls for the current user's own camera
 * and mic, a mic-time countdown and a weak-network indicator. Room updates arrive through
 * onRoomInfoChanged, which first decides whether the controls are visible and then binds their
 * icons and click actions to the LiveMicPresenter. That presenter must be supplied through
 * setLiveMicPresenter before any control is clicked, because the handlers read the lateinit field
 * directly. On rotation, onFullScreenChanged re-evaluates visibility from the presenter's room
 * info.
 */
package com.vallenix.android.dalvavia.video.live.play.live

import android.view.View
import android.view.ViewGroup
import com.vallenix.android.truman.common.data.RoomInfo
import com.vallenix.android.dalvavia.video.live.base.BasePlayerView
import unnamed.AccountManager
import unnamed.DrawableResIds
import unnamed.OrientationUtils
import androidx.lifecycle.LifecycleOwner
import unnamed.PlayPageInfoSupplier
import unnamed.ViewHolderHelper
import unnamed.ViewResourceIds2

class LivePlayerView(lifecycleOwner: LifecycleOwner, playerContainer: ViewGroup,
                     private val networkWeakView: View,
                     playPageInfoSupplier: PlayPageInfoSupplier) :
        BasePlayerView(lifecycleOwner, playerContainer, playPageInfoSupplier),
        LivePlayerPresenter.LiveQualityListener {

    private lateinit var micPresenter2: LiveMicPresenter

    override fun onFullScreenChanged(landscapeMode: Boolean) {
        super.onFullScreenChanged(landscapeMode)
        // Rotation can happen before the presenter is set, and reading the lateinit field then
        // would throw.
        if (::micPresenter2.isInitialized) {
            updateControlVisibility(micPresenter2.getRoomInfo())
        }
    }

    private fun updateControlVisibility(roomInfo: RoomInfo?) {
        if (roomInfo == null || !isLandscapeMode) {
            binding.micFullscreenMineCameraStatus.visibility = View.GONE
            binding.micFullscreenMineMicStatus.visibility = View.GONE
            return
        }

        val videoSpeaker = roomInfo.getSpeakerByUid(AccountManager.getInstance().getUid())
        // Users who are not speakers in the room get no controls.
        if (videoSpeaker == null) {
            binding.micFullscreenMineCameraStatus.visibility = View.GONE
            binding.micFullscreenMineMicStatus.visibility = View.GONE
            return
        }

        val micStatus = roomInfo.getSpeakerMicStatus(AccountManager.getInstance().getUid())
        // The camera control needs mic status 12 plus video permission; the mic control needs any
        // status in micActiveStatuses plus audio permission.
        OrientationUtils.setVisible(binding.micFullscreenMineCameraStatus, 12 == micStatus && videoSpeaker.hasVideoPermission())
        OrientationUtils.setVisible(binding.micFullscreenMineMicStatus, micActiveStatuses.contains(micStatus) && videoSpeaker.hasAudioPermission())
    }

    fun bindSpeakerControls(roomInfo: RoomInfo) {
        val videoSpeaker = roomInfo.getSpeakerByUid(AccountManager.getInstance().getUid())
        // False when the user is not a speaker, since the safe call then yields null.
        val cameraEnabled = videoSpeaker?.isVideoOpen() == true
        binding.micFullscreenMineCameraStatus.setImageResource(
                if (cameraEnabled) DrawableResIds.video_player_mic_camera_off
                else DrawableResIds.video_player_mic_camera_on
        )
        // The listener captures cameraEnabled from this binding, so each room update rebinds it
        // with the fresh state.
        binding.micFullscreenMineCameraStatus.setOnClickListener {
            micPresenter2.switchVideo(!cameraEnabled)
        }

        // Statuses other than 10, 11, 12, 20 and 21 leave the previous icon and listener in place.
        when (roomInfo.getSpeakerMicStatus(AccountManager.getInstance().getUid())) {
            10 -> {
                binding.micFullscreenMineMicStatus.setImageResource(DrawableResIds.video_player_mic_audio_on)
                binding.micFullscreenMineMicStatus.setOnClickListener {
                    micPresenter2.requestMicPermissions()
                }
            }
            11, 12 -> {
                binding.micFullscreenMineMicStatus.setImageResource(DrawableResIds.video_player_mic_audio_off)
                binding.micFullscreenMineMicStatus.setOnClickListener {
                    micPresenter2.quitMic()
                }
            }
            20 -> {
                binding.micFullscreenMineMicStatus.setImageResource(DrawableResIds.video_player_mic_audio_on)
                binding.micFullscreenMineMicStatus.setOnClickListener {
                    micPresenter2.muteMic(false)
                }
            }
            21 -> {
                binding.micFullscreenMineMicStatus.setImageResource(DrawableResIds.video_player_mic_audio_off)
                binding.micFullscreenMineMicStatus.setOnClickListener {
                    micPresenter2.muteMic(true)
                }
            }
        }
    }


    companion object {
        // 显示麦克风按钮的连麦状态
        private val micActiveStatuses = ArrayList<Int>()

        /**
         * These are the same five statuses bindSpeakerControls handles, so a visible mic control
         * always has an icon and action bound for the current status.
         */
        init {
            micActiveStatuses.add(10)
            micActiveStatuses.add(11)
            micActiveStatuses.add(12)
            micActiveStatuses.add(21)
            micActiveStatuses.add(20)
        }
    }

    fun setLiveMicPresenter(micPresenter: LiveMicPresenter) {
        // The base view also receives the presenter; this class keeps its own typed reference for
        // the mic actions.
        super.setMicPresenter(micPresenter)
        micPresenter2 = micPresenter
    }

    override fun onRoomInfoChanged(roomInfo: RoomInfo) {
        updateControlVisibility(roomInfo)
        bindSpeakerControls(roomInfo)
    }

    override fun onMicCountdownChanged(roomInfo: RoomInfo?) {
        // Hidden in portrait, without room info, or when no mic time remains.
        if (!isLandscapeMode || roomInfo == null || roomInfo.getMicTimeRemain() == 0) {
            binding.micFullscreenCountdownContainer.visibility = View.GONE
            return
        }

        // Treated as seconds and split into four digits: 754 gives 12 minutes 34 seconds, shown as
        // 1, 2, 3, 4. From 6000 upward, the minute-tens field holds more than one digit.
        val remainTime = roomInfo.getMicTimeRemain()
        ViewHolderHelper(binding.micFullscreenCountdownContainer)
                .setText(ViewResourceIds2.player_countdown_minute_decimal, "" + remainTime / 60 / 10)
                .setText(ViewResourceIds2.player_countdown_minute, "" + remainTime / 60 % 10)
                .setText(ViewResourceIds2.player_countdown_second_decimal, "" + remainTime % 60 / 10)
                .setText(ViewResourceIds2.player_countdown_second, "" + remainTime % 10)
        binding.micFullscreenCountdownContainer.visibility = View.VISIBLE
    }

    override fun setNetworkWeakVisible(weak: Boolean) {
        // GONE rather than INVISIBLE, so the indicator frees its layout space when the network is
        // fine.
        networkWeakView.visibility = if (weak) View.VISIBLE else View.GONE
    }
}
