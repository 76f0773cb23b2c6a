package unnamed

import android.graphics.Bitmap
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.Mark
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.video.common.components.classroom.functionlist.mark.MarkViewModel
import com.vallenix.android.retrofit.observer.BaseObserver

/**
 * The side bar's mark button: it opens the choice of mark (key point, question, own note), and a
 * choice marks the moment now playing.
 */
object MarkEntranceHelper {
    fun setup(
        activity: FbActivity,
        middleBar: MiddleBar,
        pageIndex: () -> Int,
        currentTimeMs: () -> Long,
        captureFrame: () -> Bitmap?,
        markViewModel: MarkViewModel,
        episode: Episode,
        supplier: PlayPageInfoSupplier,
    ) {
        middleBar.binding.mark.setOnClickListener {
            if (middleBar.isExpanded()) middleBar.collapse() else middleBar.expand()
        }
        fun add(markType: Int, element: String) = View.OnClickListener {
            middleBar.collapse()
            markViewModel.addMark(markType, currentTimeMs(), null, object : BaseObserver<Mark>() {
                override fun onSuccess(t: Mark) {
                    ToastUtils.showShort("已标记")
                }
            })
            StatisticsLogger.logEvent(episode, "fb_course_live_click", element, supplier)
        }
        middleBar.binding.key.setOnClickListener(add(Mark.TYPE_KEY, "sign.key"))
        middleBar.binding.question.setOnClickListener(add(Mark.TYPE_QUESTION, "sign.question"))
        middleBar.binding.custom.setOnClickListener(add(Mark.TYPE_CUSTOM, "sign.custom"))
    }
}
