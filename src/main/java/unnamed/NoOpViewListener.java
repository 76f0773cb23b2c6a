package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

/**
 *  ViewListener implementation that has no-op implementations of all methods.
 */
public class NoOpViewListener implements ViewListener {

    /**
     * Subclasses can override only the callbacks they need. The rest stay empty.
     */
    @Override
    public void onViewDetached(@NonNull View view) {
        // Do nothing.
    }

    @Override
    public void onViewAttached(@NonNull View view) {
        // Do nothing.
    }
}
