package unnamed

import android.app.Activity
import com.vallenix.android.business.ke.data.Lecture
import com.vallenix.android.ke.databinding.SystemLectureHomeActivityBinding

/** The system lecture home's header: the lecture it is about, named where no short name came. */
object LectureHeaderRenderer {
    @JvmStatic
    fun render(activity: Activity, binding: SystemLectureHomeActivityBinding, lecture: Lecture) {
        if (binding.selectLecture.text.isNullOrEmpty()) {
            binding.selectLecture.text = lecture.title
        }
        binding.title.contentDescription = lecture.title
        activity.title = lecture.title
    }
}
