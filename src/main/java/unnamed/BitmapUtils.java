package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap decoding, cropping and shrinking.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /**
     * Decodes the file, halving its sides while it holds more than maxPixels pixels.
     */
    public static Bitmap decodeSampled(String path, int maxPixels) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outWidth > 0 && (long) (options.outWidth / sampleSize) * (options.outHeight / sampleSize) > maxPixels) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap decodeBitmap(String path, int maxPixels) {
        return decodeSampled(path, maxPixels);
    }

    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * The part of the bitmap inside rect (kept within the bitmap), scaled to width x height; null
     * when nothing is left.
     */
    public static Bitmap crop(Bitmap bitmap, Rect rect, int width, int height) {
        Rect area = new Rect(rect);
        if (bitmap == null || !area.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())
                || width <= 0 || height <= 0) {
            return null;
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, area.left, area.top, area.width(), area.height());
        return Bitmap.createScaledBitmap(cropped, width, height, true);
    }

    /** The same from a picture as it is shown turned. */
    public static Bitmap crop(RotatedBitmap bitmap, Rect rect, int width, int height) {
        return crop(bitmap.getRotatedBitmap(), rect, width, height);
    }

    /**
     * Scales the bitmap so that its longer side is at most maxSize, then halves it while its JPEG
     * form is longer than maxFileLength bytes.
     */
    public static Bitmap compress(Bitmap bitmap, long maxFileLength, int maxSize) {
        Bitmap result = bitmap;
        int longer = Math.max(result.getWidth(), result.getHeight());
        if (maxSize > 0 && longer > maxSize) {
            float scale = (float) maxSize / longer;
            result = Bitmap.createScaledBitmap(result, Math.max(1, Math.round(result.getWidth() * scale)),
                    Math.max(1, Math.round(result.getHeight() * scale)), true);
        }
        while (maxFileLength > 0 && jpegLength(result) > maxFileLength && result.getWidth() > 1 && result.getHeight() > 1) {
            result = Bitmap.createScaledBitmap(result, result.getWidth() / 2, result.getHeight() / 2, true);
        }
        return result;
    }

    private static long jpegLength(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.size();
    }
}
