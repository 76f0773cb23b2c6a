/*
 * Dialog that lists question summary options with dividers and closes on its close button or when
 * cancelled. onCreate sets up the window through OrientationUtils, wires the clicks and attaches a
 * new SummaryOptionAdapter to the list.
 */
package unnamed

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.module.video.live.common.databinding.VideoPkQuestionSummaryDialogBinding
import com.vallenix.android.viewbinding.ViewBinding

class VideoPkQuestionSummaryDialog protected constructor() : BaseDialog(null, null, null) {
    @ViewBinding
    private lateinit var binding: VideoPkQuestionSummaryDialogBinding

    private var adapter: SummaryOptionAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OrientationUtils.setupWindow(window)
        setCancelable(true)
        binding.container.setOnClickListener {
            // only consumes the click
        }
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.summaryOptions.setLayoutManager(LinearLayoutManager(context))
        binding.summaryOptions.addItemDecoration(
            ItemDividerDecoration(
                context,
                DrawableIds3.video_question_summary_option_divider, true
            )
        )
        // adapter stays null until onCreate runs, so any other access must allow for null.
        adapter = SummaryOptionAdapter()
        binding.summaryOptions.setAdapter(adapter)
    }
}
