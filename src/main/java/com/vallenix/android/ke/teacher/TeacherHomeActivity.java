/*
 * Loads a teacher by the routed teacherId, and once the answer arrives fills the header and builds
 * the tag list and the three tabs. Until then the page shows only what the layout holds. The tab
 * fragments come from a FragmentPagerAdapter. The introduction is built from the loaded Teacher,
 * the episodes from teacherId and kePrefix, and the comments from teacherId.
 */
package com.vallenix.android.ke.teacher;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.business.ke.data.TeacherTag;
import com.vallenix.android.business.ke.utils.UiUtil;
import com.vallenix.android.ke.databinding.KeTeacherHomeActivityBinding;
import com.vallenix.android.ke.databinding.KeTeacherTagItemViewBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.DensityUtils;
import unnamed.DrawableIds;
import unnamed.TeacherApi;

/**
 * A teacher's home page (opened from the sale pages' teachers): the teacher's avatar, name,
 * brief, score and tags, and three tabs: the introduction, the episodes taught (narrowed to
 * kePrefix when given) and the students' comments.
 */
@Route({"/ke/teacher/home/{teacherId}"})
public class TeacherHomeActivity extends BaseActivity {
    @PathVariable
    private long teacherId;
    // Optional; the episode tab receives it as it is.
    @RequestParam
    private String kePrefix;
    @RequestParam
    private String from;
    @ViewBinding
    private KeTeacherHomeActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.back.setOnClickListener(v -> finish());
        // The follow controls are hidden here, and nothing on this page shows them again.
        binding.followBtn.setVisibility(View.GONE);
        binding.followIcon.setVisibility(View.GONE);
        // The tags and tabs are built only in onSuccess, so without a successful answer the page
        // has neither.
        TeacherApi.getInstance().getTeacher(teacherId).subscribe(new BaseRspObserver<Teacher>(this) {
            @Override
            public void onSuccess(@NonNull Teacher teacher) {
                bindTeacher(teacher);
            }
        });
    }

    private void bindTeacher(Teacher teacher) {
        binding.teacherName.setText(teacher.getName());
        binding.teacherBrief.setText(teacher.getBrief());
        // One decimal in a fixed locale, so the decimal sign does not follow the device; for
        // example, 4.86 shows as 4.9.
        binding.teacherScoreText.setText(String.format(Locale.CHINA, "%.1f", teacher.getScore()));
        binding.teacherScoreBar.setScore(teacher.getScore());
        binding.cpcMember.setVisibility(teacher.getMemberOfCPC() ? View.VISIBLE : View.GONE);
        // The avatar URL is asked for at 60 dp in pixels; the default avatar stands in while
        // loading and on error.
        Glide.with(binding.teacherAvatar.getContext())
                .load(teacher.getAvatarUrl(DensityUtils.dp2px(60.0F)))
                .placeholder(DrawableIds.user_avatar_default)
                .error(DrawableIds.user_avatar_default)
                .into(binding.teacherAvatar);
        // null tags become an empty list, so the adapter shows none.
        List<TeacherTag> tags = teacher.getTags() == null ? new ArrayList<>() : teacher.getTags();
        binding.teacherTags.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.teacherTags.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(KeTeacherTagItemViewBinding.inflate(getLayoutInflater(), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Each holder's binding is taken again from its item view; only the tag's title is
                // shown.
                KeTeacherTagItemViewBinding.bind(holder.itemView).button.setText(tags.get(position).getTitle());
            }

            @Override
            public int getItemCount() {
                return tags.size();
            }
        });

        String[] titles = {"老师简介", "历史课程", "学员评价"};
        // With this behavior only the tab on screen has its fragment resumed.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Any position past 1, which with three titles is only 2, gives the comments.
                switch (position) {
                    case 0:
                        return TeacherDescFragment.newInstance(teacher);
                    case 1:
                        return TeacherEpisodeListFragment.newInstance(teacherId, kePrefix);
                    default:
                        return TeacherCommentListFragment.newInstance(teacherId);
                }
            }

            @Override
            public int getCount() {
                // The count comes from titles, so a new tab needs both a title and a case above.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // The tab style is applied before the pager is attached; attaching takes the tab titles
        // from getPageTitle.
        UiUtil.setupTabLayout(this, binding.tabLayout);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
