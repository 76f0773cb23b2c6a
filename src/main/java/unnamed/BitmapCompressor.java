package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapCompressor {
  public static int findJpegQuality(Bitmap bitmap, long maxByteCount) {
    if (bitmap == null || bitmap.getWidth() == 0 ||
        bitmap.getHeight() == 0 || maxByteCount <= 0) {
      // A missing or empty bitmap, or a non-positive limit, returns 100.
      return 100;
    }
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
    if (output.size() <= maxByteCount) {
      return 100;
    }
    output.reset();
    bitmap.compress(Bitmap.CompressFormat.JPEG, 0, output);
    if (output.size() >= maxByteCount) {
      // Returns -1 when even quality 0 reaches or exceeds the limit.
      return -1;
    }

    // binary search over JPEG quality
    int left = 0, mid = 0, right = 100;
    // Only reached when quality 100 is too large and quality 0 fits. The result is the highest
    // quality found to fit; an exact size match stops the search early.
    while (left < right) {
      mid = (left + right + 1) / 2;
      output.reset();
      bitmap.compress(Bitmap.CompressFormat.JPEG, mid, output);
      long byteCount = output.size();
      if (byteCount == maxByteCount) {
        left = mid;
        break;
      } else if (byteCount > maxByteCount) {
        right = mid - 1;
      } else {
        left = mid;
      }
    }
    output.reset();
    return left;
  }
}
