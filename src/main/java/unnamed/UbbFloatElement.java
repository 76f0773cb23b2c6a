/*
 * Measures and draws a small floating element for a tag node, picking its look from the node's
 * style type: a "popup" drawable with white text, a "note_expand" icon, or plain text in the style
 * or view colour. measure fills bounds and, for the first two types, drawable, so it must run
 * before draw. hitTest checks against the same bounds. createRects always contributes an empty
 * list.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.vallenix.android.ubb.UbbView;

import java.util.ArrayList;
import java.util.List;

public class UbbFloatElement extends UbbElement {
    public Rect bounds;
    public Paint paint;

    public Drawable drawable;

    public UbbFloatElement(UbbView view, UbbTagNode node) {
        super(view, node);
        bounds = new Rect();
        paint = new Paint();
    }

    @Override
    public List<Rect> createRects() {
        return new ArrayList<>();
    }

    @Override
    public void measure(int x, int y, int rightLimit, List<Rect> rectList) {
        textPaint.setTextSize(view.getTextSize());
        // The element's own text uses a fixed 10sp paint, while textPaint follows the view's text
        // size and is only used to offset y by one line height.
        paint.setTextSize(DensityUtils.spToPx(10.0f));
        paint.setAntiAlias(true);

        int textWidth = 0;
        if (EmptyUtils.isNotEmpty(node.getText())) {
            textWidth = (int) paint.measureText(node.getText());
        }
        int height = TextMetricsUtil.textHeight(paint);
        UbbStyle style = ((UbbTagNode) node).getStyle();
        switch (((UbbTagNode) node).getStyle().getType()) {
            case "popup": {
                drawable = view.getResources().getDrawable(UbbDrawableIds.ubb_float_style_popup);
                int width = textWidth +
                        DensityUtils.dpToPx(10) + DensityUtils.dpToPx(16.5f);
                // The right edge is clamped to rightLimit and the box grows leftwards, e.g. x=100,
                // width=80, rightLimit=150 gives left 70 and right 150.
                x = Math.min(x + width, rightLimit);
                // The popup starts one text line below y, raised by 8dp.
                y = y + TextMetricsUtil.textHeight(textPaint) - DensityUtil.dpToPx(8);
                bounds = new Rect(x - width, y, x, y + DensityUtil.dpToPx(29.0f));
                break;
            }
            case "note_expand": {
                drawable = view.getResources().getDrawable(UbbDrawableIds.ubb_note_expand);
                int width = drawable.getIntrinsicWidth();
                int dHeight = drawable.getIntrinsicHeight();
                // Without earlier rects, the icon's top-left corner sits at (x, y).
                if (EmptyUtils.isEmpty(rectList)) {
                    bounds = new Rect(x, y, x + width, y + dHeight);
                } else {
                    // centre the icon on the bottom-right corner of the last rect
                    Rect rect = rectList.get(rectList.size() - 1);
                    // Integer halving drops a pixel on odd sizes, e.g. width 25 spans right-12 to
                    // right+12.
                    bounds = new Rect(
                            rect.right - (width / 2),
                            rect.bottom - (dHeight / 2),
                            rect.right + (width / 2),
                            rect.bottom + (dHeight / 2));
                }
                break;
            }
            default: {
                // A style colour of 0 counts as unset, so the view's text colour is used.
                int color = style.getColor() != 0 ? style.getColor() : view.getTextColor();
                paint.setColor(color);
                x = Math.min(x + textWidth, rightLimit);
                y = y + TextMetricsUtil.textHeight(textPaint) + DensityUtil.dpToPx(8);
                bounds = new Rect(x - textWidth, y, x, y + height);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        UbbStyle style = ((UbbTagNode) node).getStyle();
        // For "popup" and "note_expand", drawable is only set by measure.
        switch (style.getType()) {
            case "popup": {
                drawable.setBounds(bounds);
                drawable.draw(canvas);
                paint.setColor(ColorUtil.parseColor("#FFFFFF"));
                if (EmptyUtils.isNotEmpty(node.getText())) {
                    // The 10dp left offset matches the 10dp added to the width in measure.
                    canvas.drawText(node.getText(),
                            bounds.left + DensityUtils.dpToPx(10f),
                            bounds.top + DensityUtils.dpToPx(17.75f),
                            paint);
                }
                break;
            }
            case "note_expand": {
                drawable.setBounds(bounds);
                drawable.draw(canvas);
                break;
            }
            default: {
                int color = style.getColor() != 0 ? style.getColor() : view.getTextColor();
                paint.setColor(color);
                if (EmptyUtils.isNotEmpty(node.getText())) {
                    // drawText takes bounds.top as the text baseline.
                    canvas.drawText(node.getText(), bounds.left, bounds.top, paint);
                }
            }
        }
    }

    @Override
    public boolean hitTest(int x, int y) {
        // Before measure runs, bounds is an empty Rect, so no point hits.
        return bounds.contains(x, y);
    }

    public Rect getBounds() {
        return bounds;
    }
}
