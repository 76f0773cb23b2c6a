/*
 * Builds a rounded grid tile that, once bound, shows a centred upload icon and runs a callback
 * when tapped.
 */
package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.paging2.ListUtils
import com.vallenix.android.ui.shadow.ShadowFrameLayout

class ImageAddViewHolder(parent: ViewGroup)
    : RecyclerView.ViewHolder(ShadowFrameLayout(parent.context).apply {
         /**
          * Width and height both come from the grid item size, so the tile is square.
          */
         this.layoutParams = ViewGroup.LayoutParams(ImageGridDimens.getItemSize(), ImageGridDimens.getItemSize())
         this.setBgColor(0xFFF5F7F9.toInt())
         this.setRadius(ImageGridDimens.getRadius())
     })
    {

    fun addUploadIcon() {
        val layout = this.itemView as ShadowFrameLayout
        val iv = ImageView(layout.context).apply {
            this.setImageResource(R.drawable.dalvavia_question_calculate_upload_icon)
        }
        layout.addView(iv)
        val size = ListUtils.dpToPx(75.0f)
        val lp = iv.layoutParams as FrameLayout.LayoutParams
        lp.width = size
        lp.height = size
        lp.gravity = Gravity.CENTER
        iv.layoutParams = lp
    }


   // The icon is added only while the tile has no children, so a recycled holder that is bound
   // again keeps a single icon; the click listener is replaced on every bind.
   fun bind(addImage: () -> Unit) {
       val v = this.itemView as ViewGroup
        if (v.childCount == 0) {
            this.addUploadIcon()
        }
        this.itemView.setOnClickListener {
            addImage.invoke()
        }
    }


}
