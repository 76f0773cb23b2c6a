/*
 * Pop-up dialog that lists system lectures and reports the one picked. The constructor only stores
 * the current lecture id, the list and the listener. All view setup waits for onCreate: a touch
 * outside cancels the dialog, the close button dismisses it, and the RecyclerView adapter gets the
 * three stored values. Selection is reported through selectListener via the adapter, not by the
 * dialog itself.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.util.Consumer
import androidx.fragment.app.FragmentActivity
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.app.ui.dialog.PopDialog
import com.vallenix.android.ke.databinding.SystemLectureSelectDialogBinding
import com.vallenix.android.ke.system.data.UserSystemLectureSummary
import com.vallenix.android.viewbinding.ViewBinding

class LectureSelectDialog : PopDialog {
    @ViewBinding
    private lateinit var binding: SystemLectureSelectDialogBinding

    private val currentLectureId: Long
    private val systemLectures: List<UserSystemLectureSummary>
    private val selectListener: Consumer<UserSystemLectureSummary>

    constructor(
        activity: FragmentActivity,
        dialogManager: DialogManager,
        currentLectureId: Long,
        systemLectures: List<UserSystemLectureSummary>,
        selectListener: Consumer<UserSystemLectureSummary>
    ) : super(activity, dialogManager) {
        this.currentLectureId = currentLectureId
        this.systemLectures = systemLectures
        this.selectListener = selectListener
    }

    private fun onCloseClicked(view: View?) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is lateinit and is read only after super.onCreate. Reading it before it is
        // assigned throws UninitializedPropertyAccessException.
        super.onCreate(savedInstanceState)

        setCanceledOnTouchOutside(true)
        binding.close.setOnClickListener {
            this.onCloseClicked(
                it
            )
        }
        binding.recyclerView.adapter =
            SystemLectureSelectAdapter(currentLectureId, systemLectures, selectListener)
    }
}
