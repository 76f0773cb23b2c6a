package unnamed;

import com.vallenix.android.ubb.UbbView;

/** The run of an extended tag's text. */
public class ExtendedElementRender extends UbbElement {
    public ExtendedElementRender(UbbView ubbView, ExtendedElement element) {
        super(ubbView, element);
    }
}
