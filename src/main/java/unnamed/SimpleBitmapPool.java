/*
 * Implements tu with no pooling. Each requested bitmap is newly created and each returned one is
 * recycled at once, so the two remaining callbacks have nothing to do.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class SimpleBitmapPool implements tu {
    @Override
    public void c(Bitmap bit) {
        bit.recycle();
    }

    @Override
    public void b() {

    }

    @Override
    public void a(int level) {

    }

    @NonNull
    @Override
    public Bitmap d(int width, int height, Bitmap.Config config) {
        Bitmap result = Bitmap.createBitmap(width, height, config);
        return result;
    }

    @NonNull
    @Override
    public Bitmap e(int width, int height, Bitmap.Config config) {
        return d(width, height, config);
    }
}
