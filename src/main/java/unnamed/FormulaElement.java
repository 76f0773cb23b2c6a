package unnamed;

import com.vallenix.android.ubb.UbbView;

/** A formula of the text ("[tex]...[/tex]"), shown as its source. */
public class FormulaElement extends UbbElement {

    public interface Delegate {
        void onClick(String url, int indexX, int indexY, LoadCallback callback);
    }

    public FormulaElement(UbbView ubbView, BaseSpec element) {
        super(ubbView, element);
    }
}
