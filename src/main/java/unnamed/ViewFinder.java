package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import butterknife.internal.Utils;

/**
 * The view look-ups of view bindings and ButterKnife's generated binders: a child of a layout
 * root by id (null when there is none), or a required view by id, cast to the field's type (an
 * error naming the field when it is missing).
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    @Nullable
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    @Nullable
    public static <T extends View> T findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    @Nullable
    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findRequiredView(View source, int id, String who) {
        return (T) Utils.findRequiredView(source, id, who);
    }

    public static <T extends View> T findRequiredView(View source, int id, String who, Class<? extends View> cls) {
        return findRequiredViewAsType(source, id, who, cls);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findRequiredViewAsType(View source, int id, String who, Class<? extends View> cls) {
        return (T) Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T extends View> T findRequiredViewAs(View source, int id, String who, Class<? extends View> cls) {
        return findRequiredViewAsType(source, id, who, cls);
    }

    public static <T extends View> T findView(View source, int id, String who, Class<? extends View> cls) {
        return findRequiredViewAsType(source, id, who, cls);
    }

    public static View findView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T extends View> T findViewAsType(View source, int id, String who, Class<? extends View> cls) {
        return findRequiredViewAsType(source, id, who, cls);
    }
}
