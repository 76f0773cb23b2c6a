package unnamed;

import android.view.View;

/**
 * The view bindings' lookup under the name that some bindings use for it (ViewBindings).
 */
public final class uq8 {
    private uq8() {
    }

    public static <T extends View> T a(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
