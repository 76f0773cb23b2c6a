package unnamed;

import com.vallenix.android.ubb.UbbView;

/** A note on part of the text; UbbView keeps no handler for it. */
public class AnnotationElement extends UbbElement {

    public interface Delegate {
    }

    public AnnotationElement(UbbView ubbView, BaseSpec element) {
        super(ubbView, element);
    }
}
