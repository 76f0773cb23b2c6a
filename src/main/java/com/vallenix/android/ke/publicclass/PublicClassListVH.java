/*
 * Binds one public-class episode row: title, time range, teacher, comment entry, handout status
 * and a play-status button. The episode field keeps the row's current data for the label click,
 * which routes to the detail page and logs the click. bindReserveButton is static, so the button's
 * style and click behaviour depend only on its arguments. On click, onReserveClick either reserves
 * a not-yet-started episode, then re-runs bindReserveButton with the new reserved flag, or opens
 * the episode. Every tracked click logs the host activity's intent, group type, episode count,
 * episode and handout download status.
 */
package com.vallenix.android.ke.publicclass;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.vallenix.android.business.ke.common.ui.PlayStatusButton;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MaterialAction;
import com.vallenix.android.business.ke.data.PublicClassEpisode;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.ke.databinding.KePublicClassItemBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import unnamed.ActivityUtils2;
import unnamed.BindingViewHolder;
import unnamed.Converter2;
import unnamed.DateFormatter;
import unnamed.DensityUtils;
import io.reactivex.disposables.Disposable;
import unnamed.DrawableIds;
import unnamed.EpisodeCommentBinder;
import unnamed.EpisodeNavigator;
import unnamed.MarkService;
import unnamed.PublicClassTracker;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import unnamed.RouteRequest;
import unnamed.Router;

public class PublicClassListVH extends BindingViewHolder<KePublicClassItemBinding> {

    public final int groupType;
    public final int episodeNum;

    public PublicClassEpisode episode;

    /**
     * The label listener is installed once here, but it reads the episode field at click time, so
     * it follows whatever bind last set.
     */
    public PublicClassListVH(@NonNull ViewGroup parent, int groupType, int episodeNum) {
        super(parent, KePublicClassItemBinding.class);
        this.groupType = groupType;
        this.episodeNum = episodeNum;
        binding.label.setOnClickListener(
                v -> onCourseDetailClick(groupType, episodeNum, v));
    }

    /**
     * The first argument is the holder's groupType, passed through as the tab index for the
     * tracker. Clicks that arrive before the first bind do nothing, because episode is still null.
     */
    private void onCourseDetailClick(int tabIndex, int episodeNum, View v) {
        if (episode == null) {
            return;
        }
        Router.getInstance().route(
                itemView.getContext(),
                new RouteRequest.Builder()
                        .uri(episode.getJumpUrl())
                        .addParam("source", "free_course")
                        .build());
        PublicClassTracker.logItemClick(ActivityUtils2.findActivity(itemView.getContext()).getIntent(),
                "course.detail",
                tabIndex,
                episodeNum,
                episode,
                binding.materialDownloadStatus.getStatusStr());
    }

