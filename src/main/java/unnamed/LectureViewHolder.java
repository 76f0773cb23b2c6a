/*
 * Binds one lecture row: the title, the pin sign and pin action label, a time line and up to three
 * teacher slots. bind gets the time text from timeText and uses bindTeachers to fill the three
 * fixed slots from the lecture's teacher list.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.ke.databinding.MyLectureHomeItemViewBinding;

import java.util.List;

/** A row of the user's lecture list: title, pin sign, class dates and up to three teachers. */
public class LectureViewHolder extends BindingViewHolder<MyLectureHomeItemViewBinding> {

    public LectureViewHolder(ViewGroup parent) {
        super(parent, MyLectureHomeItemViewBinding.class);
    }

    public void bind(String prefix, Lecture lecture) {
        // The swipe layout is closed first, so a recycled row doesn't show actions that were left
        // open for its previous lecture.
        binding.swipeLayout.close();
        binding.lectureTitle.setText(lecture.getTitle());
        binding.pinnedSignIcon.setVisibility(lecture.isPinned() ? View.VISIBLE : View.GONE);
        binding.stickToTopIcon.setContentDescription(lecture.isPinned() ? "取消置顶" : "置顶");
        binding.lectureCountDownTime.setText(timeText(lecture));
        bindTeachers(lecture.teacherList(),
                new LinearLayout[]{binding.teacher1Container, binding.teacher2Container, binding.teacher3Container},
                new ImageView[]{binding.teacher1Avatar, binding.teacher2Avatar, binding.teacher3Avatar},
                new TextView[]{binding.teacher1Name, binding.teacher2Name, binding.teacher3Name});
    }

    /** The class dates, or the lecture's play state when it has no dates. */
    static String timeText(Lecture lecture) {
        // Dates are shown only when both start and end are positive. If either is zero or
        // negative, the text falls back to the play status.
        if (lecture.getStartTime() > 0 && lecture.getEndTime() > 0) {
            return DateFormatter.formatDateRange(lecture.getStartTime(), lecture.getEndTime());
        }
        switch (lecture.getPlayStatus()) {
            case Lecture.PLAY_STATUS_NOT_READY:
                return "未开课";
            case Lecture.PLAY_STATUS_FINISHED:
                return "已结课";
            case Lecture.PLAY_STATUS_EXPIRED:
                return "已过期";
            // Any play status other than not ready, finished or expired reads as in class.
            default:
                return "上课中";
        }
    }

    public static void bindTeachers(List<Teacher> teachers, LinearLayout[] containers, ImageView[] avatars, TextView[] names) {
        for (int i = 0; i < containers.length; i++) {
            // Slots past the end of the list, or every slot when the list is null, get a null
            // teacher and are hidden. For example, two teachers fill slots 0 and 1 and hide slot
            // 2. The avatars and names arrays are indexed with containers, so they must be at
            // least as long as it.
            Teacher teacher = teachers != null && i < teachers.size() ? teachers.get(i) : null;
            containers[i].setVisibility(teacher == null ? View.GONE : View.VISIBLE);
            if (teacher == null) {
                continue;
            }
            names[i].setText(teacher.getName());
            if (teacher.getAvatar() != null && !teacher.getAvatar().isEmpty()) {
                // The avatar URL is requested at 24dp, converted to pixels for this screen.
                Glide.with(avatars[i]).load(teacher.getAvatarUrl(DensityUtils.dpToPx(24))).into(avatars[i]);
            } else {
                // Clearing Glide's load and the drawable keeps a recycled slot from showing a
                // previous teacher's avatar.
                Glide.with(avatars[i]).clear(avatars[i]);
                avatars[i].setImageDrawable(null);
            }
        }
    }
}
