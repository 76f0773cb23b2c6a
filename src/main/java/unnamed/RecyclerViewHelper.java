package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

/** Common list set-up: fixed size, and no flash when an item changes. */
public final class RecyclerViewHelper {
    private RecyclerViewHelper() {
    }

    public static void setup(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }
}
