/*
 * Permissions are collected in order by permission and permissions. request hands the whole list
 * to Permissions with the activity as its context, so a refusal is recorded for PermissionChecker.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Permissions under the name that other screens use: the callback hears whether all the
 * permissions asked for are granted.
 */
public class PermissionRequester {
    /**
     * Adds nothing, so a Callback here can be passed wherever Permissions.Callback is wanted.
     */
    public interface Callback extends Permissions.Callback {
    }

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    protected PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public static PermissionRequester with(Activity activity) {
        return new PermissionRequester(activity);
    }

    public PermissionRequester permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public PermissionRequester permissions(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(Callback callback) {
        // Each call sends every permission added so far, duplicates included.
        Permissions.with(activity).permission(permissions.toArray(new String[0])).request(callback);
    }
}
