package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A generated view binding: the views of one layout, reached from its root.
 */
public interface LayoutBinding extends ViewBinding2 {
    @NonNull
    View getRoot();
}
