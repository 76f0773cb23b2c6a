package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.vallenix.android.ubb.MarkInfo;
import com.vallenix.android.ubb.UbbView;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a UbbView's paragraphs (laid out by the view's onMeasure) in content coordinates, and
 * answers what lies under a point: the text index, the run, the selection and marks there. The
 * view's text is the paragraphs' texts one after another.
 */
public class DocumentRender {
    private final UbbView view;
    private final List<ParagraphElement> paragraphs;
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DocumentRender(UbbView view, List<ParagraphElement> paragraphs) {
        this.view = view;
        this.paragraphs = paragraphs;
    }

    public List<ParagraphElement> getParagraphs() {
        return paragraphs;
    }

    public void draw(Canvas canvas) {
        for (ParagraphElement paragraph : paragraphs) {
            paragraph.draw(canvas);
        }
    }

    public void drawSelection(Canvas canvas, SelectInfo selectInfo) {
        if (selectInfo == null || selectInfo.isEmpty()) {
            return;
        }
        fill.setColor(view.getSelectColor());
        for (Rect rect : getRects(selectInfo.start, selectInfo.end)) {
            canvas.drawRect(rect, fill);
        }
    }

    /** Mark style 1 shades the marked text; other styles underline it (drawMarks). */
    public void drawMarkBackgrounds(Canvas canvas, List<MarkInfo> marks) {
        if (view.markStyle != 1 || marks == null) {
            return;
        }
        fill.setColor(view.getSelectColor());
        for (MarkInfo mark : marks) {
            for (Rect rect : getRects(mark.startIndex, mark.endIndex)) {
                canvas.drawRect(rect, fill);
            }
        }
    }

    public void drawMarks(Canvas canvas, List<MarkInfo> marks) {
        if (view.markStyle == 1 || marks == null) {
            return;
        }
        fill.setColor(view.getSelectCursorColor());
        for (MarkInfo mark : marks) {
            for (Rect rect : getRects(mark.startIndex, mark.endIndex)) {
                canvas.drawRect(rect.left, rect.bottom - view.getSelectCursorWidth(), rect.right, rect.bottom, fill);
            }
        }
    }

    public int getIndexAt(int x, int y) {
        for (ParagraphElement paragraph : paragraphs) {
            int index = paragraph.getIndexAt(x, y);
            if (index != -1) {
                return index;
            }
        }
        return -1;
    }

    /** The run under a point, or null where there is no text. */
    public UbbElement getElementAt(int x, int y) {
        int index = getIndexAt(x, y);
        for (ParagraphElement paragraph : paragraphs) {
            if (paragraph.contains(index)) {
                return paragraph.getChildAt(index);
            }
        }
        return null;
    }

    public UbbElement findElementAt(int x, int y, boolean exact) {
        return getElementAt(x, y);
    }

    /** Taps go to the view's click listeners; no run of this document handles one itself. */
    public boolean handleClick(int x, int y) {
        return false;
    }

    /** The run under a point, as the range to select, or an empty range. */
    public SelectInfo getSelectInfoAt(int x, int y) {
        UbbElement element = getElementAt(x, y);
        return element == null ? new SelectInfo() : new SelectInfo(element.start, element.end);
    }

    public MarkInfo getMarkAt(int x, int y) {
        int index = getIndexAt(x, y);
        for (MarkInfo mark : view.getMarkList()) {
            if (index >= mark.startIndex && index < mark.endIndex) {
                return mark;
            }
        }
        return null;
    }

    public List<Rect> getRects(int start, int end) {
        List<Rect> rects = new ArrayList<>();
        for (ParagraphElement paragraph : paragraphs) {
            rects.addAll(paragraph.getRects(start, end));
        }
        return rects;
    }

    public String getText(int start, int end) {
        StringBuilder all = new StringBuilder();
        for (ParagraphElement paragraph : paragraphs) {
            all.append(paragraph.getText());
        }
        int s = Math.max(0, Math.min(start, all.length()));
        return all.substring(s, Math.max(s, Math.min(end, all.length())));
    }

    public int getLineCount() {
        int lines = 0;
        for (ParagraphElement paragraph : paragraphs) {
            lines += paragraph.getLineCount();
        }
        return lines;
    }
}
