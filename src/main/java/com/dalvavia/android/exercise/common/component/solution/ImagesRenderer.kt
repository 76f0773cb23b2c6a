/*
 * Renders an answer-images section under a title. With no images it shows a centered placeholder
 * icon and message; otherwise it shows a horizontal RecyclerView of square thumbnails. The
 * RecyclerView is configured later, in a posted runnable, by setupRecycler. That method reads the
 * renderer's data and attaches a horizontal linear layout manager, a spacing decoration and an
 * ImageAdapter filled with the image URLs. Each ImageViewHolder adds its ImageView on first bind,
 * loads the URL with Glide and routes a tap to an image viewer page showing that one image.
 */
package com.dalvavia.android.exercise.common.component.solution

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.vallenix.android.pickimage.Image
import com.vallenix.android.ui.shadow.ShadowFrameLayout
import unnamed.DimenUtils
import unnamed.DrawableIds
import unnamed.ListUtil
import unnamed.OrientationUtils
import unnamed.Renderer
import unnamed.RendererData
import unnamed.RouteRequest
import unnamed.Router
import unnamed.TextFormat

class ImagesRenderer(private val data: Data) : Renderer {
    override fun render(parent: ViewGroup) {
        val context = parent.context
        val container = TextFormat.createContainer(context).apply {
            addView(TextFormat.createTitle(context, "我的作答"))
        }

        // An empty list never creates the RecyclerView, so setupRecycler only runs when there is
        // at least one URL.
        if (data.images.isEmpty()) {
            // The hint is a vertical column centered horizontally: a 90dp square icon above a 14sp
            // grey line of text.
            val hint = LinearLayout(context).apply {
                container.addView(this)
                OrientationUtils.setHeight(this, TextFormat.matchParentSize())
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
            }

            hint.addView(
                ImageView(context).also {
                    it.setImageResource(DrawableIds.dalvavia_content_empty)
                },
                OrientationUtils.createLayoutParams(DimenUtils.dp(90), DimenUtils.dp(90))
            )

            hint.addView(
                TextView(context).also {
                    it.textSize = 14f
                    it.setTextColor(Color.parseColor("#989EB5"))
                    it.text = "暂未上传作答图片"
                },
                OrientationUtils.createWrapLayoutParams()
            )
        } else {
            val gallery = RecyclerView(context)
            container.addView(gallery)
            OrientationUtils.setHeight(gallery, TextFormat.matchParentSize())
            // Setup is deferred with post, so the layout manager, decoration and adapter are
            // attached on a later main-thread message, after render has returned and the container
            // has been added to parent.
            gallery.post {
                setupRecycler(gallery, context, this)
            }
        }

        parent.addView(container)
    }

    /**
     * Holds a mutable list of URLs that setupRecycler fills once before assigning the adapter;
     * nothing here notifies on later changes, so the list must be complete before the adapter is
     * set.
     */
    private class ImageAdapter : RecyclerView.Adapter<ImageViewHolder>() {
        val items = mutableListOf<String>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            return ImageViewHolder(parent)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            holder.bindImage(items[position])
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * The item view is a 105dp square ShadowFrameLayout with a 12dp radius; the ImageView inside
     * it is only created on the first bind.
     */
    private class ImageViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(createLayout(parent)) {

        /**
         * Assigned on the first bindImage call; openImageViewer reads its context for routing, and
         * that is only reachable through the click listener set after the assignment.
         */
        private lateinit var imageView: ImageView

        fun bindImage(imageUrl: String) {
            val container = itemView as ViewGroup
            // The image view is created once per holder and reused
            if (container.childCount == 0) {
                val imageView = ImageView(container.context).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    container.addView(this)
                }
                this.imageView = imageView
            }
            // The listener is replaced on every bind, so a recycled holder opens the URL it
            // currently shows rather than one from an earlier position.
            imageView.setOnClickListener { openImageViewer(imageUrl, this@ImageViewHolder, it) }

            // Glide.with(imageView) ties the request to the view, and loading into the same view
            // on a rebind replaces any earlier load still pending for it.
            Glide.with(imageView).load(imageUrl).into(this.imageView)
        }

        companion object {
            private fun createLayout(parent: ViewGroup): ShadowFrameLayout {
                return ShadowFrameLayout(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        DimenUtils.dp(105),
                        DimenUtils.dp(105)
                    )
                    setRadius(DimenUtils.dp(12))
                }
            }

            /**
             * Always opens the viewer with a one-element list and initIndex 0, so only the tapped
             * image is shown, not the whole gallery.
             */
            private fun openImageViewer(imageUrl: String, holder: ImageViewHolder, view: View) {
                val image = Image().apply {
                    setPath(imageUrl)
                }

                val request = RouteRequest.Builder()
                    .path("/moment/images/view")
                    .param("initIndex", 0)
                    .param("images", ListUtil.singletonList(image))
                    .build()

                Router.getInstance().route(holder.imageView.context, request)
            }
        }
    }

    /**
     * Adds a left gap of defaultSpacing before every item except adapter position 0; three images
     * get left offsets of 0, spacing and spacing, so there is no gap before the first thumbnail.
     */
    private class ImageSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.left = TextFormat.defaultSpacing()
            }
        }
    }

    data class Data(val images: List<String>) : RendererData

    companion object {
        /**
         * Runs once per render from the posted runnable and reads renderer.data.images directly,
         * which companion code may do because data is private to the same class.
         */
        private fun setupRecycler(
            recyclerView: RecyclerView,
            context: Context,
            renderer: ImagesRenderer
        ) {
            recyclerView.layoutManager = LinearLayoutManager(
                context,
                OrientationHelper.HORIZONTAL,
                false
            )

            val itemDecoration = ImageSpacingDecoration()
            recyclerView.addItemDecoration(itemDecoration)

            // Items are copied into the adapter before it is attached, so the first layout already
            // sees the full item count.
            val adapter = ImageAdapter()
            val items = renderer.data.images
            adapter.items.addAll(items)
            recyclerView.adapter = adapter
        }
    }
}
