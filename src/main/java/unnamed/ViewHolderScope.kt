package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

/**
 * The coroutine scope of the screen that shows a list row, cancelled when the screen is destroyed.
 */
val RecyclerView.ViewHolder.lifecycleScope: LifecycleCoroutineScope
    get() = (ActivityUtils2.getActivity(itemView.context) as LifecycleOwner).lifecycleScope
