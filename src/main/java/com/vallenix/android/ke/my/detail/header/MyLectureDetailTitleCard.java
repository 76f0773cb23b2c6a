/*
 * Renders the lecture's title header card: the title, a date range, an optional bar for
 * supplementary episodes with a red dot for unseen updates, an optional study progress chart, and
 * a function list handled by funcListView. bind stores the tag, lecture, summary and offline
 * config in fields. logExposure later reads those fields and logs one exposure event for each
 * entry the summary marks as present, so bind must run before logExposure. getItemView and the
 * setPanelOption methods reach into the function list after bind has loaded it.
 */
package com.vallenix.android.ke.my.detail.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ke.data.LectureSummary;
import com.vallenix.android.ke.databinding.MyLectureDetailTitleCardBinding;
import com.vallenix.android.ke.my.detail.header.bean.EpisodeStudyProgressData;
import com.vallenix.android.ke.my.detail.offline.OfflineConfig;

import unnamed.BitmapConsumer;
import unnamed.ClickRecordStore;
import unnamed.DateFormatter;
import unnamed.HeaderItem;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.StatLogger;
import unnamed.StringUtils;

public class MyLectureDetailTitleCard extends FbLinearLayout implements HeaderItem {
    public MyLectureDetailTitleCardBinding binding;

    /**
     * All set by bind; offlineConfig may stay null, and logExposure checks for that before using
     * it.
     */
    public String tag;
    public Lecture lecture;
    public LectureSummary lectureSummary;
    public OfflineConfig offlineConfig;

    public MyLectureDetailTitleCard(Context context) {
        super(context);
    }

    public MyLectureDetailTitleCard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLectureDetailTitleCard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Index 0, the lowest of the header cards in this package.
     */
    @Override
    public int getIndex() {
        return 0;
    }

    public View getView() {
        return this;
    }

    @Override
    public void logExposure() {
        // supplement episode
        if (lectureSummary.getEpisodeSetPanel() != null && lectureSummary.getEpisodeSetPanel().getEpisodeCount() > 0) {
            // Uses the same test bind applies before showing the supplementary bar, so this event
            // matches what is on screen.
            StatLogger.logExposure(tag, lecture.getTitle(), lecture.getId(), -1, "supplement.course");
        }

        // group service
        if (lectureSummary.getGroupType() == 1 && lectureSummary.getQqGroup() != null
                && !StringUtils.isEmpty(lectureSummary.getQqGroup().getAndroidKey())) {
            // The group checks form one else-if chain, so at most one of qq, wechat or
            // groupservice is logged. Type 1 needs a non-empty Android key, type 3 a non-empty
            // mini-program URL and type 2 a non-empty IM group id; any other type logs no group
            // event.
            StatLogger.logExposure(tag, lecture.getTitle(), lecture.getId(), -1, "qq");
        } else if (lectureSummary.getGroupType() == 3 && lectureSummary.getWechatGroup() != null
                && !StringUtils.isEmpty(lectureSummary.getWechatGroup().getWxMiniUrl())) {
            StatLogger.logExposure(tag, lecture.getTitle(), lecture.getId(), -1, "wechat");
        } else if (lectureSummary.getGroupType() == 2
                && !StringUtils.isEmpty(lectureSummary.getImGroupId())) {
            StatLogger.logExposure(tag, lecture.getTitle(), lecture.getId(), -1, "groupservice");
        }

        // exercise entry
        if (lectureSummary.isHasUserLectureExercise()) {
            StatLogger.logExposure(tag, lecture.getTitle(), lecture.getId(), -1, "myexercise");
        }

        // sign in is always shown
        StatLogger.logExposure(tag, lecture.getTitle(), lecture.getId(), -1, "course.sign");

        // after order form entry
        if (lectureSummary.isHasUserFormAfterOrder()) {
            StatLogger.logExposure(tag, lecture.getTitle(), lecture.getId(), -1, "myinformation");
        }

        // agreement
        if (lectureSummary.isNeedAgreement()) {
            StatLogger.logExposure(tag, lecture.getTitle(), lecture.getId(), -1, "agreement");
        }

        // offline
        if (offlineConfig != null) {
            // A null offline config skips both the seat and the leave events; each is logged only
            // when its own sub-config exists and is enabled.
            if (offlineConfig.getSeatConfig() != null && offlineConfig.getSeatConfig().isEnable()) {
                StatLogger.logExposure(tag, lecture.getTitle(), lecture.getId(), -1, "course.seat");
            }
            if (offlineConfig.getLeaveConfig() != null && offlineConfig.getLeaveConfig().isEnable()) {
                StatLogger.logExposure(tag, lecture.getTitle(), lecture.getId(), -1, "course.holiday");
            }
        }
    }

