/*
 * Binds one classroom note into a row, showing either an empty state or the note's title plus a
 * download button. The button moves through not-downloaded, downloading and downloaded states.
 * bindNote stores the course, episode and callback that the click handlers read later, and picks
 * the starting button from a MaterialTask built from the note. It also wires the cover to a
 * separate cache download. Progress arrives as action strings through a Consumer passed to
 * MaterialTask.download, and DownloadCallback receives the local path once the cached material is
 * ready.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.core.util.Consumer;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.live.common.components.classroom.functionlist.note.Note;
import com.vallenix.android.module.video.live.common.databinding.VideoClassroomFunctionListNoteViewBinding;

public class NoteViewHolder extends BindingViewHolder<VideoClassroomFunctionListNoteViewBinding> {

    /**
     * Set only by bindNote when a note is present and read later by the click handlers, so a
     * null-note bind leaves the values from an earlier bind in place.
     */
    public DownloadCallback callback;
    public String courseId;
    public Episode episode;

    public NoteViewHolder(@NonNull ViewGroup parent) {
        super(parent, VideoClassroomFunctionListNoteViewBinding.class);
    }

    public void bindNote(int position, int classroomType, String courseId, Episode episode, Note note,
                         @NonNull DownloadCallback callback) {
        // A null note shows the empty container and logs the no-content label, then returns before
        // any field is stored.
        if (note == null) {
            binding.emptyContainer.setVisibility(View.VISIBLE);
            binding.noteContainer.setVisibility(View.GONE);
            StatsLogger.log(40011769L, "type",
                    ClassroomTypes.isReplay(classroomType) ? "回放" : "直播",
                    "hasEpisodeNote", "没有笔记内容");

            return;
        }
        this.courseId = courseId;
        this.episode = episode;
        this.callback = callback;

        StatsLogger.log(40011769L, "type",
                ClassroomTypes.isReplay(classroomType) ? "回放" : "直播",
                "hasEpisodeNote", "有笔记内容");
        binding.emptyContainer.setVisibility(View.GONE);
        binding.noteContainer.setVisibility(View.VISIBLE);

        binding.noteTitle.setText(note.getTitle());

        // Without a download URL both download views are hidden, but the cover click is still
        // wired below.
        if (StringUtils.isEmpty(note.getDownloadUrl())) {
            binding.noteDownload.setVisibility(View.GONE);
            binding.noteDownloadFinished.setVisibility(View.GONE);
        } else {
            FbActivity activity = AppRuntime.getInstance().getCurrentActivity();
            // The task is keyed by course, episode, the note's update time and its URL, and its
            // current state picks which of the three button states to show.
            MaterialTask materialTask = new MaterialTask("note_download", courseId, episode,
                    String.valueOf(note.getRecentUpdatedTime()), note.getDownloadUrl());
            if (materialTask.isDownloaded()) {
                showDownloadedButton(activity, materialTask);
            } else if (materialTask.isDownloading()) {
                showDownloadingButton();
            } else {
                showDownloadButton(activity, materialTask);
            }
        }

        // cache
        binding.noteCover.setOnClickListener(v -> startCacheDownload(position, episode));
    }

    public final void showDownloadButton(FbActivity activity, MaterialTask materialTask) {
        binding.noteDownload.setVisibility(View.VISIBLE);
        binding.noteDownloadFinished.setVisibility(View.GONE);
        // Maps download actions to button states. An unknown action changes nothing, and a failure
        // restores the download button, which also reinstalls this click handler.
        Consumer<String> consumer = action -> {
            if (StringUtils.equals("action_download_material_add", action)) {
                showDownloadingButton();
            } else if (StringUtils.equals("action_download_material_succ", action)) {
                showDownloadedButton(activity, materialTask);
            } else if (StringUtils.equals("action_download_material_fail", action)) {
                ToastUtils.showShort("下载失败");
                showDownloadButton(activity, materialTask);
            }
        };
        binding.noteDownload.setOnClickListener(v -> {
            // Each click records the key and starts a new download with the same consumer.
            FileUtils.record(EventKeys.key("note_download", courseId, episode.getId()));
            materialTask.download(consumer);
            StatsLogger.logEvent(40011771L);
        });
    }

    public final void showDownloadedButton(FbActivity activity, MaterialTask materialTask) {
        binding.noteDownload.setVisibility(View.GONE);
        binding.noteDownloadFinished.setVisibility(View.VISIBLE);
        binding.noteDownloadFinished.setText("已下载");
        binding.noteDownloadFinished.setOnClickListener(v -> openMaterial(materialTask, activity));
    }

    public final void showDownloadingButton() {
        binding.noteDownload.setVisibility(View.GONE);
        binding.noteDownloadFinished.setVisibility(View.VISIBLE);
        binding.noteDownloadFinished.setText("下载中");
        // While downloading, a click only shows a toast naming the episode stored by bindNote.
        binding.noteDownloadFinished.setOnClickListener(v -> showDownloadingToast());
    }

    public final void startCacheDownload(int position, Episode episode) {
        // Uses the courseId field and the episode's note material id, so it depends on bindNote
        // having stored courseId and callback first.
        MaterialTask materialTask = new MaterialTask("cache_download", courseId, episode, episode.getNoteMaterialId());
        // An existing download reports its path at once. Otherwise the path is reported on
        // success, and a failure only shows a toast without calling callback.
        if (materialTask.isDownloaded()) {
            callback.onMaterialReady(position, materialTask.getPath());
        } else {
            Consumer<String> onMaterialWatch = action -> {
                if (StringUtils.equals("action_download_material_succ", action)) {
                    callback.onMaterialReady(position, materialTask.getPath());
                } else if (StringUtils.equals("action_download_material_fail", action)) {
                    ToastUtils.showShort("下载失败");
                }
            };
            materialTask.download(onMaterialWatch);
        }
    }

    public static void openMaterial(MaterialTask materialTask, FbActivity activity) {
        materialTask.open(activity);
    }

    public interface DownloadCallback {
        void onMaterialReady(int position, String path);
    }

    private void showDownloadingToast() {
        ToastUtils.showShort(episode.getTitle() + "正在下载中");
    }
}
