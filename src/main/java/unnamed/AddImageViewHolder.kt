/*
 * Builds a full-size rounded card with a light fill for one RecyclerView slot that works as an
 * "add image" button. The card is created in the constructor. On the first bind, bindAddClick
 * inserts a centered 75dp upload icon, and after that every tap on the whole card calls the
 * caller's callback.
 */
package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.paging2.ListUtils
import com.vallenix.android.ui.shadow.ShadowFrameLayout

class AddImageViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    ShadowFrameLayout(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(LayoutSizes.fullSize(), LayoutSizes.fullSize())
        fillColor = 0xfff5f7f9.toInt()
        cornerRadius = LayoutSizes.cornerRadius()
    }
) {

    // Each call appends another ImageView, so the icon is added once only because bindAddClick
    // checks the child count first.
    fun addUploadIcon() {
        val layout = itemView as ShadowFrameLayout
        val icon = ImageView(layout.context)
        icon.setImageResource(DrawableIds2.dalvavia_question_calculate_upload_icon)
        layout.addView(icon)

        val size = ListUtils.dpToPx(75f)
        // addView without explicit params has already given the icon the layout's default params.
        // They are cast here so the size and gravity can be changed in place.
        val layoutParams = icon.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = size
        layoutParams.height = size
        layoutParams.gravity = Gravity.CENTER
        icon.layoutParams = layoutParams
    }

    fun bindAddClick(addImage: Callback0) {
        // An empty card means the icon has not been added yet. A recycled holder that is bound
        // again keeps its existing icon and only gets a new click listener.
        if ((itemView as ViewGroup).childCount == 0) {
            addUploadIcon()
        }
        itemView.setOnClickListener { addImage() }
    }
}
