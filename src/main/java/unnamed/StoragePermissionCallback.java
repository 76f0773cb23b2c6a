package unnamed;

import com.vallenix.android.pickimage.PickImagesActivity;

/**
 * Hands the answer to the picker's storage permission request back to the picker.
 */
public class StoragePermissionCallback implements Permissions.Callback {
    private final PickImagesActivity activity;

    public StoragePermissionCallback(PickImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean granted) {
        PickImagesActivity.dispatchStoragePermission(activity, granted);
    }
}
