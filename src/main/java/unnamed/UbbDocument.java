package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A parsed UBB text: its top-level nodes. */
public class UbbDocument {
    private final List<BaseSpec> elements;

    public UbbDocument(List<BaseSpec> elements) {
        this.elements = elements;
    }

    public List<BaseSpec> getElements() {
        return elements;
    }

    /** The nodes of a tag ("input" for the blanks), in document order. */
    public List<BaseSpec> search(String tag) {
        List<BaseSpec> found = new ArrayList<>();
        collect(elements, tag, found);
        return found;
    }

    private static void collect(List<BaseSpec> specs, String tag, List<BaseSpec> found) {
        for (BaseSpec spec : specs) {
            if (!spec.isText()) {
                if (spec.tag.equals(tag)) {
                    found.add(spec);
                }
                collect(spec.children, tag, found);
            }
        }
    }
}
