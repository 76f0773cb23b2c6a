/*
 * Shows a transparent dialog whose grid of filter options sits a given distance from the top, and
 * closes once an option is picked or the area outside it is tapped. onCreate makes the root and
 * the mask dismiss the dialog on click. It places the grid below marginTop with a capped height
 * and fills it with a SingleFilterAdapter, whose pick callback selects the item on the filter and
 * then dismisses. Each call to dismiss runs onDismiss first, so the caller is told about closes
 * from outside taps and from picks alike.
 */
package com.vallenix.android.dalvavia.common.filter.dialog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.dalvavia.common.R
import com.vallenix.android.dalvavia.common.databinding.DalvaviaFilterSingleGridTopDialogBinding
import com.vallenix.android.dalvavia.common.filter.SingleFilter
import unnamed.ConstraintMarginUtils
import unnamed.DensityUtils
import unnamed.OrientationUtils
import unnamed.ScreenUtils
import unnamed.SingleFilterAdapter
import unnamed.StatusBarUtils

class SingleFilterGridTopDialog<F : SingleFilter<T>, T>(
    activity: FbActivity,
    private val filter: F,
    private val marginTop: Int,
    private val onDismiss: () -> Unit,
    private val gridSpanCount: Int
) : BaseDialog(
    activity,
    activity.dialogManager,
    null,
    R.style.Dialog_Transparent
) {

    @ViewBinding
    lateinit var binding: DalvaviaFilterSingleGridTopDialogBinding

    override fun dismiss() {
        onDismiss()
        super.dismiss()
    }

    override fun animateIn(context: AppCompatActivity) {
        super.animateIn(context)
        // The base animation runs first; 255 is the top of a drawable's 0–255 alpha range, so the
        // mask background ends fully opaque.
        binding.mask.background.alpha = 255
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setupStatusBar(window)
        // Passing 0 clears the window's animation style, so only the dialog's own animateIn shows.
        window?.setWindowAnimations(0)
        val screenHeight = ScreenUtils.getScreenHeight()
        // Leaves 100dp of room below the grid; e.g. a 2000px screen, marginTop 300 and 100dp =
        // 300px at density 3 give a 1400px cap.
        val maxDialogHeight = screenHeight - marginTop - DensityUtils.dpToPx(100f)
        val binding = this.binding
        listOf(binding.root, binding.mask).forEach {
            it.setOnClickListener {
                dismiss()
            }
        }
        OrientationUtils.setTopMargin(this.binding.recyclerView, marginTop)
        ConstraintMarginUtils.setMaxHeight(
            this.binding.recyclerView,
            maxDialogHeight
        )
        // An empty listener makes the grid clickable, so taps on its blank space are taken here
        // and do not reach the root's dismiss listener.
        binding.recyclerView.setOnClickListener {}
        // setup recylerview
        binding.recyclerView.layoutManager = GridLayoutManager(context, gridSpanCount)
        binding.recyclerView.adapter = SingleFilterAdapter(filter) {
            // The filter is updated before dismiss, so onDismiss already sees the new selection.
            filter.select(it, true)
            dismiss()
        }
    }
}