    @Override
    public void onInflate(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.onInflate(context, inflater, attrs);

        // Inflates into this card; every other method reads this binding, so onInflate must come
        // first.
        binding = MyLectureDetailTitleCardBinding.inflate(inflater, this, true);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public void bindStudyProgress(EpisodeStudyProgressData data) {
        // A null progress hides the chart completely instead of drawing an empty one.
        if (data != null) {
            binding.viewStudyChart.setVisibility(View.VISIBLE);
            binding.viewStudyChart.setProgress(data);
        } else {
            binding.viewStudyChart.setVisibility(View.GONE);
        }
    }

    public void bind(@NonNull String tag, @NonNull Lecture lecture,
                     @NonNull LectureSummary lectureSummary,
                     @Nullable OfflineConfig offlineConfig,
                     BitmapConsumer<Void> entryCallback,
                     boolean calendarToast) {
        this.tag = tag;
        this.lecture = lecture;
        this.lectureSummary = lectureSummary;
        this.offlineConfig = offlineConfig;

        binding.lectureTitle.setText(lecture.getTitle());
        binding.lectureTime.setText(DateFormatter.formatDateRange(lecture.getStartTime(), lecture.getEndTime()));

        LectureSummary.EpisodeSetPanel episodeSetPanel = lectureSummary.getEpisodeSetPanel();
        // The bar shows only when a panel exists and has at least one episode; otherwise it is
        // hidden, and logExposure skips its event too.
        if (episodeSetPanel != null && lectureSummary.getEpisodeSetPanel().getEpisodeCount() > 0) {
            binding.extraEpisodeBar.setVisibility(View.VISIBLE);
            binding.extraEpisodeBar.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The path is built from the tag and lecture id; for tag abc and
                            // lecture 42 it becomes /abc/lecture/42/extra_episode_set/list.
                            RouteRequest request = new RouteRequest.Builder()
                                    .setPath(String.format("/%s/lecture/%s/extra_episode_set/list", tag, lecture.getId()))
                                    .build();
                            Router.getInstance().open(binding.extraEpisodeBar.getContext(), request);
                            // Recording the click time before hiding the dot keeps the dot hidden
                            // on later binds until the panel's updated time moves past this
                            // moment.
                            ClickRecordStore.setMyLectureLastClickExtraLecture(lecture.getId(), System.currentTimeMillis());
                            binding.extraEpisodeRedDot.setVisibility(View.GONE);

                            StatLogger.logClick(tag, lecture.getTitle(),
                                    lecture.getId(), -1, "supplement.course");
                        }
                    });
            // The count is followed by a unit character, so a panel of 5 episodes shows 5 followed
            // by that unit.
            binding.extraEpisodeCount.setText(String.format("%s节", lectureSummary.getEpisodeSetPanel().getEpisodeCount()));
            long lastClickTime = ClickRecordStore.getMyLectureLastClickExtraLecture(lecture.getId());
            // The dot shows only for updates newer than the last click: with an updated time of
            // 2000 and a last click at 1500 it is visible, and with a last click at 2500 it is
            // gone.
            binding.extraEpisodeRedDot.setVisibility(lectureSummary.getEpisodeSetPanel().getUpdatedTime() > lastClickTime ? View.VISIBLE : View.GONE);
        } else {
            binding.extraEpisodeBar.setVisibility(View.GONE);
        }

        binding.funcListView.loadFuncs(tag, lecture, lectureSummary, offlineConfig, entryCallback, calendarToast);
        // Evaluated after loadFuncs so that it sees the visibility that call leaves on
        // funcListView; the divider appears only when the extra bar is hidden and the function
        // list is shown.
        binding.divider.setVisibility(binding.extraEpisodeBar.getVisibility() == View.GONE
                && binding.funcListView.getVisibility() == View.VISIBLE
                ? View.VISIBLE : View.GONE);
    }

    @Nullable
    public View getItemView(int id) {
        // May return null when the function list has no view for that id.
        return binding.funcListView.getFuncView(id);
    }

    /**
     * The five setPanelOption methods forward a flag to the function list's agreement, exercise,
     * IM group, seat and user info states, in that order.
     */
    public void setPanelOption1(boolean value) {
        binding.funcListView.updateAgreementState(value);
    }

    public void setPanelOption2(boolean value) {
        binding.funcListView.updateExerciseState(value);
    }

    public void setPanelOption3(boolean value) {
        binding.funcListView.updateImGroupState(value);
    }

    public void setPanelOption4(boolean value) {
        binding.funcListView.updateSeatState(value);
    }

    public void setPanelOption5(boolean value) {
        binding.funcListView.updateUserInfoState(value);
    }
}
