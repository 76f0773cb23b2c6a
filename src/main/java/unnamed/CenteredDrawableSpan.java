/*
 * Centres the drawable on the midpoint of the text's ascent and descent, not on the baseline or
 * line bottom; draw ignores any alignment passed to a constructor.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/** An image in a line of text, centred on the text's height (a chat sender's badge). */
public class CenteredDrawableSpan extends ImageSpan {

    public CenteredDrawableSpan(@NonNull Drawable drawable) {
        super(drawable, ImageSpan.ALIGN_BOTTOM);
    }

    public CenteredDrawableSpan(@NonNull Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // With ascent -30, descent 10 and a 24px-high drawable: y + (-20)/2 - 12 = y - 22, so it
        // spans y - 22 to y + 2.
        int transY = y + (metrics.descent + metrics.ascent) / 2 - drawable.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