    /**
     * Only status 0 without a reservation calls the reserve API. Any other status, or an episode
     * already reserved, opens the episode through EpisodeNavigator. The callback, if given, is
     * called with true straight away on both paths. On the reserve path that happens before the
     * server replies.
     */
    public static void onReserveClick(Episode episode, PublicClassEpisode publicClassEpisode,
            PlayStatusButton reserveButton, View container,
            Converter2<Boolean, Boolean> callback, View view) {
        if (episode.getPlayStatus() == 0 && !publicClassEpisode.isHasReserved()) {
            MarkService.getApi().reserveEpisode(publicClassEpisode.getBizType(), publicClassEpisode.getBizId(), publicClassEpisode.getEpisode().getId()).subscribe(new BaseRspObserver<Boolean>() {
                private void dispose(Disposable disposable) {
                    if (!disposable.isDisposed()) {
                        disposable.dispose();
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {
                    // The subscription is disposed when the button leaves the window, so a late
                    // reply does not act on a detached view.
                    reserveButton.setDetachFromWindowListener(() -> dispose(d));
                    super.onSubscribe(d);
                }

                @Override
                public void onSuccess(@NonNull Boolean result) {
                    // A false result shows the failure toast and leaves the reserved flag false.
                    // The button is still re-bound, so it stays a reserve button.
                    ToastUtils.showShort(result ? "预约成功" : "预约失败");

                    publicClassEpisode.setHasReserved(result);
                    PublicClassListVH.bindReserveButton(container, reserveButton, publicClassEpisode, callback);
                }
            });
        } else {
            EpisodeNavigator.navigate(
                    container.getContext(),
                    publicClassEpisode.getKePrefix(),
                    publicClassEpisode.getEpisode().getId(),
                    publicClassEpisode.getEpisode().getBizType(),
                    publicClassEpisode.getEpisode().getBizId());
        }
        if (callback != null) {
            callback.apply(true);
        }
    }

    /**
     * Only logs a comment click. The lambda in bind passes the row's current episode.
     */
    private void openComment(PublicClassEpisode publicClassEpisode) {
        PublicClassTracker.logItemClick(ActivityUtils2.findActivity(itemView.getContext()).getIntent(),
                "comment",
                groupType,
                episodeNum,
                publicClassEpisode,
                binding.materialDownloadStatus.getStatusStr());
    }

    /**
     * Logs the handout click and returns false to the download-status view's click interceptor.
     * The episode and action arguments are not used.
     */
    private Boolean openHandouts(PublicClassEpisode publicClassEpisode, Episode episode,
            MaterialAction action) {
        PublicClassTracker.logItemClick(ActivityUtils2.findActivity(itemView.getContext()).getIntent(),
                "handouts",
                groupType,
                episodeNum,
                publicClassEpisode,
                binding.materialDownloadStatus.getStatusStr());
        return false;
    }

    /**
     * Passed to bindReserveButton as its callback, so it runs each time the play-status button is
     * clicked. It logs a course-card click and returns true. The incoming Boolean is ignored.
     */
    private Boolean openCourseCard(PublicClassEpisode publicClassEpisode, Boolean callback) {
        PublicClassTracker.logItemClick(ActivityUtils2.findActivity(itemView.getContext()).getIntent(),
                "course.card",
                groupType,
                episodeNum,
                publicClassEpisode,
                binding.materialDownloadStatus.getStatusStr());
        return true;
    }

    /**
     * Maps the play status to the label and style: 0 is reserve or reserved, 1 is live with
     * animation, 2 and 3 are replay, 4 is expired. Any other status gets no label with the live
     * background. A null episode clears the label, style and click listener, then returns.
     */
    public static void bindReserveButton(View container, PlayStatusButton reserveButton,
            @NonNull PublicClassEpisode publicClassEpisode,
            Converter2<Boolean, Boolean> callback) {
        Episode episode = publicClassEpisode.getEpisode();
        if (episode == null) {
            reserveButton.setAnimVisibility(View.GONE);
            reserveButton.setStatusStyle(DrawableIds.play_status_button_bg_live, Color.WHITE, 12, null);
            container.setOnClickListener(null);
            return;
        }
        // These defaults are what the default case keeps: no label, the live background and white
        // text.
        String statusStr = null;
        int bgRes = DrawableIds.play_status_button_bg_live;
        int textColor = Color.WHITE;
        // The animation is hidden first, so a recycled button does not keep animating unless
        // status 1 starts it again below.
        reserveButton.setAnimVisibility(View.GONE);
        switch (episode.getPlayStatus()) {
            case 0:
                statusStr = publicClassEpisode.isHasReserved() ? "已预约" : "预约直播";
                if (publicClassEpisode.isHasReserved()) {
                    bgRes = DrawableIds.play_status_button_bg_coming;
                    textColor = Color.parseColor("#B1B5B9");
                } else {
                    bgRes = DrawableIds.play_status_button_bg_reserve;
                }
                break;
            case 1:
                statusStr = "直播中";
                reserveButton.setAnimVisibility(View.VISIBLE).startLiveAnim();
                break;
            case 2:
            case 3:
                statusStr = "观看回放";
                bgRes = DrawableIds.play_status_button_bg_replay;
                break;
            case 4:
                statusStr = "已过期";
                bgRes = DrawableIds.play_status_button_bg_coming;
                break;
            default:
                break;
        }
        // The listener captures this call's episode and arguments. A re-bind replaces it, so
        // clicks always act on the latest state.
        reserveButton.setStatusStyle(bgRes, textColor, 12, statusStr);
        container.setOnClickListener(
                v -> onReserveClick(episode, publicClassEpisode, reserveButton, container, callback, v));
    }

    /**
     * The episode field is set before anything else, so label clicks from this point use the new
     * row.
     */
    public void bind(@NonNull PublicClassEpisode publicClassEpisode) {
        this.episode = publicClassEpisode;
        binding.label.setText(publicClassEpisode.getContentTitle());
        Episode episode = publicClassEpisode.getEpisode();
        if (episode != null) {
            binding.title.setText(episode.getTitle());
            binding.episodeTime.setText(DateFormatter.formatTimeRange(
                    publicClassEpisode.getEpisode().getStartTime(),
                    publicClassEpisode.getEpisode().getEndTime()));
            EpisodeCommentBinder.bindCommentEntry(episode, binding.commentContainer, false,
                    () -> openComment(publicClassEpisode));
            binding.materialDownloadStatus.bindEpisode(episode, publicClassEpisode.getKePrefix());
            binding.materialDownloadStatus.setClickInterceptor(
                    (materialEpisode, materialAction)
                            -> openHandouts(publicClassEpisode, materialEpisode, materialAction));
            Teacher teacher = episode.getTeacher();
            // With no teacher, the pending image load is cleared and the drawable removed, so a
            // reused holder does not keep the previous row's avatar.
            if (teacher != null) {
                binding.teacherName.setText(teacher.getName());
                // The avatar URL asks for an image sized to 25dp in pixels. The default avatar
                // serves both as the placeholder and as the error image.
                RequestBuilder<Drawable> requestBuilder = Glide.with(itemView.getContext())
                        .load(teacher.getAvatarUrl(DensityUtils.dp2px(25.0F)))
                        .circleCrop();
                BaseRequestOptions<RequestOptions> options = new RequestOptions();
                int userAvatarDefault = DrawableIds.user_avatar_default;
                requestBuilder.apply(options.placeholder(userAvatarDefault).error(userAvatarDefault))
                        .into(binding.teacherAvatar);
            } else {
                binding.teacherName.setText(null);
                Glide.with(itemView.getContext()).clear(binding.teacherAvatar);
                binding.teacherAvatar.setImageDrawable(null);
            }
        } else {
            binding.title.setText(null);
        }
        // The whole row is the click target for the play-status action, so a tap anywhere on the
        // item reserves or opens the episode.
        bindReserveButton(itemView, binding.playStatusButton, publicClassEpisode,
                (callback) -> openCourseCard(publicClassEpisode, callback));
    }
}
