package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * Look-ups that view bindings use to find their views under a layout root.
 */
public class ViewBindings {

    /**
     * Finds the view with the id among the root's descendants, the root itself left out: each
     * direct child is searched in turn, so the first match in layout order wins.
     */
    @Nullable
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    @Nullable
    public static <T extends View> T findChildView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
