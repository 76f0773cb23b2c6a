/*
 * Lists episode material sets. Each row shows the set's name above a nested list of its materials,
 * which EpisodeMaterialAdapter fills.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.ke.databinding.SystemLectureMaterialSetItemBinding
import com.vallenix.android.ke.system.data.EpisodeMaterialSet

class EpisodeMaterialSetAdapter(
    private val kePrefix: String,
    private val materialSets: List<EpisodeMaterialSet>
) : RecyclerView.Adapter<BindingViewHolder<SystemLectureMaterialSetItemBinding>>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<SystemLectureMaterialSetItemBinding> {
        return BindingViewHolder(parent, SystemLectureMaterialSetItemBinding::class.java)
    }

    override fun getItemCount(): Int {
        return materialSets.size
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<SystemLectureMaterialSetItemBinding>,
        position: Int
    ) {
        val materialSetItemBinding = holder.binding
        val materialSet = materialSets[position]
        materialSetItemBinding.title.text = materialSet.name
        val rv = materialSetItemBinding.recycleView
        val materials = materialSet.episodeMaterials
        // A new nested adapter is made on every bind, taking the prefix and the set's episode,
        // business and teacher fields. When the materials are null, the adapter is set to null, so
        // a recycled row does not keep the previous set's items.
        rv.adapter = materials?.let {
            EpisodeMaterialAdapter(
                kePrefix,
                materialSet.episodeId,
                episodeName = materialSet.name,
                episodeBizId = materialSet.bizId,
                episodeBizType = materialSet.bizType,
                materialSet.teacherName,
                it
            )
        }
    }
}
