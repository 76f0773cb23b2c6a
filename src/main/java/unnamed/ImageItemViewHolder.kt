/*
 * Shows one image as a fixed-size tile in a shadowed frame, with a delete button in its top-right
 * corner. The image and close views are created on the first bind, while the frame is still empty,
 * and are reused after that. Each bind loads the image with Glide from a URL or a local file. It
 * makes a tap open the /moment/images/view route for that image, and makes the close button pass
 * the bound position to removeImage.
 */
package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.vallenix.android.pickimage.Image
import com.vallenix.android.ui.shadow.ShadowFrameLayout
import java.io.File

class ImageItemViewHolder(parent: ViewGroup, private val removeImage: (Int) -> Unit) : RecyclerView.ViewHolder(
    ShadowFrameLayout(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(LayoutSizes.itemSize(), LayoutSizes.itemSize())
        a(-0xa0807)
        b(LayoutSizes.shadowSize())
    }
) {

    lateinit var imageView: ImageView
    lateinit var closeView: ImageView

    private fun setupViews() {
        val root = itemView as ShadowFrameLayout

        // Setup image view
        val imageView = ImageView(root.context).also {
            root.addChildView(it)
            it.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        this.imageView = imageView

        // Setup close button view
        val closeView = ImageView(root.context).also {
            it.setImageResource(QuestionDrawables.dalvavia_question_delete_image)
            root.addView(it)
        }
        // The close button is a square 2.2 unit sizes wide, inset half a unit from the top and
        // right. With a unit size of 20 that gives a 44 px button with 10 px margins, truncated to
        // whole pixels.
        val halfPadding = TextFormat.unitSize() / 2
        val delWidth = (TextFormat.unitSize() * 2.2).toInt()
        val params = closeView.layoutParams as FrameLayout.LayoutParams
        params.width = delWidth
        params.height = delWidth
        params.gravity = Gravity.RIGHT or Gravity.TOP
        params.topMargin = halfPadding
        params.rightMargin = halfPadding
        this.closeView = closeView
    }

    fun bind(image: String, position: Int) {
        // Setup runs only on the first bind. Later binds of this recycled holder find the children
        // present and reuse imageView and closeView.
        if ((itemView as ViewGroup).childCount == 0) {
            setupViews()
        }

        // set image
        if (image.startsWith("http")) {
            Glide.with(imageView).load(image).into(imageView)
        } else {
            Glide.with(imageView).load(File(image)).into(imageView)
        }
        // Opens the viewer with a one-image list starting at index 0, built from this tile's path.
        imageView.setOnClickListener {
            val imagePO = Image().apply {
                path = image
            }
            val routeRequest = RouteRequest.Builder()
                .path("/moment/images/view")
                .param("initIndex", 0)
                .param("images", listOf(imagePO))
                .build()
            Router.getInstance().open(imageView.context, routeRequest)
        }

        // set close
        closeView.setOnClickListener {
            // Reports the position given to the latest bind, not a live adapter position.
            removeImage.invoke(position)
        }
    }
}
