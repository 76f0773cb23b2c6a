/*
 * Transformation that gives every rectangle the same fixed corner radius. equals and hashCode
 * depend only on that radius.
 */
package unnamed;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.Arrays;

public final class CornerRadiusTransformation implements Transformation {
    public final float radius;

    public CornerRadiusTransformation(float radius) {
        this.radius = radius;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CornerRadiusTransformation)) {
            return false;
        }
        // Uses float ==, so two separate instances with a NaN radius are not equal.
        return this.radius == ((CornerRadiusTransformation) other).radius;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.radius)});
    }

    @Override
    public float radiusFor(@NonNull RectF rectF) {
        // The rectangle is ignored, so the radius stays the same for any size.
        return this.radius;
    }

    public float getRadius() {
        return this.radius;
    }
}
