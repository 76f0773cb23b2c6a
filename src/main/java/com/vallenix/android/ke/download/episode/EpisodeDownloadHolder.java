/*
 * Binds one episode download task to a list row and forwards row and button taps to a listener.
 * bind fills in the title, a subtitle made of the teacher name plus a duration, a size line, and a
 * status that depends on the task's Status. Sizes come from media metadata, per-mode episode sizes
 * or the plain episode size. item, editMode and listener are set by bind and setListener and then
 * read by the click handlers, so bind must run before a row can be tapped. setEditMode later
 * changes the checkbox without rebinding.
 */
package com.vallenix.android.ke.download.episode;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.business.ke.downloader.EpisodeDownloadMeta;
import com.vallenix.android.ke.databinding.DownloadEpisodeItemViewBinding;
import com.vallenix.android.truman.common.data.EpisodeMeta;
import com.vallenix.taskqueue.request.Status;

import java.util.Locale;

import unnamed.BindingViewHolder;
import unnamed.DateFormatter;
import unnamed.DensityUtils;
import unnamed.DrawableIds;
import unnamed.EpisodeDownloadTask;
import unnamed.FileSizeFormatter;
import unnamed.SelectableItem;
import unnamed.StringIds;

public class EpisodeDownloadHolder extends BindingViewHolder<DownloadEpisodeItemViewBinding> {

    /**
     * The wrapped task and its selection flag; it is replaced on every bind, because a recycled
     * holder shows different items.
     */
    public SelectableItem<EpisodeDownloadTask> item;
    public boolean editMode;
    public EventRegistry.Default listener;


    public EpisodeDownloadHolder(@NonNull ViewGroup viewGroup) {
        super(viewGroup, DownloadEpisodeItemViewBinding.class);

        // The download button has its own handler, separate from the row tap, so it still reports
        // taps while edit mode is on.
        binding.downloadButton.setOnClickListener(this::onDownloadClick);

        // The checkbox and the whole row share one handler, so tapping either one toggles
        // selection in edit mode.
        View.OnClickListener onClick = this::onRowClick;
        binding.checkbox.setOnClickListener(onClick);
        binding.getRoot().setOnClickListener(onClick);
    }

    private void onDownloadClick(View v) {
        // Nothing happens until setListener has supplied a listener.
        if (listener != null) listener.onDownloadClick(l(), item);
    }

    private void onRowClick(View v) {
        if (listener != null) {
            if (editMode) {
                // Selection is flipped on the item itself and copied into the checkbox before the
                // listener is told, so the listener reads the new state.
                item.setSelected(!item.isSelected());
                binding.checkbox.setChecked(item.isSelected());
                listener.onCheckChanged(l(), item);
            }
            else listener.onItemClick(item);
        }
    }


