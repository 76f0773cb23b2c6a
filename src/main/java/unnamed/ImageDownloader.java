package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import okhttp3.OkHttpClient;

/**
 * Saves a picture from the web into the app's pictures folder, off the main thread; the callback
 * gets the saved file on the main thread, or null when the download failed.
 */
public final class ImageDownloader {
    public interface Callback {
        void onDownloaded(File file);
    }

    private static final OkHttpClient client = new OkHttpClient();

    private ImageDownloader() {
    }

    public static void download(Activity activity, String url, Callback callback) {
        String name = Uri.parse(url).getLastPathSegment();
        if (name != null) {
            name = new File(name).getName();
        }
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                name == null || name.isEmpty() || name.equals(".") || name.equals("..")
                        ? System.currentTimeMillis() + ".jpg" : name);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> FileDownloader.INSTANCE.download(client, "image", url, file,
                f -> main.post(() -> callback.onDownloaded(f)),
                e -> main.post(() -> callback.onDownloaded(null))), "image-download").start();
    }
}
