/*
 * A UBB element that keeps its children in a list; getChildren returns that list itself, so
 * callers add and read children in place.
 */
package unnamed;

import com.vallenix.android.ubb.UbbView;

import java.util.ArrayList;
import java.util.List;

/** An element that holds others, in text order. */
public class ContainerElement extends UbbElement {
    protected final List<UbbElement> children = new ArrayList<>();

    public ContainerElement(UbbView ubbView, BaseSpec element) {
        super(ubbView, element);
    }

    public List<UbbElement> getChildren() {
        return children;
    }
}