    public void bind(SelectableItem<EpisodeDownloadTask> item, boolean isEdit) {
        this.item = item;
        this.editMode = isEdit;
        EpisodeDownloadTask task = item.getData();

        EpisodeDownloadMeta meta = task.getMeta();
        Status status = task.getStatus();

        Episode episode = meta.episode;
        EpisodeMeta episodeMeta = meta.episodeMeta;
        // Media metadata is used only for media types 1 and 2; for any other type, size and
        // duration come from the episode fields instead.
        MediaMeta mediaMeta = (episode.getMediaType() == 1
                || episode.getMediaType() == 2)
                ? meta.mediaMeta
                : null;

        // 标题
        binding.titleView.setText(episode.getTitle());

        // 子标题
        String subTitle = episode.getTeacher() != null ? episode.getTeacher().getName()  + " · " : "";
        // Duration sources are tried in order: first the media duration in seconds, scaled by 1000
        // as a long to milliseconds; then the episode meta's milliseconds; then end minus start
        // time. A zero value counts as missing.
        if (mediaMeta != null && mediaMeta.getDuration() != 0) {
            subTitle += DateFormatter.formatDuration(mediaMeta.getDuration() * 1000L);
        }
        else if (episodeMeta != null && episodeMeta.getDurationMs() != 0) {
            subTitle += DateFormatter.formatDuration(episodeMeta.getDurationMs());
        }
        else {
            // 兜底逻辑 没有音视频时长时按开始和结束时间计算，超过五天或为负数则默认为三小时
            long startTime = episode.getStartTime();
            long endTime = episode.getEndTime();
            long duration = endTime - startTime;
            // The five-day limit is 432,000,000 ms and the default is 10,800,000 ms; for example,
            // start 1,000 and end 7,201,000 give 7,200,000 ms, which is kept.
            if (duration > 5 * 24 * 60 * 60 * 1000 || duration < 0){
                duration = 3 * 60 * 60 * 1000;
            }
            subTitle += DateFormatter.formatDuration(duration);
        }
        binding.subtitleView.setText(subTitle);

        // 下载进度等 完成状态下 隐藏进度条 展示状态
        if (Status.COMPLETED == status) {
            binding.downloadButton.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);

            binding.statusView.setTextColor(Color.parseColor("#3C7CFC"));
            binding.statusView.setText(StringIds.download_status_end);

            // The total size is the media size when media metadata applies, else the save-mode
            // offline size when downloadMode is 1, else the plain offline size.
            long totalSize = mediaMeta != null
                    ? mediaMeta.getSize()
                    : meta.downloadMode == 1
                    ? episode.getSaveModeOfflineSizeBytes()
                    : episode.getOfflineSizeBytes();
            binding.sizeView.setText(FileSizeFormatter.format(totalSize));

            binding.completedView.setVisibility(View.VISIBLE);
        }
        else {
            long currentSize = task.getDownloadedBytes();
            long totalSize;
            if (mediaMeta != null) {
                totalSize = mediaMeta.getSize();
            } else if (meta.downloadMode == 1) {
                totalSize = episode.getSaveModeOfflineSizeBytes();
            } else {
                totalSize = episode.getOfflineSizeBytes();
            }
            // Downloaded bytes are capped at a known total, so 130 of 120 shows 120/120 and 100
            // percent; when the total is unknown (0) the count is left as it is.
            if (currentSize > totalSize && totalSize > 0) currentSize = totalSize;

            binding.sizeView.setText(String.format("%s/%s", FileSizeFormatter.format(currentSize), FileSizeFormatter.format(totalSize)));

            // 总大小未知时重新取值
            if (totalSize == 0) {
                if (mediaMeta != null) {
                    totalSize = mediaMeta.getSize();
                }
                else {
                    totalSize = meta.episode.getOfflineSizeBytes();
                }
            }

            int progress = 0;
            if (totalSize != 0) {
                // This is an integer percent: 30 of 120 bytes gives 3000 / 120 = 25. A zero total
                // leaves progress at 0 and avoids dividing by zero.
                progress = (int) (currentSize * 100 / totalSize);
            }

            binding.progressBar.setProgress(progress);

            binding.progressBar.setVisibility(View.VISIBLE);

            binding.downloadButton.setVisibility(View.VISIBLE);
            // PAUSED shows the start icon and QUEUED the wait icon. Any other status that is not
            // COMPLETED is treated as running and shows the live speed with the pause icon.
            if (Status.PAUSED == status) {
                binding.statusView.setTextColor(Color.parseColor("#FF8800"));
                binding.downloadButton.setImageResource(DrawableIds.ke_download_start);
                binding.statusView.setText(StringIds.download_status_pause);
            }
            else if (Status.QUEUED == status) {
                binding.statusView.setTextColor(Color.parseColor("#B1B5B9"));
                binding.downloadButton.setImageResource(DrawableIds.ke_download_wait);
                binding.statusView.setText(StringIds.download_status_wait);
            }
            else {
                binding.statusView.setTextColor(Color.parseColor("#B1B5B9"));
                binding.statusView.setText(formatSpeed(task.getSpeed()));
                binding.downloadButton.setImageResource(DrawableIds.ke_download_pause);
            }

            binding.completedView.setVisibility(View.GONE);
        }

        // Bottom padding is 5dp when the completed view shows and 15dp otherwise. It is set here
        // because the branches above have just decided that view's visibility.
        binding.contentLayout.setPadding(0, DensityUtils.dp2px(15f), 0, DensityUtils.dp2px( binding.completedView.getVisibility() == View.VISIBLE ? 5f : 15f));

        // 选择框
        binding.checkbox.setChecked(item.isSelected());
        binding.checkbox.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    /**
     * The thresholds are strict: 2,621,440 gives "2.5m/s", 1,536 gives "1k/s" because the kilobyte
     * value is truncated, and exactly 1,024 stays "1024b/s". It formats with the default locale,
     * so the decimal separator can vary.
     */
    public final String formatSpeed(float bytesPerSecond) {
        if (bytesPerSecond > 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.1fm/s",
                    (bytesPerSecond * 1.0) / (1024 * 1024));
        }
        else if (bytesPerSecond > 1024) {
            return String.format(Locale.getDefault(), "%dk/s",
                    (int) ((bytesPerSecond * 1.0) / 1024));
        }
        else {
            return String.format(Locale.getDefault(), "%db/s", (int) bytesPerSecond);
        }
    }

    /**
     * Updates only this row's checkbox, without rebinding. Leaving edit mode unticks the box but
     * leaves the item's selected flag unchanged.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (!editMode) binding.checkbox.setChecked(false);
        binding.checkbox.setVisibility(editMode ? View.VISIBLE : View.GONE);
    }

    public void setListener(EventRegistry.Default listener) {
        this.listener = listener;
    }
}
