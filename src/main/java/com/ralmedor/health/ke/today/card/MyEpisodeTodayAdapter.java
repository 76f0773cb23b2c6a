/*
 * Binds today's episodes into rows and, once there are more than four, adds a last footer row that
 * switches between showing four rows and showing all of them. The episodes list and the collapsed
 * flag are shared by getItemCount, getItemViewType and onBindViewHolder. Together they make every
 * position below the footer a direct index into the list. Each episode row shows a title, a
 * teacher, a status line, a material section and an exercise entry, and a tap on the row opens a
 * URL or the course. The constructor registers a local broadcast receiver that rebinds all rows on
 * the download success action, and onDestroy from the observed lifecycle unregisters it.
 */
package com.ralmedor.health.ke.today.card;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.data.ContentEpisode;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.AppRuntime;
import com.ralmedor.health.ke.databinding.ItemMyEpisodeTodayBinding;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.BindingViewHolder;
import unnamed.ColorIds;
import unnamed.ColorResolver;
import unnamed.DateFormatUtils;
import unnamed.DrawableIds;
import unnamed.EpisodeNavigator;
import unnamed.LayoutIds;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LocalBroadcastHelper;
import unnamed.Router;
import unnamed.RouteRequest;
import unnamed.StatsLogger;
import unnamed.StringUtils;
import unnamed.ViewIds4;

public class MyEpisodeTodayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DefaultLifecycleObserver {

