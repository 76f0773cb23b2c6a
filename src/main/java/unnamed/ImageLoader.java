package unnamed;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shows an image in a view: a web address through Glide, a local file decoded at once.
 */
public final class ImageLoader {
    private static final ImageLoader instance = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return instance;
    }

    /** A file that can't be decoded, or no address, leaves the view empty. */
    public static void load(ImageView view, String path) {
        if (path != null && (path.startsWith("http://") || path.startsWith("https://"))) {
            Glide.with(view).load(path).into(view);
        } else {
            view.setImageBitmap(path == null ? null : BitmapFactory.decodeFile(path));
        }
    }
}
