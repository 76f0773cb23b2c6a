package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Opens pages for a result on behalf of one screen: an activity, or a fragment and its activity.
 */
public class PageNavigator implements Launcher {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    public final FragmentActivity activity;
    public final Fragment fragment;
    /** The callback of the navigate call under way, for routes that start their page here. */
    private ActivityResultCallback<ActivityResult> pending;

    public PageNavigator(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public PageNavigator(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /**
     * Opens the route; callback gets the opened page's result when it closes, or a cancelled
     * result at once when the route did not open.
     */
    public boolean navigate(Context context, RouteRequest request, ActivityResultCallback<ActivityResult> callback) {
        request.extra = new RouteRequest.Extra(callback);
        pending = callback;
        boolean handled;
        try {
            handled = Router.getInstance().route(context, this, request, null);
        } finally {
            pending = null;
        }
        if (!handled && callback != null) {
            callback.onActivityResult(new ActivityResult(Activity.RESULT_CANCELED, null));
        }
        return handled;
    }

    public boolean startForResult(Context context, RouteRequest request, ActivityResultCallback<ActivityResult> callback) {
        return navigate(context, request, callback);
    }

    public boolean openRouteForResult(Context context, RouteRequest request, ActivityResultCallback<ActivityResult> callback) {
        return navigate(context, request, callback);
    }

    public void startActivityForResult(Intent intent, ActivityResultCallback<ActivityResult> callback) {
        startForResult(intent, 0, callback);
    }

    /** With a result callback the page starts through the activity's result registry. */
    @Override
    public void startForResult(Intent intent, int requestCode, ActivityResultCallback<ActivityResult> callback) {
        ActivityResultCallback<ActivityResult> resultCallback = callback != null ? callback : pending;
        if (resultCallback != null) {
            FragmentActivity host = activity != null ? activity : fragment.requireActivity();
            @SuppressWarnings("unchecked")
            ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = host.getActivityResultRegistry().register("page_navigator_" + NEXT_KEY.getAndIncrement(),
                    new ActivityResultContracts.StartActivityForResult(), result -> {
                        launcher[0].unregister();
                        resultCallback.onActivityResult(result);
                    });
            launcher[0].launch(intent);
        } else if (fragment != null) {
            if (requestCode > 0) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                fragment.startActivity(intent);
            }
        } else if (requestCode > 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }
}
