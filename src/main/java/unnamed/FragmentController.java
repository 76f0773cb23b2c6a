package unnamed;

import android.os.Bundle;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.FbFragment;

/**
 * The fragment's side of the page framework: registers the broadcasts the fragment declares while
 * it exists, and removes its back-press listener from the host screen.
 */
public class FragmentController {

    private final FbFragment fragment;
    private EventRegistry registry;

    public FragmentController(FbFragment fragment) {
        this.fragment = fragment;
    }

    public void onCreate(Bundle savedInstanceState) {
        registry = fragment.createEventRegistry();
        if (registry != null && fragment.getContext() != null) {
            registry.attach(fragment.getContext(), fragment);
        }
    }

    public void onDestroy() {
        if (registry != null && fragment.getContext() != null) {
            registry.detach(fragment.getContext());
        }
        registry = null;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void removeBackPressListener(FbActivity.BackPressListener listener) {
        FbActivity activity = fragment.getPageActivity();
        if (activity != null) {
            activity.removeBackPressListener(listener);
        }
    }
}
