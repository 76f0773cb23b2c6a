package unnamed;

import android.graphics.BitmapFactory;
import android.widget.ImageView;
import com.bumptech.glide.Glide;

/**
 * Shows an image file in a view.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /** Shows the image at a local path; a file that can't be decoded leaves the view empty. */
    public static void load(ImageView view, String path) {
        view.setImageBitmap(BitmapFactory.decodeFile(path));
    }

    private static final ImageLoader instance = new ImageLoader();

    public static ImageLoader getInstance() {
        return instance;
    }
}
