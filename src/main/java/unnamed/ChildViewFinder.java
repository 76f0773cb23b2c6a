package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The view lookup of the view binding classes, under the name that some of them call it. */
public final class ChildViewFinder {
    private ChildViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
