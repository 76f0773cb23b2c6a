package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/** A picture and the turn (degrees, a multiple of 90) it is shown with; sizes are as shown. */
public class RotatedBitmap {
    private final Bitmap bitmap;
    public int rotation;

    public RotatedBitmap(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        this.rotation = rotation;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    private boolean sideways() {
        return (rotation / 90) % 2 != 0;
    }

    public int getWidth() {
        return sideways() ? bitmap.getHeight() : bitmap.getWidth();
    }

    public int getHeight() {
        return sideways() ? bitmap.getWidth() : bitmap.getHeight();
    }

    /** The picture turned as shown (itself when not turned). */
    public Bitmap getRotatedBitmap() {
        if (rotation % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
