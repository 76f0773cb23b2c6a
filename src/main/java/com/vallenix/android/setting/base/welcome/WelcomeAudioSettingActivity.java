/*
 * Screen that lists welcome audios grouped by teacher, lets the user pick one, downloads it if
 * needed and plays it as a preview. On create it fetches the activity config, then that activity's
 * groups, then restores the saved selection and builds the list. Selection, playing item and
 * download state live here, and the adapter reads them back through the WelcomeAudioActions
 * methods; every change calls refreshItem so the affected rows redraw. Leaving with back stores a
 * changed selection locally and on the server and returns the chosen teacher name as the result.
 */
package com.vallenix.android.setting.base.welcome;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.downloader.FileMeta;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.setting.base.databinding.SettingWelcomeAudioConfigActivityBinding;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.List;

import unnamed.DownloadCallback;
import unnamed.DownloadError;
import unnamed.DownloadHelper;
import unnamed.ListUtils2;
import unnamed.WelcomeAudioApi;
import io.reactivex.ObservableSource;

@Route({"/setting/welcomeAudio"})
public class WelcomeAudioSettingActivity extends BaseActivity implements WelcomeAudioActions {
    @ViewBinding
    SettingWelcomeAudioConfigActivityBinding binding;
    //讲师
    private List<WelcomeAudioGroup> audioGroups;
    //活动配置
    private WelcomeAudioConfig audioConfig;
    private WelcomeAudioAdapter audioAdapter;
    //已保存的选中id
    private long savedAudioId;
    //选中的讲师
    private WelcomeAudioGroup.WelcomeAudio selectedAudio = null;
    //正在播放的讲师
    private WelcomeAudioGroup.WelcomeAudio playingAudio = null;
    //下载管理器
    private final DownloadHelper downloadManager = new DownloadHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The two requests are chained, so the groups are fetched only after a config with a
        // nonzero activity id arrives. If audioConfig or audioGroups is still unset when onFinish
        // runs, setupView shows the empty view.
        dialogManager.showProgress(this, "");
        WelcomeAudioApi.getInstance()
                .getConfig()
                .flatMap(this::parseConfig)
                .subscribe(new BaseRspObserver<List<WelcomeAudioGroup>>() {
                    @Override
                    public void onSuccess(@NonNull List<WelcomeAudioGroup> teachers) {
                        audioGroups = teachers;
                    }

                    @Override
                    public void onFinish() {
                        dialogManager.dismissProgress();

                        // Must run before setupView so that the adapter is created with the saved
                        // item already selected.
                        findSavedSelection();
                        setupView();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WelcomeAudioPlayer.getInstance().stop();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Preview playback stops whenever the screen is no longer visible. The selection is kept.
        stopPlaying();
    }

    @Override
    public void onBackPressed() {
        // Saves before the default back handling finishes the activity, so that setResult is
        // called while the activity is still running.
        saveSelection();
        super.onBackPressed();
    }

    @Override
    public boolean isSelected(WelcomeAudioGroup.WelcomeAudio audio) {
        // Compares by reference, so only the exact object taken from audioGroups matches, not a
        // different object with the same id.
        return audio == selectedAudio;
    }

    @Override
    public boolean isDownloaded(WelcomeAudioGroup.WelcomeAudio audio) {
        // A file still being written is not counted as downloaded, even if it already has some
        // bytes.
        return !isDownloading(audio) && WelcomeAudioPlayer.isCached(audio.getAudioId());
    }

    @Override
    public boolean isDownloading(WelcomeAudioGroup.WelcomeAudio audio) {
        return downloadManager.isDownloading(audio.getAudioUrl(), WelcomeAudioPlayer.getAudioPath(audio.getAudioId()));
    }

    @Override
    public boolean isPlaying(WelcomeAudioGroup.WelcomeAudio audio) {
        return audio == playingAudio;
    }

    private void onPlayComplete(MediaPlayer mp) {
        stopPlaying();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void selectAudio(WelcomeAudioGroup.WelcomeAudio audio) {
        // The new selection is stored first, because playAudio and download's success callback
        // play an item only while it is still selectedAudio. A null audio clears the selection and
        // stops playback.
        WelcomeAudioGroup.WelcomeAudio preSelected = selectedAudio;
        selectedAudio = audio;

        if (audio == null) {
            stopPlaying();
        } else if (isDownloading(audio)) {
            ToastUtils.y("正在下载");
        } else if (isDownloaded(audio)) {
            playAudio(audio);
        } else {
            download(audio);
        }

        // Both the old and the new item are redrawn so that the selection mark moves.
        refreshItem(preSelected);
        refreshItem(audio);
    }

    // Runs inside flatMap. A zero activity id throws, which ends the chain as an error, so
    // audioConfig stays null. Otherwise the config is stored here as a side effect before the
    // group request is returned.
    private ObservableSource parseConfig(BaseRsp<WelcomeAudioConfig> rsp) throws Exception {
        WelcomeAudioConfig config = rsp.getDataWhenSuccess();
        if (config.getActivityId() == 0) {
            throw new ApiRspContentException(-1, "");
        }

        audioConfig = config;
        return WelcomeAudioApi.getInstance().getAudioGroups(config.getActivityId());
    }

    private void download(WelcomeAudioGroup.WelcomeAudio audio) {
        String audioUrl = audio.getAudioUrl();
        long audioId = audio.getAudioId();
        String path = WelcomeAudioPlayer.getAudioPath(audioId);
        // onSuccess calls playAudio, which does nothing if the user has since selected another
        // item. Once the page is closing, the downloaded file is only kept, not played.
        FileMeta fileMeta = new FileMeta(audioUrl, String.valueOf(audioId), System.currentTimeMillis(), "");
        // The download writes to the same path the player reads, so isCached becomes true once it
        // completes.
        downloadManager.download(audioUrl, path, fileMeta, new DownloadCallback() {

            @Override
            public void onSuccess() {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // After success, isDownloading is false for this item, so the redraw shows it as
                // downloaded before playback is tried.
                refreshItem(audio);
                playAudio(audio);
            }

            @Override
            public void onFailed(DownloadError error) {
                ToastUtils.y(audio.getTeacherName() + "下载失败");
            }

        });

        // Redraws right away so that the row shows its downloading state while the transfer runs.
        refreshItem(audio);
    }

    private void findSavedSelection() {
        SavedAudioInfo audioInfo = WelcomeAudioPlayer.getSavedAudioInfo();
        // No saved info gives id 0, which matches no item unless an audio really has id 0.
        savedAudioId = audioInfo != null ? audioInfo.getAudioId() : 0;

        if (audioConfig == null || ListUtils2.isEmpty(audioGroups)) {
            return;
        }

        // Takes the first audio, across all groups in order, whose id equals the saved id. If none
        // matches, selectedAudio stays null.
        for (WelcomeAudioGroup group : audioGroups) {
            List<WelcomeAudioGroup.WelcomeAudio> list = group.getAudioList();
            if (ListUtils2.isEmpty(list)) {
                continue;
            }

            for (WelcomeAudioGroup.WelcomeAudio audio : list) {
                if (audio.getAudioId() == savedAudioId) {
                    selectedAudio = audio;
                    return;
                }
            }
        }
    }

    private void refreshItem(WelcomeAudioGroup.WelcomeAudio audio) {
        // The adapter exists only after setupView builds a non-empty list, so earlier calls do
        // nothing.
        if (audioAdapter != null) {
            audioAdapter.notifyAudioChanged(audio);
        }
    }

    private void playAudio(WelcomeAudioGroup.WelcomeAudio audio) {
        //已经是选中的，且不是正在播放的
        if (audio != selectedAudio || audio == playingAudio || !WelcomeAudioPlayer.isCached(audio.getAudioId())) {
            return;
        }

        // playingAudio is swapped before playback starts so that both the old and new rows redraw
        // with the right state.
        WelcomeAudioGroup.WelcomeAudio preAudio = playingAudio;
        playingAudio = audio;
        if (preAudio != null) {
            refreshItem(preAudio);
        }
        refreshItem(audio);

        // When the track ends, or fails to load, the callback clears playingAudio through
        // stopPlaying.
        WelcomeAudioPlayer.getInstance()
                .play(audio.getAudioId(), player -> onPlayComplete(player));
    }

    private void setupView() {
        binding.back.setOnClickListener(v -> onBackClick(v));

        if (audioConfig == null || ListUtils2.isEmpty(audioGroups)) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);

            audioAdapter = new WelcomeAudioAdapter(audioConfig, audioGroups, this);
            binding.recyclerView.setAdapter(audioAdapter);
            audioAdapter.attachTo(binding.recyclerView);
        }
    }

    // Does nothing when the list never loaded or the selection equals the saved one. Example:
    // saved 7, picked 9 stores the new choice locally, sends activity id with 7 and 9, and returns
    // the teacher name. Clearing the selection sends 0 and returns an empty name.
    private void saveSelection() {
        if (audioConfig == null || ListUtils2.isEmpty(audioGroups)) return;

        long selectedId = selectedAudio == null ? 0 : selectedAudio.getAudioId();
        if (selectedId == savedAudioId) return;

        WelcomeAudioPlayer.saveSelection(audioConfig, selectedAudio);
        // The update request is subscribed with no observer, so its result and any error are not
        // handled here.
        WelcomeAudioApi.getInstance()
                .updateSelectedAudio(audioConfig.getActivityId(), savedAudioId, selectedId)
                .subscribe();

        Intent intent = new Intent();
        String selectedName = selectedAudio == null ? "" : selectedAudio.getTeacherName();
        intent.putExtra("result_audio_name", selectedName);
        setResult(RESULT_OK, intent);
    }

    // Clears the playing item before the player is stopped so that its row redraws as not playing.
    private void stopPlaying() {
        if (playingAudio != null) {
            WelcomeAudioGroup.WelcomeAudio audio = playingAudio;
            playingAudio = null;
            refreshItem(audio);
        }

        WelcomeAudioPlayer.getInstance().stop();
    }
}
