package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * The view look-up of bindings under its short name; the work is ViewBindings'.
 */
public class uq8 {

    @Nullable
    public static <T extends View> T a(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
