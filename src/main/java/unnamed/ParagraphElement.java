package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.vallenix.android.ubb.UbbView;

import java.util.ArrayList;
import java.util.List;

/**
 * One paragraph of a UbbView: its styled text, broken into lines by layout() at the width given,
 * with the view's text size, colour, line and letter spacing, first-line indent and line limit.
 * Children are the runs of the paragraph (text, images, formulas) with their ranges of the view's
 * text; start is where the paragraph begins in it.
 */
public class ParagraphElement extends ContainerElement {
    final SpannableStringBuilder text;
    private StaticLayout layout;
    private int left;
    private int top;

    public ParagraphElement(UbbView ubbView, BaseSpec element, SpannableStringBuilder text) {
        super(ubbView, element);
        this.text = text;
    }

    public void layout(int x, int y, int width, List<Float> floatRects) {
        left = x;
        top = y;
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(ubbView.getTextSize());
        paint.setColor(ubbView.getTextColor());
        paint.setLetterSpacing(ubbView.getLetterSpacing());
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 1))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(ubbView.getLineSpacing(), 1f)
                .setIncludePad(false);
        if (ubbView.getIndentNum() > 0) {
            builder.setIndents(new int[]{ubbView.getIndentNum() * ubbView.getTextSize(), 0}, null);
        }
        if (ubbView.getMaxLine() > 0) {
            builder.setMaxLines(ubbView.getMaxLine()).setEllipsize(TextUtils.TruncateAt.END);
        }
        layout = builder.build();
    }

    public int getWidth() {
        if (layout == null) {
            return 0;
        }
        float widest = 0;
        for (int i = 0; i < layout.getLineCount(); i++) {
            widest = Math.max(widest, layout.getLineRight(i));
        }
        return (int) Math.ceil(widest);
    }

    public int getHeight() {
        return layout == null ? 0 : layout.getHeight();
    }

    public int getTop() {
        return top;
    }

    public int getLineCount() {
        return layout == null ? 0 : layout.getLineCount();
    }

    public String getText() {
        return text.toString();
    }

    public void draw(Canvas canvas) {
        if (layout == null) {
            return;
        }
        canvas.save();
        canvas.translate(left, top);
        layout.getPaint().setColor(ubbView.getTextColor());
        layout.draw(canvas);
        canvas.restore();
    }

    /** The view's text index under a point inside the paragraph's lines, or -1. */
    public int getIndexAt(int x, int y) {
        if (layout == null || y < top || y >= top + getHeight()) {
            return -1;
        }
        int line = layout.getLineForVertical(y - top);
        if (x < left + layout.getLineLeft(line) || x > left + layout.getLineRight(line)) {
            return -1;
        }
        int offset = layout.getOffsetForHorizontal(line, x - left);
        if (offset >= layout.getLineEnd(line) && offset > layout.getLineStart(line)) {
            offset--;
        }
        return offset >= text.length() ? -1 : start + offset;
    }

    /** The rectangles, one a line, that a range of the view's text takes in this paragraph. */
    public List<Rect> getRects(int from, int to) {
        List<Rect> rects = new ArrayList<>();
        int s = Math.max(from, start) - start;
        int e = Math.min(to, end) - start;
        if (layout == null || e <= s) {
            return rects;
        }
        for (int line = layout.getLineForOffset(s); line <= layout.getLineForOffset(e - 1); line++) {
            int lineStart = Math.max(s, layout.getLineStart(line));
            int lineEnd = Math.min(e, layout.getLineEnd(line));
            int x1 = (int) layout.getPrimaryHorizontal(lineStart);
            int x2 = lineEnd >= layout.getLineEnd(line) ? (int) layout.getLineRight(line) : (int) layout.getPrimaryHorizontal(lineEnd);
            rects.add(new Rect(left + Math.min(x1, x2), top + layout.getLineTop(line),
                    left + Math.max(x1, x2), top + layout.getLineBottom(line)));
        }
        return rects;
    }

    /** The run that holds a text index of the view, or null. */
    public UbbElement getChildAt(int index) {
        for (UbbElement child : children) {
            if (child.contains(index)) {
                return child;
            }
        }
        return null;
    }
}
