package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A generated view binding: the views of one layout, reached from its root.
 */
public interface LayoutBinding extends ViewBinding {
    @NonNull
    View getRoot();
}
