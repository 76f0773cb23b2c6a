/*
 * Shows the strings in items as square picture tiles, followed by one add tile. The adapter only
 * reports taps; callers edit items and send the notify calls themselves. Tiles are built by hand,
 * with their children in a fixed order that onBindViewHolder reads back by index.
 */
package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * The pictures of an image answer (paths or download URLs), each with a delete button, and a tile
 * after them that adds one more.
 */
class ImageAdapter(
    private val onAddClick: () -> Unit,
    private val onDeleteClick: (Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = mutableListOf<String>()

    /**
     * One extra row holds the add tile. Two pictures give three rows: 0 and 1 are pictures and 2
     * is the add tile. An empty list shows just the add tile.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int = if (position < items.size) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val size = DimenUtils.dp(96)
        val tile = FrameLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(size, size)
            setBackgroundColor(0xFFF2F3F5.toInt())
        }
        // A picture tile holds the ImageView at child 0 and the corner label at child 1;
        // onBindViewHolder depends on this order.
        if (viewType == 0) {
            tile.addView(ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP },
                FrameLayout.LayoutParams(size, size))
            tile.addView(label(tile, "删除"), FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        } else {
            tile.addView(label(tile, "添加"), FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        return object : RecyclerView.ViewHolder(tile) {}
    }

    private fun label(parent: ViewGroup, text: String) = TextView(parent.context).apply {
        this.text = text
        setTextColor(0xFF333333.toInt())
        setPadding(DimenUtils.dp(4), DimenUtils.dp(2), DimenUtils.dp(4), DimenUtils.dp(2))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tile = holder.itemView as ViewGroup
        if (position < items.size) {
            Glide.with(tile).load(items[position]).into(tile.getChildAt(0) as ImageView)
            // bindingAdapterPosition is read at tap time, so the index reported is still correct
            // after earlier items were removed.
            tile.getChildAt(1).setOnClickListener { onDeleteClick(holder.bindingAdapterPosition) }
        } else {
            // Holders are reused only within their view type, so this tile-wide listener never
            // lands on a picture tile.
            tile.setOnClickListener { onAddClick() }
        }
    }
}
