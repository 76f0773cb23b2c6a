/*
 * Binds one hidden lecture into its generated view binding, taking the class time text and the
 * teacher slots from LectureViewHolder's static helpers.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.ke.databinding.HiddenLectureListItemViewBinding;

/** A row of the hidden lectures list: title, class dates and up to three teachers. */
public class HiddenLectureViewHolder extends BindingViewHolder<HiddenLectureListItemViewBinding> {

    public HiddenLectureViewHolder(ViewGroup parent) {
        super(parent, HiddenLectureListItemViewBinding.class);
    }

    public void bind(String prefix, Lecture lecture) {
        binding.rootLayout.close();
        binding.lectureTitle.setText(lecture.getTitle());
        binding.lectureCountDownTime.setText(LectureViewHolder.timeText(lecture));
        // The three arrays are parallel: index i of each holds the row, avatar and name views of
        // the same teacher slot.
        LectureViewHolder.bindTeachers(lecture.teacherList(),
                new LinearLayout[]{binding.teacher1, binding.teacher2, binding.teacher3},
                new ImageView[]{binding.teacherAvatar1, binding.teacherAvatar2, binding.teacherAvatar3},
                new TextView[]{binding.teacherName1, binding.teacherName2, binding.teacherName3});
    }
}
