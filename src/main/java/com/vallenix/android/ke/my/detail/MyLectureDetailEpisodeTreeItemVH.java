/*
 * Binds one episode row of a lecture-detail episode tree list. bind fills in the icon, title,
 * time, lock state, teacher avatar and name, comment entry and material download status, and shows
 * either an AI-catalog button or a mark button. It then sets margins, corner radii and shadow from
 * the node's depth and its neighbours. Clicks on the row and its sub-views log through
 * LectureEpisodeLogger, report to the optional NoticeClickListener, and then open a route or a
 * dialog, or hand the episode to the caller's consumer. bind must run before the click handlers,
 * showAiCatalog and logPlayStatus, because they read the lecture, episode and prefix fields it
 * stores.
 */
package com.vallenix.android.ke.my.detail;

import android.graphics.BlurMaskFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.ke.data.MaterialAction;
import com.bumptech.glide.request.RequestOptions;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.databinding.MyLectureDetailEpisodeItemViewBinding;
import com.vallenix.android.ke.system.data.AiCatalogData;
import com.vallenix.android.ke.system.data.AiCatalogNode;
import com.vallenix.android.ke.system.dialog.EpisodeFeaturesDialog;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.concurrent.TimeUnit;

import unnamed.BindingViewHolder;
import unnamed.BitmapConsumer;
import unnamed.ColorResIds;
import unnamed.DateFormatter;
import io.reactivex.disposables.Disposable;
import unnamed.DimenUtils;
import unnamed.DrawableIds;
import unnamed.EpisodeCatalogApi;
import unnamed.EpisodeCatalogDialog;
import unnamed.EpisodeCommentBinder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import unnamed.NoticeClickListener;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.ServiceCreator;
import unnamed.TreeNode;
import unnamed.LectureEpisodeLogger;
import unnamed.ShounaHelper;

public class MyLectureDetailEpisodeTreeItemVH extends BindingViewHolder<MyLectureDetailEpisodeItemViewBinding> {

    /**
     * Set by bind and may be null; when it is null, every click and show log that needs the
     * lecture title and id is skipped.
     */
    public Lecture lecture;

    public Episode episode;

    /**
     * The ke prefix last passed to bind; logPlayStatus uses it for show events because it takes no
     * prefix argument.
     */
    public String prefix;

    /**
     * Pixel sizes converted from dp. spacingNormal is the corner radius for the top of depth-0
     * cards and the bottom of a group's last card; spacingLarge and spacingTiny feed the card
     * shadow.
     */
    public final int spacingNormal = DimenUtils.dpToPx(10);
    public final int spacingLarge = DimenUtils.dpToPx(20);
    public final int spacingTiny = DimenUtils.dpToPx(5);

    /**
     * Handle for the pending three-second highlight hide. showThenHide sets it in onSubscribe, and
     * bind disposes it so that a hide scheduled for an earlier binding does not fire after the row
     * is rebound.
     */
    public Disposable disposable;

    public MyLectureDetailEpisodeTreeItemVH(@NonNull ViewGroup parent) {
        super(parent, MyLectureDetailEpisodeItemViewBinding.class);
    }

