/*
 * Callbacks the welcome-audio list uses to read each item's download, selection and playback state
 * and to report a user's selection.
 */
package com.vallenix.android.setting.base.welcome;

public interface WelcomeAudioActions {
    //是否下载
    boolean isDownloaded(WelcomeAudioGroup.WelcomeAudio audio);
    //是否下载中
    boolean isDownloading(WelcomeAudioGroup.WelcomeAudio audio);
    //是否选中
    boolean isSelected(WelcomeAudioGroup.WelcomeAudio audio);
    //是否播放中
    boolean isPlaying(WelcomeAudioGroup.WelcomeAudio audio);

    //选中
    void selectAudio(WelcomeAudioGroup.WelcomeAudio audio);
}
