/*
 * Hooks a screen's lifecycle as soon as the helper is built and turns start and stop into visible
 * and hidden reports for that screen.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.common.activity.FbActivity;

/**
 * Follows a screen's lifecycle from its construction and reports when it becomes visible
 * (started) or hidden (stopped) to ActivityVisibilityHandler.
 */
public class ActivityStateHelper implements LifecycleEventObserver {

    private final FbActivity activity;

    public ActivityStateHelper(FbActivity activity) {
        this.activity = activity;
        // A lifecycle observer added late is first brought up to the current state, so any start
        // already passed is still reported.
        activity.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            ActivityVisibilityHandler.INSTANCE.onActivityVisibilityChanged(activity, true);
        } else if (event == Lifecycle.Event.ON_STOP) {
            ActivityVisibilityHandler.INSTANCE.onActivityVisibilityChanged(activity, false);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // Dropping the observer on destroy leaves nothing registered on the finished
            // lifecycle.
            source.getLifecycle().removeObserver(this);
        }
    }
}
