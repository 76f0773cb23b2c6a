package unnamed;

import android.view.View;

/** Folds a panel away and back: the fold control hides it, the unfold control shows it again. */
public final class FoldViewUtils {
    private FoldViewUtils() {
    }

    public static void bind(View collapse, View expand, View content) {
        expand.setVisibility(View.GONE);
        collapse.setOnClickListener(v -> {
            content.setVisibility(View.GONE);
            collapse.setVisibility(View.GONE);
            expand.setVisibility(View.VISIBLE);
        });
        expand.setOnClickListener(v -> {
            content.setVisibility(View.VISIBLE);
            collapse.setVisibility(View.VISIBLE);
            expand.setVisibility(View.GONE);
        });
    }
}
