/*
 * Plays one cached welcome audio at a time through a single shared MediaPlayer, and keeps the
 * helpers that locate cached audio files and store each user's saved selection. Audio files sit in
 * the app's files directory under setting/welcome, and each file is named by its audio id, so the
 * downloader and the player agree on the path through getAudioPath. play must only be called for
 * an id whose file exists; otherwise the IOException path reports completion at once. The saved
 * selection and the last-play value are kept per user, since both keys end with the current user
 * id.
 */
package com.vallenix.android.setting.base.welcome;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.IOException;

import unnamed.KeyValueStore;
import unnamed.ta2;
import unnamed.AccountManager;

public class WelcomeAudioPlayer {
    /**
     * Computed once when the class loads, so getApp must already return the application by then.
     */
    private static final String CACHE_DIR_PATH = Utils.getApp().getFilesDir() + "/setting/welcome";
    private MediaPlayer mediaPlayer;

    public static WelcomeAudioPlayer getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Lazily creates the player, resets it from any previous track, then loads, configures and
     * starts the file for audioId in that order, because a reset MediaPlayer accepts a data source
     * only before prepare.
     */
    public void play(long audioId, MediaPlayer.OnCompletionListener listener) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }

        try {
            // Detaches the previous caller's listener before the player is reset and reused for
            // this track.
            mediaPlayer.setOnCompletionListener(null);
            stop();

            mediaPlayer.setDataSource(getAudioPath(audioId));
            mediaPlayer.setOnCompletionListener(listener);

            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build();
            mediaPlayer.setAudioAttributes(attributes);

            // prepare is synchronous. An IOException from a missing or bad file is logged and
            // reported to the listener as a completion, and nothing plays.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onCompletion(mediaPlayer);
            }
        }
    }

    /**
     * Returns the player to its idle state so that a new data source can be set; it does nothing
     * before the first play.
     */
    public void stop() {
        if (mediaPlayer == null) {
            return;
        }

        // MediaPlayer.stop throws IllegalStateException in states such as idle, which happens when
        // stop runs twice, so any error is swallowed and reset still runs.
        try {
            mediaPlayer.stop();
        } catch (Throwable ignore) {
        }

        mediaPlayer.reset();
    }

    /**
     * Holder idiom: the instance is created on first getInstance call, and class initialisation
     * makes that creation happen once.
     */
    private static class InstanceHolder {
        private static final WelcomeAudioPlayer instance = new WelcomeAudioPlayer();

        static WelcomeAudioPlayer getInstance() {
            return instance;
        }
    }

    public static SavedAudioInfo getSavedAudioInfo() {
        String key = getAudioKey();
        return KeyValueStore.get("com.vallenix.android.module.setting_base.sp", key, SavedAudioInfo.class);
    }

    /**
     * Besides storing the chosen config and audio under the user's key, resets that user's
     * last-play value to 0.
     */
    public static void saveSelection(WelcomeAudioConfig config, WelcomeAudioGroup.WelcomeAudio audio) {
        String lastPlayKey = getLastPlayKey();
        KeyValueStore.putLong("com.vallenix.android.module.setting_base.sp", lastPlayKey, 0L);

        String audioKey = getAudioKey();
        KeyValueStore.putObject("com.vallenix.android.module.setting_base.sp", audioKey, SavedAudioInfo.of(config, audio));
    }

    public static File getCacheDir() {
        File dir = new File(CACHE_DIR_PATH);
        ta2.ensureDir(dir);
        return dir;
    }

    /**
     * Example: audioId 42 gives the files dir followed by /setting/welcome/42, with no extension.
     */
    public static String getAudioPath(long audioId) {
        return getCacheDir() + File.separator + audioId;
    }

    /**
     * A zero-length file counts as not cached, so an empty download is treated as missing.
     */
    public static boolean isCached(long audioId) {
        File file = new File(getAudioPath(audioId));
        return ta2.exists(file) && ta2.length(file) > 0;
    }

    public static String getLastPlayKey() {
        return "wel_last_play_" + getUserId();
    }

    public static String getAudioKey() {
        return "wel_audio_" + getUserId();
    }

    public static long getUserId() {
        return AccountManager.getInstance().getUserId();
    }
}
