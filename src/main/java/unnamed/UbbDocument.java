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

    /** The text nodes that hold the keyword, in document order. */
    public List<BaseSpec> search(String keyword) {
        List<BaseSpec> found = new ArrayList<>();
        if (keyword != null && !keyword.isEmpty()) {
            collect(elements, keyword, found);
        }
        return found;
    }

    private static void collect(List<BaseSpec> specs, String keyword, List<BaseSpec> found) {
        for (BaseSpec spec : specs) {
            if (spec.isText()) {
                if (spec.text.contains(keyword)) {
                    found.add(spec);
                }
            } else {
                collect(spec.children, keyword, found);
            }
        }
    }
}
