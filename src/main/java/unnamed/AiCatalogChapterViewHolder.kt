/*
 * Binds one chapter row of an AI catalog tree: the aiStyle flag picks the play icon, its shadow
 * color and the position text color, and the rest of the row is hidden or shown by whether body
 * and title are empty. The body's expanded state lives in the caller's expandNodeSet, so it
 * survives recycling. Position, favorite, play, title and question wiring is shared through
 * bindCatalogItem with both callbacks.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.ke.databinding.SystemLectureAiCatalogChapterItemBinding
import com.vallenix.android.ke.system.data.AiCatalogNode

internal class AiCatalogChapterViewHolder(
    parent: ViewGroup,
    private val aiStyle: Boolean,
    private val seekCallback: (AiCatalogNode, Int) -> Unit,
    private val favoriteCallback: (AiCatalogNode, Int) -> Unit
) : BindingViewHolder<SystemLectureAiCatalogChapterItemBinding>(
    SystemLectureAiCatalogChapterItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) {

    fun bindNode(
        node: TreeNode<AiCatalogNode>,
        z: Boolean,
        expandNodeSet: MutableSet<AiCatalogNode>
    ) {
        binding.play.setImageResource(if (aiStyle) CatalogDrawables.system_lecture_ai_catalog_play_aiclass else CatalogDrawables.system_lecture_ai_catalog_play)
        binding.play.outlineSpotShadowColor = (Color.parseColor(if (aiStyle) "#473D3DFF" else "#473C7CFC"))
        binding.position.setTextColor(Color.parseColor(if (aiStyle) "#4772FF" else "#3C7CFC"))

        // body
        val bodyLen = node.data.body.length
        if (bodyLen == 0) {
            binding.bodyGroup.visibility = View.GONE
        } else {
            binding.bodyGroup.visibility = View.VISIBLE
            // The expanded flag comes from expandNodeSet. A recycled holder bound to a node the
            // user had opened shows it opened again.
            binding.body.setText(node.data.body, expandNodeSet.contains(node.data))
            // Keeps expandNodeSet in step with user toggles. The set is keyed by AiCatalogNode
            // equality, so equal nodes share one state.
            binding.body.setOnExpandStateChangedListener {
                if (it) {
                    expandNodeSet.add(node.data)
                } else {
                    expandNodeSet.remove(node.data)
                }
            }
        }

        // Drops a title click listener left by an earlier bind of this recycled holder before the
        // shared bind runs.
        binding.title.setOnClickListener(null)

        // common bind
        bindCatalogItem(
            z,
            binding.position, binding.favorite, binding.play,
            binding.title, binding.question,
            node.data, seekCallback, favoriteCallback, adapterPosition
        )

        // An empty title hides the whole title group.
        if (node.data.title.isEmpty()) {
            binding.titleGroup.visibility = View.GONE
        } else {
            binding.titleGroup.visibility = View.VISIBLE
        }
    }
}