    /**
     * Starts as an empty list so the count is 0 before setEpisodes, which stores the caller's list
     * reference here.
     */
    public List<ContentEpisode> episodes = Collections.emptyList();
    /**
     * getItemCount, expand and collapse ignore this flag while the list has four or fewer
     * episodes, and the footer that reads it exists only past four.
     */
    public boolean collapsed = true;
    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter lists only this action, and the check repeats it. A full rebind runs
            // every row's bind again, including its material section.
            if ("action_download_material_succ".equals(intent.getAction())) {
                notifyDataSetChanged();
            }
        }
    };

    public MyEpisodeTodayAdapter() {
        IntentFilter intentFilter = new IntentFilter("action_download_material_succ");
        // The receiver stays registered until onDestroy runs, and the card adds this adapter as a
        // lifecycle observer right after constructing it.
        LocalBroadcastHelper.getInstance(AppRuntime.getInstance().getApplication()).registerReceiver(downloadReceiver, intentFilter);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 0 is an episode row and 1 the footer, the only two values getItemViewType returns.
        if (viewType == 0) {
            return new EpisodeViewHolder(parent);
        } else if (viewType == 1) {
            //FooterHolder
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.footer_collapse_expand_list, parent, false);
            return new FooterViewHolder(view);
        }
        return null;
    }

    public void expand() {
        // With four or fewer episodes there is no footer, so the flag is left unchanged and
        // nothing is redrawn.
        if (episodes.size() <= 4) {
            return;
        }
        collapsed = false;
        // A full change is needed because the count jumps between 5 and size + 1 and the footer
        // moves to the new last position.
        notifyDataSetChanged();
    }

    private void onFooterClick(RecyclerView.ViewHolder holder, View view) {
        if (collapsed) {
            expand();
        } else {
            collapse();
        }
        // The click is tracked after the toggle, whichever way it went.
        com.vallenix.android.tracker.view.ViewTracker.getInstance().trackClick(holder.itemView, "calenda.upfold");
    }

    public void collapse() {
        if (episodes.size() <= 4) {
            return;
        }
        collapsed = true;
        notifyDataSetChanged();
    }

    /**
     * Lists of four or fewer start with collapsed false, which getItemCount ignores. Longer lists
     * start true, which shows four rows plus the footer. This does not notify; the caller must.
     */
    public void setEpisodes(List<ContentEpisode> episodes) {
        this.episodes = episodes;
        this.collapsed = episodes.size() > 4;
    }

    @Override
    public int getItemCount() {
        // Past four episodes, collapsed false gives every episode plus the footer (7 episodes give
        // 8 rows). True gives four plus the footer (5 rows).
        if (episodes.size() <= 4) {
            return episodes.size();
        }
        // 超过 4 节课时末尾多一个展开/收起的 footer
        return collapsed ? 5 : episodes.size() + 1;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Pairs with the registration in the constructor. Without it the receiver would keep
        // getting the action after the screen is gone.
        LocalBroadcastHelper.getInstance(AppRuntime.getInstance().getApplication()).unregisterReceiver(downloadReceiver);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EpisodeViewHolder) {
            // The footer is always last, so an episode position is also its list index. While
            // collapsed, only indexes 0 to 3 are bound.
            final ContentEpisode episode = episodes.get(position);
            ((EpisodeViewHolder) holder).bind(episode, episode.getKePrefix());
        } else if (holder instanceof FooterViewHolder) {
            // Seven episodes give "共 7 节课" with the number in bold. The count is the full list
            // size, not the visible rows.
            SpannableStringBuilder message = new SpanUtils().append("共").
                    append(String.format(" %s ", episodes.size())).setBold().
                    append("节课").create();
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            footerViewHolder.episodesNumText.setText(message);
            footerViewHolder.actionIcon.setImageResource(collapsed ? DrawableIds.expand_episodes_group : DrawableIds.collapse_episodes_group);
            // The listener is set again on every bind, so a recycled footer toggles this adapter's
            // current state.
            footerViewHolder.itemView.setOnClickListener(v -> {
                onFooterClick(holder, v);
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (episodes.size() <= 4) {
            return 0;
        }
        // The last position is 4 while collapsed and size while expanded, so 7 episodes put the
        // footer at 4 or at 7.
        if (position == getItemCount() - 1) {
            return 1;
        }
        return 0;
    }

    /**
     * These lifecycle callbacks only forward to the interface defaults. onDestroy is the one that
     * does work.
     */
    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public TextView episodesNumText;
        public ImageView actionIcon;
        public FooterViewHolder(View view) {
            super(view);
            episodesNumText = view.findViewById(ViewIds4.episodes_num);
            actionIcon = view.findViewById(ViewIds4.action_icon);
        }
    }

    public static class EpisodeViewHolder extends BindingViewHolder<ItemMyEpisodeTodayBinding> {

        public EpisodeViewHolder(ViewGroup root) {
            super(root, ItemMyEpisodeTodayBinding.class);
        }

        /**
         * A missing Episode clears the row's texts, click listener and sections, then returns.
         */
        public void bind(ContentEpisode contentEpisode, String kePrefix) {
            Episode episode = contentEpisode.getEpisode();
            if (episode == null) {
                binding.episodeName.setText("");
                binding.teacherName.setText("");
                itemView.setOnClickListener(null);
                // Both sections are hidden so that a recycled view does not keep showing them from
                // an earlier episode.
                binding.statusContainer.setVisibility(View.GONE);
                binding.materialContainer.setVisibility(View.GONE);
                // The exercise entry checks for the missing episode itself and hides.
                bindExerciseEntry(contentEpisode);
                return;
            }
            binding.episodeName.setText(episode.getTitle());
            binding.teacherName.setText(episode.getTeacher() != null ? episode.getTeacher().getName() : "");

            // Each bind replaces the listener, so a tap uses the episode and prefix of the latest
            // bind.
            itemView.setOnClickListener(v -> handleCourseClick(contentEpisode, kePrefix, episode, v));

            // bindStatus shows this container again only when it produces text, so a recycled row
            // never keeps an old status.
            binding.statusContainer.setVisibility(View.GONE);

            bindStatus(episode);

            bindMaterial(episode, kePrefix);
            bindExerciseEntry(contentEpisode);
        }

        private void handleCourseClick(ContentEpisode contentEpisode, String kePrefix, Episode episode, View v) {
            com.vallenix.android.tracker.view.ViewTracker.getInstance().trackClick(itemView, "calendar.course");
            // A non-empty jump URL takes priority over opening the course. The click is tracked in
            // both cases.
            if (!TextUtils.isEmpty(contentEpisode.getJumpUrl())) {
                Router.getInstance().openUrl(v.getContext(), contentEpisode.getJumpUrl());
            } else {
                openCourse(v.getContext(), kePrefix, episode);
            }
        }

        public final void bindExerciseEntry(ContentEpisode contentEpisode) {
            Episode episode = contentEpisode.getEpisode();
            if (episode == null || !contentEpisode.getDisplayExercise()) {
                binding.episodeExerciseContainer.setVisibility(View.GONE);
                return;
            }
            int color;
            // Play status 1 takes a blue from the resources, and every other status takes one
            // fixed color literal. The icon tint and the text share that color.
            if (episode.getPlayStatus() == 1) {
                color = ColorResolver.getColor(itemView.getResources(), ColorIds.fb_blue, null);
            } else {
                color = 0xFF5F6367;
            }
            binding.episodeExerciseIcon.setImageTintList(ColorStateList.valueOf(color));
            binding.episodeExercise.setTextColor(color);
            binding.episodeExerciseContainer.setVisibility(View.VISIBLE);
            // One builder is made per bind and reused by every tap on the entry. launchExercises
            // sets the path again each time before it builds.
            RouteRequest.Builder routeBuilder = new RouteRequest.Builder();
            binding.episodeExerciseContainer.setOnClickListener(v -> launchExercises(contentEpisode, routeBuilder, v));
        }

        public static void launchExercises(ContentEpisode contentEpisode, RouteRequest.Builder routeBuilder, View v) {
            // Status 1 routes to the current exercise, and any other status routes to the list.
            // For example, episode id 12 gives /classroom/episode/12/exercise/current or
            // /classroom/episode/12/exercises.
            if (contentEpisode.getEpisode().getPlayStatus() == 1) {
                routeBuilder.setPath(String.format("/classroom/episode/%s/exercise/current", contentEpisode.getEpisode().getId()));
            } else {
                routeBuilder.setPath(String.format("/classroom/episode/%s/exercises", contentEpisode.getEpisode().getId()));
            }
            Router.getInstance().navigate(v.getContext(),
                    routeBuilder.putParam("bizType", contentEpisode.getBizType())
                            .putParam("bizId", contentEpisode.getBizId())
                            .build());
        }

        public static void openCourse(Context context, String keCourse, @NonNull Episode episode) {
            // Entry opens 30 minutes before the start. A 10:00 class opens at 9:30, so a tap at
            // 9:29 on a status 0 episode only shows a toast.
            boolean canWatch = System.currentTimeMillis() >= episode.getStartTime() - TimeUnit.MINUTES.toMillis(30);
            if (episode.getPlayStatus() == 0 && !canWatch) {
                ToastUtils.showShort("课程暂未开始");
            } else {
                EpisodeNavigator.navigate(context, keCourse, episode.getId(), episode.getBizType(), episode
                        .getBizId());
            }
            // Logging splits differently from navigation. Status 1, or status 0 inside the window,
            // logs one set and status 3 logs another. Status 2 or an early status 0 logs nothing,
            // though status 2 still navigates.
            if (episode.getPlayStatus() == 1 || (episode.getPlayStatus() == 0 && canWatch)) {
                StatsLogger.logEvent(40010504L);
                StatsLogger.logEvent(40010506L);
                StatsLogger.logEvent(40010507L);
            } else if (episode.getPlayStatus() == 3) {
                StatsLogger.logEvent(40010505L);
                StatsLogger.logEvent(40010506L);
                StatsLogger.logEvent(40010507L);
            }
        }

        public final void bindStatus(@NonNull Episode episode) {
            SpanUtils spanUtils = new SpanUtils();
            // Status 0 shows the start time in bold followed by 开课, and 1 and 2 show fixed colored
            // labels. Status 3 or any other value leaves the builder empty.
            switch (episode.getPlayStatus()) {
                case 0:
                    final String startTime = DateFormatUtils.format(episode.getStartTime());
                    spanUtils.append(startTime).setBold().append(" 开课");
                    break;
                case 1:
                    spanUtils.append("直播中").setForegroundColor(ColorResolver.getColor(itemView.getResources(), ColorIds.ke_color, null));
                    break;
                case 2:
                    spanUtils.append("回放生成中...").setForegroundColor(ColorResolver.getColor(itemView.getResources(), ColorIds.new_text_gray, null));
                    break;
                case 3:
                default:
                    break;
            }
            SpannableStringBuilder builder = spanUtils.create();
            // When the text is empty only the status text is hidden, and the container stays
            // hidden as bind left it.
            if (builder.length() > 0) {
                binding.statusContainer.setVisibility(View.VISIBLE);
                binding.episodeStatus.setVisibility(View.VISIBLE);
                binding.episodeStatus.setText(builder);
            } else {
                binding.episodeStatus.setVisibility(View.GONE);
            }
        }

        public final void bindMaterial(Episode episode, String kePrefix) {
            // A row without a material id hides the section. Otherwise the material view binds
            // itself from the episode and the prefix.
            if (StringUtils.isEmpty(episode.getMaterialId())) {
                binding.materialContainer.setVisibility(View.GONE);
                return;
            }
            binding.materialContainer.setVisibility(View.VISIBLE);
            binding.materialStatus.bindEpisode(episode, kePrefix);
        }

    }
}
