/*
 * Opens a file in another app: it guesses a MIME type from the file's extension, starts a view
 * intent for the file's content address, and shows a short toast when no installed app accepts it.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

/** Opens a downloaded file in another app that shows its type, through the app's FileProvider. */
public final class FileOpenUtils {
    private FileOpenUtils() {
    }

    public static void openFile(Context context, File file) {
        String name = file.getName();
        // This is the text after the last dot, lowercased, so "Report.PDF" gives "pdf". A name
        // with no dot makes lastIndexOf return -1, so the whole lowercased name is looked up.
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // The read grant lets the receiving app open the content address. NEW_TASK is needed
        // because the context may not be an activity.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(UriHelper.fromFile(file), type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("没有可以打开此文件的应用");
        }
    }
}
