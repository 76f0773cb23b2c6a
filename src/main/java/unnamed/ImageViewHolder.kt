/*
 * Shows one picked image as a square rounded grid tile with a delete button in its top-right
 * corner. Child views are built on the first bind, and Glide loads the image into them. Tapping
 * the image opens the image viewer route with this single image at index 0. Tapping delete passes
 * this tile's position to removeImage.
 */
package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.vallenix.android.ui.shadow.ShadowFrameLayout

class ImageViewHolder(parent: ViewGroup, val removeImage :(Int)->Unit)
    : RecyclerView.ViewHolder(ShadowFrameLayout(parent.context).apply {
        this.layoutParams = ViewGroup.LayoutParams(ImageGridDimens.getItemSize(), ImageGridDimens.getItemSize())
        this.setBgColor(0xFFF5F7F9.toInt())
        this.setRadius(ImageGridDimens.getRadius())
    })
{

    lateinit var imageView: ImageView
    lateinit var closeView: ImageView

    fun addChildViews () {
        val layout = this.itemView as ShadowFrameLayout
        val iv = ImageView(layout.context)
        ViewBound.addMatchParent(layout, iv)
        iv.scaleType = ImageView.ScaleType.CENTER_CROP
        this.imageView = iv
        val close = ImageView(layout.context).apply {
            this.setImageResource(R.drawable.dalvavia_question_delete_image)
        }
        layout.addView(close)

        // The margin is half the grid spacing and the button is 2.2 times it; a spacing of 10 px
        // gives a 5 px margin and a 22 px button.
        val margin: Int = ImageGridDimens.getSpacing() / 2
        val size = (ImageGridDimens.getSpacing() * 2.2).toInt()
        val lp = close.layoutParams as FrameLayout.LayoutParams
        lp.width = size
        lp.height = size
        lp.gravity = Gravity.RIGHT or Gravity.TOP
        lp.topMargin = margin
        lp.rightMargin = margin
        this.closeView = close
    }

    fun bind(image: String, position: Int) {
        val v = this.itemView as ViewGroup
        // imageView and closeView are lateinit, so the children must exist before they are used
        // below; a recycled holder skips this step.
        if (v.childCount == 0) {
            this.addChildViews()
        }
        // Strings starting with "http" load as URLs; any other string is read as a local file
        // path.
        if (image.startsWith("http")) {
            Glide.with(imageView).load(image).into(imageView)
        } else {
            Glide.with(imageView).load(java.io.File(image)).into(imageView)
        }
        imageView.setOnClickListener {
        val imageItem = com.vallenix.android.pickimage.Image()
        imageItem.path = image
        val request = Route.Builder().path("/moment/images/view")
            .addParam("initIndex", 0)
            .addParam("images", listOf(imageItem))
            .build()
        Router.getInstance().open(imageView.context, request)
        }
        closeView!!.setOnClickListener {
            removeImage.invoke(position)
        }
    }
}
