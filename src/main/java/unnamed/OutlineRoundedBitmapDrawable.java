/*
 * A rounded bitmap drawable for API 21 and up. It places the bitmap in its container with
 * Gravity.apply using a layout direction of 0. It also reports a rounded-rect outline over the
 * drawn area, so view shadows and clipping follow the rounded corners.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class OutlineRoundedBitmapDrawable extends RoundedBitmapDrawable {

    public OutlineRoundedBitmapDrawable(Resources r, Bitmap bitmap) {
        super(r, bitmap);
    }
    @Override
    public void applyGravity(int gravity, int intrinsicWidth, int intrinsicHeight, final Rect container, final Rect outRect) {
        Gravity.apply(gravity, intrinsicWidth, intrinsicHeight, container, outRect, 0);
    }

    @Override
    public void getOutline(@NonNull Outline outline)  {
        // Bounds are refreshed before destRect is read, so the outline matches the drawable's
        // current size.
        updateBounds();
        outline.setRoundRect(destRect, getCornerRadius());
    }
}
