package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

/**
 * The activity behind a context or a view, and whether an activity is gone.
 */
public class ActivityUtils2 {

    /** Unwraps context wrappers until an activity; null when there is none. */
    @Nullable
    public static Activity fromContext(@Nullable Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Nullable
    public static Activity fromView(View view) {
        return fromContext(view.getContext());
    }

    @Nullable
    public static Activity findActivity(View view) {
        return fromView(view);
    }

    /** True for no activity, or one that is finishing or destroyed. */
    public static boolean isDead(@Nullable Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }


    private ActivityUtils2() {
    }

    /** The activity itself, or the one a wrapper holds; null when none does. */
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }


    public static Activity findActivity(Context context) {
        return getActivity(context);
    }

    /** The activity of the context when it is a lifecycle owner (every FbActivity is). */
    @Nullable
    public static Activity getActivity(View view) {
        return fromView(view);
    }

    public static LifecycleOwner findLifecycleOwner(Context context) {
        Activity activity = getActivity(context);
        return activity instanceof LifecycleOwner ? (LifecycleOwner) activity : null;
    }
}
