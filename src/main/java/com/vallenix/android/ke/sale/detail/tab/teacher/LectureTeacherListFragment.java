/*
 * Lists the chosen lecture's teachers, and tapping a row opens that teacher's courses. onViewReady
 * subscribes onDetailLoaded to the host's detail LiveData. When the lecture carries no teachers,
 * they are fetched by lecture id; otherwise the embedded list is used. Both paths end in
 * showTeachers, which installs a new layout manager and TeacherAdapter. TeacherViewHolder fills
 * each row and forwards clicks through the Callback2 to openTeacherDetail. keyPrefix, read from
 * the KE_PREFIX argument, is passed to the teacher request and to showTeachers.
 */
package com.vallenix.android.ke.sale.detail.tab.teacher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.ke.sale.detail.LectureSPUDetail;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.ui.RatingBar;

import java.util.List;

import unnamed.AppLogger;
import unnamed.ApiClient;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.ViewModelHost;
import unnamed.DrawableIds;
import unnamed.Callback2;
import unnamed.ItemDividerDecoration;
import unnamed.LayoutIds5;
import unnamed.StringIds;
import unnamed.TeacherRouter;
import unnamed.UrlUtils;
import unnamed.ViewIds6;

public class LectureTeacherListFragment extends FbFragment {
    public RecyclerView recyclerView;
    /**
     * Stays null when the fragment has no arguments; that case is only logged in onCreate.
     */
    public String keyPrefix;

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(container.getContext());
        // The 12dp top padding, together with clipToPadding false, starts the first row below a
        // gap while rows still scroll through the padded area.
        recyclerView.setPadding(0, DensityUtils.dpToPx(12f), 0, 0);
        recyclerView.setClipToPadding(false);
        recyclerView.addItemDecoration(new ItemDividerDecoration(Utils.getApp(),
                        DrawableIds.ke_episode_divider, true));
        return recyclerView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            keyPrefix = bundle.getString("KE_PREFIX");
        } else {
            // A missing argument bundle is logged but not fatal; keyPrefix is then null in later
            // requests.
            AppLogger.logger.error(ExternalMarker.create("LectureTeacherListFragment"),
                    "LectureTeacherListFragment.onCreate: getArguments() is null");
        }
    }

    @Override
    public void onViewReady() {
        // The list only fills when the host activity implements ViewModelHost.
        if (getActivity() instanceof ViewModelHost) {
            ((ViewModelHost) getActivity()).get().getDetailData()
                    .observe(getViewLifecycleOwner(), this::onDetailLoaded);
        }
    }

    private void onDetailLoaded(LectureSPUDetail detail) {
        // A null detail or a null chosen lecture leaves the list as it is.
        if (detail == null) {
            return;
        }
        Lecture lecture = detail.getChosenLecture();
        if (lecture == null) {
            return;
        }
        // An empty teacher list on the lecture leads to a network fetch; a non-empty one is shown
        // directly.
        if (CollectionUtils.isEmpty(lecture.getTeachers())) {
            fetchTeachers(lecture.getId());
        } else {
            showTeachers(keyPrefix, lecture.getTeachers());
        }
    }

    public final void fetchTeachers(long lectureId) {
        ApiClient.getInstance().listLectureTeachers(keyPrefix, lectureId)
                .subscribe(new BaseRspObserver<List<Teacher>>(getViewLifecycleOwner()) {
                    @Override
                    public void onSuccess(@NonNull List<Teacher> data) {
                        showTeachers(keyPrefix, data);
                    }
                });
    }

    public final void showTeachers(String keyPrefix, List<Teacher> teachers) {
        // A null list leaves any adapter that is already set in place.
        if (teachers == null) {
            return;
        }
        // Each call replaces both the layout manager and the adapter, so every detail update
        // rebuilds the list from position 0.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new TeacherAdapter(teachers, teacher ->
                openTeacherDetail(teacher)));
    }

    /**
     * Returns null only to satisfy Callback2<Teacher, Void>.
     */
    private Void openTeacherDetail(Teacher teacher) {
        // Opens the teacher's course page with the display course prefix, the teacher id and a
        // fixed label string.
        String coursePrefix = teacher.getDisplayCoursePrefix();
        TeacherRouter.openTeacherCourses(getActivity(),
                coursePrefix, teacher.getId(),  "课程售卖页");
        return null;
    }

    /**
     * Keeps the list reference it is given; getItemCount reports 0 for an empty list.
     */
    public static class TeacherAdapter extends RecyclerView.Adapter<TeacherViewHolder> {
        public final List<Teacher> teachers;
        public final Callback2<Teacher, Void> onTeacherClick;
        public TeacherAdapter(List<Teacher> teachers, Callback2<Teacher, Void> onTeacherClick) {
            this.teachers = teachers;
            this.onTeacherClick = onTeacherClick;
        }

        @Override
        public void onBindViewHolder(@NonNull TeacherViewHolder holder, int position) {
            holder.bind(teachers.get(position), onTeacherClick);
        }

        @NonNull
        @Override
        public TeacherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each holder inflates its own row layout.
            return new TeacherViewHolder(parent);
        }

        @Override
        public int getItemCount() {
            return CollectionUtils.isNotEmpty(teachers) ? teachers.size() : 0;
        }
    }

    public static class TeacherViewHolder extends RecyclerView.ViewHolder {
        public TeacherViewHolder(@NonNull ViewGroup parent) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            super(LayoutInflater.from(parent.getContext()).inflate(LayoutIds5.ke_lecture_teacher,
                    parent, false));
        }

        public void bind(Teacher teacher, Callback2<Teacher, Void> onTeacherClick) {
            // Child views are looked up again on every bind instead of being cached in the holder.
            ImageView avatar = itemView.findViewById(ViewIds6.teacher_avatar);
            // A missing or failed avatar falls back to the default drawable; loading into the view
            // replaces any earlier request on a recycled row.
            Glide.with(avatar)
                    .load(UrlUtils.buildUrl(teacher.getAvatar()))
                    .apply(new RequestOptions().placeholder(DrawableIds.icon_teacher_avatar_default).error(DrawableIds.icon_teacher_avatar_default))
                    .into(avatar);
            TextView name = itemView.findViewById(ViewIds6.teacher_name);
            name.setText(teacher.getName());
            TextView brief = itemView.findViewById(ViewIds6.teacher_brief);
            brief.setText(teacher.getBrief());
            TextView desc = itemView.findViewById(ViewIds6.teacher_desc);
            // Leading and trailing whitespace is trimmed from the description before display.
            desc.setText(teacher.getDesc().trim());

            RatingBar scoreBar = itemView.findViewById(ViewIds6.teacher_score_bar);
            scoreBar.setScore(teacher.getScore());
            // The score is formatted with the teacher_score string resource, so its shape depends
            // on that format.
            String scoreValue = String.format(Utils.getApp().getResources().getString(StringIds.teacher_score),
                    teacher.getScore());
            TextView scoreText = itemView.findViewById(ViewIds6.teacher_score);
            scoreText.setText(scoreValue);

            // The listener is set again on every bind, so a recycled row always opens the teacher
            // it currently shows.
            itemView.setOnClickListener(v -> onTeacherClick.apply(teacher));
        }
    }
}
