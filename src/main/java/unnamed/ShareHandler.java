package unnamed;

import com.vallenix.android.common.activity.FbActivity;

/** Shows the share sheet of a sale centre's guide (the course, the centre's id and the guide's id). */
public interface ShareHandler {
    void showShareDialog(FbActivity activity, String kePrefix, long id, long ownerId);
}