    /**
     * Stores ke, lecture and the node's episode in fields, then refreshes every view of the row.
     * prevNode only affects the icon top margin, and nextNode only affects the bottom corner
     * radius. Each if/else sets the affected views in both branches, so state left by a previous
     * episode bound to this recycled holder is overwritten.
     */
    public void bind(@NonNull String ke, @Nullable Lecture lecture, @NonNull TreeNode<EpisodeNode> episodeNode,
                     @Nullable TreeNode<EpisodeNode> prevNode, @Nullable TreeNode<EpisodeNode> nextNode,
                     @NonNull final BitmapConsumer<Episode> onClickListener, NoticeClickListener noticeClickListener) {
        this.prefix = ke;
        this.lecture = lecture;
        this.episode = episodeNode.getData().getEpisode();
        // set data
        // 可锁定的课节按锁定状态使用不同的icon
        if (ShounaHelper.isShouna(episode)) {
            binding.icon.setImageResource(episode.isLockedForShouna() ?
                    DrawableIds.episode_list_video_ic_coming : DrawableIds.episode_list_video_ic_normal);
        } else {
            binding.icon.setImageResource(DrawableIds.episode_list_video_ic_normal);
        }
        EpisodeCommentBinder.loadTitleWithTag(ke, episode, false, true, binding.title);
        if (ShounaHelper.isShouna(episode)) {
            // Lockable episodes show only their start time; all others show a start-to-end range.
            binding.episodeTime.setText(DateFormatter.formatTime(episode.getStartTime()));
        } else {
            binding.episodeTime.setText(DateFormatter.formatTimeRange(episode.getStartTime(), episode.getEndTime()));
        }
        if(ShounaHelper.isShouna(episode)) {
            // The lock indicator is visible only for lockable episodes; otherwise it is GONE, so
            // it takes no layout space.
            binding.lockIcon.setImageResource(episode.isLockedForShouna() ? DrawableIds.my_lecture_detail_lock_status_lock : DrawableIds.my_lecture_detail_lock_status_unlock);
            binding.lockIcon.setVisibility(View.VISIBLE);
        } else {
            binding.lockIcon.setVisibility(View.GONE);
        }
        // 展示老师头像
        if (episode.getTeacher() != null) {
            // Glide loads a 20dp by 20dp avatar URL, crops it to a circle, and uses the default
            // avatar both as placeholder and on error.
            com.bumptech.glide.Glide.with(binding.teacherAvatar.getContext())
                    .load(episode.getTeacher().getAvatarUrl(DimenUtils.dpToPx(20), DimenUtils.dpToPx(20)))
                    .circleCrop()
                    .apply(new RequestOptions()
                            .placeholder(DrawableIds.user_avatar_default)
                            .error(DrawableIds.user_avatar_default))
                    .into(binding.teacherAvatar);
            // 老师名字超过4个字时截断
            final String name = episode.getTeacher().getName();
            // Example: a five-character name keeps its first four characters followed by "..."; a
            // name of four characters or fewer is shown whole.
            final String subName = name.length() > 4 ? name.substring(0, 4) + "..." : name;
            binding.teacherName.setText(subName);
        } else {
            // Clearing the Glide request keeps a previous episode's avatar from loading into this
            // recycled view.
            com.bumptech.glide.Glide.with(binding.teacherAvatar.getContext()).clear(binding.teacherAvatar);
            binding.teacherName.setText("");
        }
        // The comment click logs only when lecture is non-null, while the exposure on the next
        // line goes to the listener regardless of lecture.
        EpisodeCommentBinder.bindCommentEntry(episode, binding.commentGroup, true,
                () -> logCommentClick(lecture, ke, noticeClickListener));
        trackExpose(binding.commentGroup.getRoot(), "syscourse.comment", noticeClickListener);
        // 讲义下载状态
        binding.materialDownloadStatus.bindEpisode(episode, ke);
        // The interceptor logs the material action; logDownloadFileClick always returns false.
        binding.materialDownloadStatus.setClickInterceptor((ep, materialAction) -> logDownloadFileClick(lecture, ke, noticeClickListener, ep, materialAction));
        trackExpose(binding.materialDownloadStatus, "syscourse.downloadfile", noticeClickListener);
        // AI目录 OR 讲义签字
        if (episode.getSupportAiCatalog()) {
            binding.episodeCatalog.setVisibility(View.VISIBLE);
            binding.episodeMark.setVisibility(View.GONE);
            Drawable drawable = ContextCompat.getDrawable(binding.episodeCatalog.getContext(), DrawableIds.episode_list_catalog_ic);
            if (drawable != null) {
                // setCompoundDrawables draws nothing unless the drawable has bounds, hence the
                // explicit 15dp by 15dp bounds; a null drawable leaves the button without an icon.
                drawable.setBounds(0, 0, DimenUtils.dpToPx(15), DimenUtils.dpToPx(15));
                binding.episodeCatalog.setCompoundDrawables(drawable, null, null, null);
            }
            binding.episodeCatalog.setOnClickListener(v -> onOutlineClick(noticeClickListener, v));
            trackExpose(binding.materialDownloadStatus, "syscourse.outline", noticeClickListener);
        } else {
            binding.episodeMark.setVisibility(View.VISIBLE);
            binding.episodeCatalog.setVisibility(View.GONE);
            Drawable drawable = ContextCompat.getDrawable(binding.episodeMark.getContext(), DrawableIds.episode_list_mark_ic);
            if (drawable != null) {
                drawable.setBounds(0, 0, DimenUtils.dpToPx(15), DimenUtils.dpToPx(15));
                binding.episodeMark.setCompoundDrawables(drawable, null, null, null);
            }
            binding.episodeMark.setOnClickListener(v -> onMarkClick(ke, noticeClickListener, v));
            trackExpose(binding.materialDownloadStatus, "syscourse.downloadsign", noticeClickListener);
        }
        // 更多功能
        if (episode.getSupportAiCatalog() || episode.getSupportHomeworkExercise() || episode.getSupportTextbookExercise()) {
            binding.moreFeature.setVisibility(View.VISIBLE);
            binding.moreFeature.setOnClickListener(v -> onMoreServiceClick(ke, noticeClickListener, v));
            trackExpose(binding.materialDownloadStatus, "syscourse.moreservice", noticeClickListener);
        } else {
            binding.moreFeature.setVisibility(View.GONE);
        }
        // play status container;
        binding.playStatusButton.bindEpisode(episode);
        // The tall play-status style gets no top margin and a 12.5dp bottom margin; otherwise the
        // margins are 5dp on top and 15dp at the bottom.
        ConstraintLayout.LayoutParams playStatusLp = (ConstraintLayout.LayoutParams) binding.playStatusButton.getLayoutParams();
        playStatusLp.topMargin = binding.playStatusButton.isTallStyle() ? 0 : DimenUtils.dpToPx(5);
        playStatusLp.bottomMargin = binding.playStatusButton.isTallStyle() ? DimenUtils.dpToPx(12.5f) : DimenUtils.dpToPx(15);
        ConstraintLayout.LayoutParams iconLp = (ConstraintLayout.LayoutParams) binding.icon.getLayoutParams();
        // Icon top margin is 20dp for a depth-0 node, 8dp when the previous node's type is 1, and
        // 14dp otherwise.
        if (episodeNode.getDepth() == 0) {
            iconLp.topMargin = DimenUtils.dpToPx(20);
        } else if (prevNode != null && prevNode.getData().getNodeType() == 1) {
            iconLp.topMargin = DimenUtils.dpToPx(8);
        } else {
            iconLp.topMargin = DimenUtils.dpToPx(14);
        }
        // 一级节点的顶部、分组最后一个节点的底部设置圆角
        int paddingTop = 0;
        int paddingBottom = 0;
        // Example: a depth-0 node followed by another depth-0 node, or by nothing, gets
        // spacingNormal on all four corners; a deeper node in the middle of a group gets 0 on all
        // four.
        if (episodeNode.getDepth() == 0) {
            paddingTop = spacingNormal;
        }
        if (nextNode == null || nextNode.getDepth() == 0) {
            paddingBottom = spacingNormal;
        }
        binding.rootLayout.setCornerRadius(paddingTop, paddingTop, paddingBottom, paddingBottom);
        // 模拟高亮背景的也需要设置一下
        binding.highLightCover.setCornerRadius(paddingTop, paddingTop, paddingBottom, paddingBottom);
        // 设置卡片阴影
        binding.rootLayout.setShadow(spacingLarge, 0, 0, spacingTiny,
                itemView.getResources().getColor(ColorResIds.ke_my_lecture_detail_card_shadow_color), episodeNode.getDepth() == 0 ? (byte) 15 : (byte) 5,
                BlurMaskFilter.Blur.NORMAL);
        // The row click logs by play status and then always passes the episode to onClickListener.
        itemView.setOnClickListener(v -> logPlayStatusClick(lecture, ke, onClickListener, v));
        // The cover is hidden before the pending timer is disposed, so a highlight left from the
        // previous binding disappears at once rather than after its three seconds.
        binding.highLightCover.setVisibility(View.GONE);
        // 取消上一次高亮的延时隐藏
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Logs only when lecture is set; the episode id comes from the field that bind stored.
     */
    private void logCommentClick(Lecture lecture, String ke, NoticeClickListener noticeClickListener) {
        if (lecture != null) {
            LectureEpisodeLogger.logClick(ke, lecture.getTitle(), lecture.getId(), episode.getId(), "comment");
            trackClick("syscourse.comment", noticeClickListener);
        }
    }

    /**
     * Logs the action's tracking name only when lecture is set; the ep parameter is not consulted,
     * the bound episode's id is used instead.
     */
    private Boolean logDownloadFileClick(Lecture lecture, String ke, NoticeClickListener noticeClickListener, Episode ep, MaterialAction action) {
        if (lecture != null) {
            LectureEpisodeLogger.logClick(ke, lecture.getTitle(), lecture.getId(), episode.getId(), getActionTrackName(action));
            trackClick("syscourse.downloadfile", noticeClickListener);
        }
        return false;
    }

    /**
     * Maps a material action to its tracking name; an action not listed in the switch yields an
     * empty string.
     */
    public static String getActionTrackName(@NonNull MaterialAction action) {
        switch (action) {
            case Open:
                return "handouts.download";
            case Download:
                return "handouts.view";
            case MultiDialog:
                return "handouts.multidialog";
        }
        return "";
    }

    /**
     * Starts the asynchronous catalog fetch and reports the outline click immediately, before the
     * catalog arrives.
     */
    private void onOutlineClick(NoticeClickListener noticeClickListener, View v) {
        showAiCatalog();
        trackClick("syscourse.outline", noticeClickListener);
    }

    /**
     * Opens the mark list route under the ke prefix with the episode as a parameter; for example,
     * ke "abc" gives "/abc/episode/mark/list".
     */
    private void onMarkClick(String ke, NoticeClickListener noticeClickListener, View v) {
        Router.getInstance().open(binding.getRoot().getContext(),
                new RouteRequest.Builder()
                        .url(String.format("/%s/episode/mark/list", ke))
                        .addParam("episode", episode).build());
        trackClick("syscourse.downloadsign", noticeClickListener);
    }

    private void onMoreServiceClick(String ke, NoticeClickListener noticeClickListener, View v) {
        // The row's context must be an FbActivity because the dialog takes one; the cast fails
        // otherwise.
        new EpisodeFeaturesDialog(((FbActivity) binding.getRoot().getContext()), ke, episode, noticeClickListener).show();
        trackClick("syscourse.moreservice", noticeClickListener);
    }

    /**
     * Play status 0 to 4 maps to a click name from course.notstart to course.seeout, and other
     * values log nothing. The episode is passed to the listener even when lecture is null.
     */
    private void logPlayStatusClick(Lecture lecture, String ke, BitmapConsumer<Episode> onBindItemListener, View v) {
        if (lecture != null) {
            switch (binding.playStatusButton.getPlayStatus()) {
                case 0:
                    LectureEpisodeLogger.logClick(ke, lecture.getTitle(), lecture.getId(), episode.getId(), "course.notstart");
                    break;
                case 1:
                    LectureEpisodeLogger.logClick(ke, lecture.getTitle(), lecture.getId(), episode.getId(), "course.living");
                    break;
                case 2:
                    LectureEpisodeLogger.logClick(ke, lecture.getTitle(), lecture.getId(), episode.getId(), "course.notseen");
                    break;
                case 3:
                    LectureEpisodeLogger.logClick(ke, lecture.getTitle(), lecture.getId(), episode.getId(), "course.continue");
                    break;
                case 4:
                    LectureEpisodeLogger.logClick(ke, lecture.getTitle(), lecture.getId(), episode.getId(), "course.seeout");
                    break;
                default:
            }
        }
        onBindItemListener.accept(episode);
    }

    /**
     * The timer emits once after three seconds on the io scheduler, and the hide in onComplete
     * runs on the main thread. onSubscribe stores the disposable so that the next bind can cancel
     * the hide.
     */
    public void showThenHide() {
        binding.highLightCover.setVisibility(View.VISIBLE);
        // 高亮3秒后隐藏
        Observable.timer(3L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        MyLectureDetailEpisodeTreeItemVH.this.disposable = disposable;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        binding.highLightCover.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Returns without a request before bind has set an episode. Otherwise it fetches the catalog
     * by episode id, bizId and bizType, then shows it in a dialog on the main thread; choosing a
     * node opens playback at that node's time.
     */
    public final void showAiCatalog() {
        if (episode == null) {
            return;
        }
        ServiceCreator.create(EpisodeCatalogApi.COMPANION.getBaseUrl(), EpisodeCatalogApi.class)
                .fetchCatalog(episode.getId(), episode.getBizId(), episode.getBizType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<AiCatalogData>() {

                    // Builds the play route from the episode's own ke prefix, not the prefix
                    // passed to bind. toSeconds truncates, so a node at 90500 ms starts at
                    // initWatchedProgress 90.
                    private kotlin.Unit playNode(AiCatalogNode node) {
                        RouteRequest.Builder builder = new RouteRequest.Builder()
                                .url(String.format("/%s/episode/%s/play", episode.getKePrefix(), episode.getId()))
                                .addParam("initWatchedProgress", TimeUnit.MILLISECONDS.toSeconds(node.getTimestampInMill()))
                                .addParam("bizId", episode.getBizId())
                                .addParam("bizType", episode.getBizType());
                        Router.getInstance().open(itemView.getContext(), builder.build());
                        return null;
                    }

                    @Override
                    public void onSuccess(AiCatalogData data) {
                        new EpisodeCatalogDialog((FbActivity) binding.getRoot().getContext(), data, node -> playNode(node)).show();
                    }
                });
    }

    /**
     * Uses the same status-to-name mapping as logPlayStatusClick, but logs a show event using the
     * prefix stored by bind; nothing is logged when lecture is null.
     */
    public void logPlayStatus() {
        if (lecture != null) {
            switch (binding.playStatusButton.getPlayStatus()) {
                case 0:
                    LectureEpisodeLogger.logShow(prefix, lecture.getTitle(), lecture.getId(), episode.getId(), "course.notstart");
                    break;
                case 1:
                    LectureEpisodeLogger.logShow(prefix, lecture.getTitle(), lecture.getId(), episode.getId(), "course.living");
                    break;
                case 2:
                    LectureEpisodeLogger.logShow(prefix, lecture.getTitle(), lecture.getId(), episode.getId(), "course.notseen");
                    break;
                case 3:
                    LectureEpisodeLogger.logShow(prefix, lecture.getTitle(), lecture.getId(), episode.getId(), "course.continue");
                    break;
                case 4:
                    LectureEpisodeLogger.logShow(prefix, lecture.getTitle(), lecture.getId(), episode.getId(), "course.seeout");
                    break;
                default:
            }
        }
    }

    /**
     * Forwards the click name to the listener only when one was given.
     */
    public final void trackClick(String name, @Nullable NoticeClickListener listener) {
        if (listener != null) {
            listener.onClick(name);
        }
    }

    /**
     * Reports the exposure name to the listener only when one was given.
     */
    public final void trackExpose(View view, String name, @Nullable NoticeClickListener listener) {
        if (listener != null) {
            listener.logExposure(name);
        }
    }
}
