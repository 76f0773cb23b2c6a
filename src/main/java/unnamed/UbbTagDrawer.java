/*
 * Lays out and paints one tag inside a UbbView: a circular badge holding the style's number,
 * optional text after it, and an optional underline. layout sizes the tag from the style and the
 * view's current text size, then places it on the current line or wraps it below the rects already
 * laid out. draw paints inside the resulting bounds, so layout must run first. The shared Paint is
 * modified while drawing: text size and style are restored, but the color is left at defaultColor.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.vallenix.android.ubb.UbbView;

import java.util.List;

public class UbbTagDrawer implements TagDrawable {
    public final int defaultColor;
    public final TagModel model;
    public final Paint paint;
    public final TagStyle style;
    public final int underlineHeight;
    public final UbbView view;
    /**
     * Written by layout and read by draw. getBounds hands out this same instance rather than a
     * copy.
     */
    public final Rect bounds = new Rect();
    public final RectF strokeRect = new RectF();

    @Override // unnamed.TagDrawable
    public Rect getBounds() {
        return this.bounds;
    }

    /**
     * Extra height added under the badge, and the gap kept between the badge bottom and the bounds
     * bottom.
     */
    public static final int TAG_MARGIN = DensityUtils.dpToPx(3.0f);

    public UbbTagDrawer(UbbView ubbView, TagModel tagModel, Paint paint) {
        this.view = ubbView;
        this.paint = paint;
        this.style = tagModel.getStyle();
        this.model = tagModel;
        this.defaultColor = ubbView.getResources().getColor(ColorIds2.ubb_input_default);
        this.underlineHeight = DensityUtils.dpToPx(1.0f);
    }

    @Override // unnamed.TagDrawable
    public void layout(int i, int i2, int i3, List<Rect> list) {
        this.paint.setTextSize(this.view.getTextSize());
        // A positive maxLength fixes the width in units of the letter m. Otherwise the text length
        // decides, since the max with a non-positive maxLength is simply the length.
        int maxLength = this.style.getMaxLength() > 0 ? this.style.getMaxLength() : Math.max(this.style.getMaxLength(), getText().length());
        // Width is ceil(width of "m" times maxLength) plus twice the padding plus the gap. For
        // example, an "m" of 20px, maxLength 4, padding 10 and gap 6 give 80 + 20 + 6 = 106.
        int ceil = (((int) Math.ceil(this.paint.measureText("m") * maxLength)) + (this.style.getPadding() * 2)) + this.style.getGap();
        // Height is the taller of the badge (twice the padding plus TAG_MARGIN) and the text
        // height; for example, padding 10 with TAG_MARGIN 9 and text height 40 gives 40.
        int max = Math.max((this.style.getPadding() * 2) + TAG_MARGIN, TextMetricsUtil.textHeight(this.paint));
        int lineSpacing = this.view.getLineSpacing();
        if (CollectionUtils2.isEmpty(list)) {
            this.bounds.left = i;
            this.bounds.right = Math.min(ceil, i3 - i);
            this.bounds.top = i2;
            this.bounds.bottom = i2 + max;
        } else if (ceil <= i3 - i) {
            this.bounds.left = i;
            this.bounds.right = i + ceil;
            this.bounds.top = i2;
            this.bounds.bottom = i2 + max;
        } else {
            // Not enough room on the current line: wrap below the last laid-out line
            this.bounds.left = 0;
            // Starts at x 0, with the width capped at the line width i3.
            this.bounds.right = Math.min(ceil, i3);
            this.bounds.top = RectListUtils.lastBottom(list) + lineSpacing;
            this.bounds.bottom = this.bounds.top + max;
        }
    }

    @Override // unnamed.TagDrawable
    public void draw(Canvas canvas) {
        int i;
        // In debug mode the bounds are filled in a fixed color, and the previous paint color is
        // restored afterwards.
        if (this.view.getDebug()) {
            int color = this.paint.getColor();
            this.paint.setColor(-8939028);
            canvas.drawRect(this.bounds, this.paint);
            this.paint.setColor(color);
        }
        Paint.FontMetrics fontMetrics = this.paint.getFontMetrics();
        int fontHeight = TextMetricsUtil.fontHeight(fontMetrics);
        int i2 = (int) fontMetrics.bottom;
        String text = getText();
        int padding = this.style.getPadding() * 2;
        if (CollectionUtils2.isNotEmpty(text)) {
            // The content width is the badge diameter, plus the gap and the measured text width
            // when there is text.
            i = padding + this.style.getGap() + ((int) this.paint.measureText(text));
        } else {
            i = padding;
        }
        // Left edge that centers the content in the bounds. For example, bounds 0 to 106 with
        // content 90 give 8.
        float width = this.bounds.left + ((this.bounds.width() - i) / 2.0f);
        // Top of the badge square, placed so that its bottom sits TAG_MARGIN above bounds.bottom.
        float padding2 = (this.bounds.bottom - (this.style.getPadding() * 2)) - TAG_MARGIN;
        this.paint.setColor(this.style.getBackgroundColor());
        // Filled circle of radius padding, centered in the badge square.
        canvas.drawCircle(this.style.getPadding() + width, this.style.getPadding() + padding2, this.style.getPadding(), this.paint);
        // A border color of 0 means no border is drawn.
        if (this.style.getBorderColor() != 0) {
            this.paint.setStrokeWidth(1.0f);
            this.paint.setColor(this.style.getBorderColor());
            this.paint.setStyle(Paint.Style.STROKE);
            this.strokeRect.set(width, padding2, (this.style.getPadding() * 2) + width, (this.style.getPadding() * 2) + padding2);
            // A square of side twice the padding with corner radius padding gives a circle outline
            // that matches the fill.
            canvas.drawRoundRect(this.strokeRect, this.style.getPadding(), this.style.getPadding(), this.paint);
            this.paint.setStyle(Paint.Style.FILL);
        }
        float textSize = this.paint.getTextSize();
        // The number is drawn with its own size and color. The previous text size was saved just
        // above and is restored after drawing.
        this.paint.setTextSize(this.style.getNumberTextSize());
        this.paint.setColor(this.style.getNumberColor());
        String valueOf = String.valueOf(this.style.getNumber());
        // The number is centered horizontally in the badge, with its baseline 5dp above the badge
        // bottom.
        canvas.drawText(valueOf, (((this.style.getPadding() * 2) - this.paint.measureText(valueOf)) / 2.0f) + width, (padding2 + (this.style.getPadding() * 2)) - DensityUtils.dpToPx(5.0f), this.paint);
        this.paint.setTextSize(textSize);
        float gap = width + ((this.style.getPadding() * 2) + this.style.getGap());
        if (!CollectionUtils2.isEmpty(text)) {
            int textColor = this.style.getTextColor();
            // A text color of 0 falls back to defaultColor.
            if (textColor == 0) {
                textColor = this.defaultColor;
            }
            this.paint.setColor(textColor);
            // The baseline is bounds.bottom, minus half the vertical space left over after
            // fontHeight, minus the font's bottom metric, which vertically centers the font box in
            // the bounds.
            canvas.drawText(text, 0, text.length(), gap, (this.bounds.bottom - ((((this.bounds.bottom - this.bounds.top) - fontHeight) / 2) + 0)) - i2, this.paint);
        }
        this.paint.setColor(this.defaultColor);
        if (this.style.getUnderlineStyle() == 1) {
            // Underline style 1 draws a bar of underlineHeight along the bottom of the bounds in
            // defaultColor.
            canvas.drawRect(this.bounds.left, this.bounds.bottom - this.underlineHeight, this.bounds.right, this.bounds.bottom, this.paint);
        }
    }

    public final String getText() {
        // Returns an empty string whenever CollectionUtils2.isEmpty rejects the model text, so
        // layout and draw always get a string to measure.
        return CollectionUtils2.isEmpty(this.model.getText()) ? "" : this.model.getText();
    }
}
