package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list adapter whose items each show the layout of one view binding class. Subclasses fill a
 * bound item in onBindItem (also called bind); setItems (also setData) replaces the list.
 */
abstract class BindingAdapter<T, B : ViewBinding>(private val bindingClass: Class<B>) :
    RecyclerView.Adapter<BindingViewHolder<B>>() {

    private val items = mutableListOf<T>()

    fun setItems(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setData(list: List<T>) = setItems(list)

    open fun onBindItem(views: B, data: T) = bind(views, data)

    open fun bind(binding: B, item: T) {
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingViewHolder(parent, bindingClass)

    override fun onBindViewHolder(holder: BindingViewHolder<B>, position: Int) {
        onBindItem(holder.binding, items[position])
    }
}

typealias BaseBindingAdapter<T, B> = BindingAdapter<T, B>
