package unnamed;

import android.graphics.Paint;

import com.vallenix.android.ubb.UbbView;

/**
 * A piece of a UbbView's document as laid out: the node it shows and the range of the view's
 * text (start inclusive, end exclusive) that it takes.
 */
public class UbbElement {
    public final UbbView ubbView;
    public final BaseSpec element;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int start;
    public int end;

    public UbbElement(UbbView ubbView, BaseSpec element) {
        this.ubbView = ubbView;
        this.element = element;
    }

    public BaseSpec getSpec() {
        return element;
    }

    public boolean contains(int index) {
        return index >= start && index < end;
    }
}
