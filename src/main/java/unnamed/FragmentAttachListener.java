/*
 * Links fragments to the result-launcher registry: c passes each fragment to the owner's
 * registerLauncher, and d passes it to unregisterLauncher.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentAttachListener extends FragmentManager.l {

    /**
     * The owner that holds the register and unregister logic.
     */
    public final LauncherLifecycleCallbacks owner;

    public FragmentAttachListener(LauncherLifecycleCallbacks lifecycleCallbacks) {
        owner = lifecycleCallbacks;
    }

    @Override
    public void c(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        owner.registerLauncher(f);
    }

    @Override
    public void d(@NonNull FragmentManager fm, @NonNull Fragment f) {
        owner.unregisterLauncher(f);
    }

}
