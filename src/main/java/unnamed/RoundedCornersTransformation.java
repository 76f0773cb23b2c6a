/*
 * Rounds bitmap corners with one fixed radius through BitmapTransforms, using the pool it is
 * given. Equality, hash code and cache digest all depend only on the radius, so two instances with
 * the same radius count as the same transformation.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class RoundedCornersTransformation extends BitmapTransformation {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.RoundedCorners".getBytes(CacheKey.CHARSET);
    public final int roundingRadius;


    /**
     * @param roundingRadius 指定圆角弧度的大小
     */
    public RoundedCornersTransformation(int roundingRadius) {
        Preconditions.checkArgument(roundingRadius > 0, "roundingRadius must be greater than 0.");
        this.roundingRadius = roundingRadius;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RoundedCornersTransformation) {
            RoundedCornersTransformation transformation = (RoundedCornersTransformation) o;
            return roundingRadius == transformation.roundingRadius;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed seed is combined with the radius hash, which keeps the hash consistent with
        // equals.
        int code = HashUtils.hashInt(roundingRadius);
        return HashUtils.combine(-569625254, code);
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                            int outWidth, int outHeight) {
        return BitmapTransforms.roundedCorners(pool, toTransform, roundingRadius);
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The digest is the identifier bytes followed by the radius as four big-endian bytes; for
        // example, radius 8 adds 00 00 00 08.
        byte[] radiusData = ByteBuffer.allocate(4).putInt(roundingRadius).array();
        messageDigest.update(radiusData);
    }
}
