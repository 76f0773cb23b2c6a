package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a parsed UBB text: a tag with its attribute ("[em=color:#FF430F]" gives tag "em" and
 * attr "color:#FF430F") and its children, or a run of plain text (tag null).
 */
public class BaseSpec {
    public final String tag;
    public final String attr;
    public final String text;
    public final List<BaseSpec> children = new ArrayList<>();

    public BaseSpec(String tag, String attr) {
        this.tag = tag;
        this.attr = attr;
        this.text = null;
    }

    public BaseSpec(String text) {
        this.tag = null;
        this.attr = null;
        this.text = text;
    }

    public boolean isText() {
        return tag == null;
    }

    public String getTag() {
        return tag;
    }

    public String getAttr() {
        return attr;
    }

    public List<BaseSpec> getChildren() {
        return children;
    }

    /** The text that the node shows, its children's joined. */
    public String getText() {
        if (isText()) {
            return text;
        }
        StringBuilder sb = new StringBuilder();
        for (BaseSpec child : children) {
            sb.append(child.getText());
        }
        return sb.toString();
    }

    /** A value of the attribute's "name:value;name:value" list, or null. */
    public String getStyle(String name) {
        if (attr == null) {
            return null;
        }
        for (String part : attr.split(";")) {
            int colon = part.indexOf(':');
            if (colon > 0 && part.substring(0, colon).trim().equals(name)) {
                return part.substring(colon + 1).trim();
            }
        }
        return null;
    }
}
