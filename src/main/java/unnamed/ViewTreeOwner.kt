/*
 * Stores the owner in the view's tag under a fixed id; passing null clears the tag.
 */
package unnamed

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner

fun View.set(viewModelStoreOwner: ViewModelStoreOwner?) {
    setTag(R.id.view_tree_view_model_store_owner, viewModelStoreOwner)
}
