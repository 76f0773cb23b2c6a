/*
 * Creates and drops result launchers in step with the activity lifecycle. A created activity that
 * is a ResultCaller gets a launcher stored in ResultLauncherRegistry, and a FragmentActivity also
 * passes a FragmentAttachListener to d1 on U(); that listener's c and d call the same register and
 * unregister methods. A destroyed activity's entry is removed, and only creation and destruction
 * do any work.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

/**
 * activity 中注册 ResultLauncher
 */
public final class LauncherLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Pairs LaunchContract with PairResultCallback and stores the resulting launcher keyed by the
     * caller, replacing any earlier launcher for that caller.
     */
    public final void registerLauncher(ResultCaller launcher) {
        ResultLauncher<Pair<Intent, ResultCallback<ActivityResult>>> resultLauncher = launcher
                .registerForActivityResult(new ResultLauncherRegistry.LaunchContract(), new ResultLauncherRegistry.PairResultCallback());
        ResultLauncherRegistry.getLaunchers().put(launcher, resultLauncher);
    }

    public final void unregisterLauncher(ResultCaller launcher) {
        ResultLauncherRegistry.getLaunchers().remove(launcher);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // An activity that is not a ResultCaller gets neither a launcher nor the fragment
        // listener.
        if (activity instanceof ResultCaller) {
            registerLauncher((ResultCaller) activity);
            if (activity instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                // The listener holds this object, so its c and d reach registerLauncher and
                // unregisterLauncher.
                fragmentActivity.U().d1(new FragmentAttachListener(this), true);
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (activity instanceof ResultCaller) {
            unregisterLauncher((ResultCaller) activity);
        }
    }
}
