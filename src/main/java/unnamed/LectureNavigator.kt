/*
 * Fills lecture pages from lecture data. For the detail page, it sets the title bar to the
 * lecture's title when a lecture is given.
 */
package unnamed

import android.content.Context
import com.vallenix.android.business.ke.data.Lecture
import com.vallenix.android.ke.databinding.MyLectureDetailActivityBinding
import com.vallenix.android.ke.databinding.SystemLectureHomeActivityBinding

class LectureNavigator {

    companion object {
        /**
         * JvmStatic lets Java callers use this as a static method of LectureNavigator.
         */
        @JvmStatic
        fun bindMyLectureDetail(context: Context, binding: MyLectureDetailActivityBinding, lecture: Lecture?) {
            // The title bar names the lecture that the page is about.
            lecture?.let { binding.titleBar.setTitle(it.title) }
        }

        fun bindSystemLectureHome(context: Context, binding: SystemLectureHomeActivityBinding, lecture: Lecture) {
        }
    }
}
