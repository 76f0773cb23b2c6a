package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * Page pictures to reuse: obtain hands out a free bitmap of the exact size or a new one, release
 * takes one back. A few are kept; the rest are recycled.
 */
public class BitmapPool {
    private static final int MAX_KEPT = 4;
    private final List<Bitmap> free = new ArrayList<>();

    public synchronized Bitmap obtain(int width, int height) {
        for (int i = 0; i < free.size(); i++) {
            Bitmap bitmap = free.get(i);
            if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
                return free.remove(i);
            }
        }
        return Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
    }

    public synchronized void release(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled() || free.contains(bitmap)) {
            return;
        }
        if (free.size() >= MAX_KEPT) {
            free.remove(0).recycle();
        }
        free.add(bitmap);
    }

    public Bitmap get(int width, int height) {
        return obtain(width, height);
    }

    public void put(Bitmap bitmap) {
        release(bitmap);
    }
}
