package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

/** Common list set-up: fixed size, and no flash when an item changes. */
public final class RecyclerViewHelper {
    private RecyclerViewHelper() {
    }

    /** Pages that a pager keeps built on each side of the shown one. */
    public static void setPreloadLimit(androidx.viewpager2.widget.ViewPager2 pager, float limit) {
        pager.setOffscreenPageLimit((int) limit);
    }

    public static void setup(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }
}
