/*
 * Builds an ACTION_VIEW intent typed by the file's extension and shows a toast when no installed
 * app accepts it.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

/** Hands things to other apps. */
public class IntentHelper {

    /** Opens a file in an app that views its type (by its extension). */
    public static void openFile(Context context, String path) {
        File file = new File(path);
        // Only the file name is searched, so a dot in a folder name is ignored; "a.tar.gz" gives
        // "gz", and a name with no dot gives an empty extension.
        int dot = file.getName().lastIndexOf('.');
        String extension = dot >= 0 ? file.getName().substring(dot + 1) : "";
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(UriHelper.fromFile(file), type != null ? type : "*/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // startActivity throws ActivityNotFoundException when nothing handles the intent; catching
        // it turns that case into a toast.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("没有可以打开此文件的应用");
        }
    }
}
