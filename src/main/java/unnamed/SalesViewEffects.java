package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BiConsumer;

/**
 * The sale centre page's small view effects: the help entry folding to the side, the list's
 * scroll offset, the title bar's background and a pressed look.
 */
public final class SalesViewEffects {
    private SalesViewEffects() {
    }

    /** 1 slides the view mostly out to the right edge; 0 brings it back. */
    public static void setFolded(View view, int folded) {
        view.animate().translationX(folded == 1 ? view.getWidth() * 0.6f : 0f).setDuration(200).start();
    }

    /** Tells how far the list has scrolled from its top, on each scroll. */
    public static void observeScrollOffset(FragmentActivity activity, RecyclerView recyclerView, Consumer<Integer> offset) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (!activity.isFinishing()) {
                    offset.accept(rv.computeVerticalScrollOffset());
                }
            }
        });
    }

    /** Gives the view its background colour and hands both on, for what is drawn over it. */
    public static void animateBackground(View view, int color, BiConsumer<View, Integer> then) {
        view.setBackgroundColor(color);
        then.accept(view, color);
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void attachPressEffect(View view) {
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.setAlpha(0.6f);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                v.setAlpha(1f);
            }
            return false;
        });
    }
}
