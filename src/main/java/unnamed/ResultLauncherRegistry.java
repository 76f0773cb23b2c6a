/*
 * Keeps static state for launching activities with a result callback per call. init records the
 * app context, maps activity simple names to full class names from the package's activities and
 * registers LauncherLifecycleCallbacks, which fill launchers for each ResultCaller. Each launcher
 * uses LaunchContract, which carries the callback from launch to result, and PairResultCallback,
 * which then invokes it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.util.Pair;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 管理 ResultLauncher
 */
public class ResultLauncherRegistry {

    public static final String TAG = "ry7";

    public static final ResultLauncherRegistry INSTANCE = new ResultLauncherRegistry();

    /**
     * Maps simple class name to fully qualified name; when two activities share a simple name, the
     * one listed later wins.
     */
    public static final Map<String, String> activityNames = new HashMap<>();

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    /**
     * Keys are held weakly, so a caller that is no longer referenced elsewhere drops out even if
     * unregisterLauncher is never called.
     */
    public static final Map<ResultCaller, ResultLauncher<Pair<Intent, ResultCallback<ActivityResult>>>> launchers = new WeakHashMap<>();

    public static boolean initialized = false;

    /**
     * Runs its setup once, and after a successful call later calls return at once. A null context
     * is stored, logged and leaves initialized false, so a later call can retry.
     */
    public static synchronized void init(Context context) {
        if (initialized) {
            return;
        }
        appContext = context;
        if (context == null) {
            Log.e(TAG, "init failed, context is null.");
            return;
        }
        loadActivityNames(context);
        registerLifecycle(context);
        initialized = true;
    }


    public static void registerLifecycle(Context context) {
        // Callbacks are registered only when the context is an Application.
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(new LauncherLifecycleCallbacks());
        }
    }

    public static void loadActivityNames(Context context) {
        List<String> classNames = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        ActivityInfo[] activities = null;
        // A failed lookup prints the stack trace and leaves the name map unchanged.
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            activities = packageInfo.activities;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (activities != null) {
            int len = activities.length;
            for (int i = 0; i < len; i++) {
                classNames.add(activities[i].name);
            }
        }
        for (String className : classNames) {
            // Takes the segment after the last dot, so com.example.ui.MainActivity is stored under
            // MainActivity.
            String[] parts = className.split("\\.");
            String simpleName = parts[parts.length - 1];
            activityNames.put(simpleName, className);
        }
    }

    public static Map getLaunchers() {
        return launchers;
    }

    public static Context getAppContext() {
        return appContext;
    }


    public static class PairResultCallback implements ResultCallback<Pair<ActivityResult, ResultCallback<ActivityResult>>> {

        @Override
        public void onResult(Pair<ActivityResult, ResultCallback<ActivityResult>> input) {
            // The result is dropped when no callback was paired with the launch.
            if (input.second != null) {
                input.second.onResult(input.first);
            }
        }
    }

    public static class LaunchContract extends ResultContract<Pair<Intent, ResultCallback<ActivityResult>>, Pair<ActivityResult, ResultCallback<ActivityResult>>> {

        /**
         * Holds one callback at a time: a second createIntent before parseResult replaces it, and
         * parseResult clears it after pairing.
         */
        public ResultCallback<ActivityResult> pendingCallback;

        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Pair<Intent, ResultCallback<ActivityResult>> input) {
            pendingCallback = input.second;
            return input.first;
        }

        @Override
        public Pair<ActivityResult, ResultCallback<ActivityResult>> parseResult(int resultCode, @Nullable Intent intent) {
            ActivityResult result = new ActivityResult(resultCode, intent);
            Pair<ActivityResult, ResultCallback<ActivityResult>> pair = Pair.create(result, pendingCallback);
            pendingCallback = null;
            return pair;
        }
    }

}
