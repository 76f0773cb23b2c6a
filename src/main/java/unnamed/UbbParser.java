package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

/**
 * Builds the document tree from UBB tokens. A closing tag closes the innermost open tag of its
 * name (and those opened inside it); one with no open tag of its name is dropped. "[br]" is a line
 * break; "[input]" is a blank and a tag whose name ends in "_" an
 * extended one. Tags still open at the end are closed
 * there.
 */
public class UbbParser {

    public UbbDocument parse(String ubb) {
        return parse(UbbLexer.tokenize(ubb));
    }

    public UbbDocument parse(List<UbbLexer.Token> tokens) {
        BaseSpec root = new BaseSpec("", null);
        Deque<BaseSpec> open = new ArrayDeque<>();
        open.push(root);
        for (UbbLexer.Token token : tokens) {
            switch (token.type) {
                case UbbLexer.TEXT:
                    open.peek().children.add(new BaseSpec(token.value));
                    break;
                case UbbLexer.OPEN:
                    if ("br".equals(token.value)) {
                        open.peek().children.add(new BaseSpec("\n"));
                        break;
                    }
                    BaseSpec spec = "input".equals(token.value) ? new InputElement(token.value, token.attr)
                            : token.value.endsWith("_") ? new ExtendedElement(token.value, token.attr)
                            : new BaseSpec(token.value, token.attr);
                    open.peek().children.add(spec);
                    open.push(spec);
                    break;
                default:
                    if (isOpen(open, token.value)) {
                        while (!token.value.equals(open.pop().tag)) {
                            // closes the tags opened inside it
                        }
                    }
                    break;
            }
        }
        return new UbbDocument(root.children);
    }

    private static boolean isOpen(Deque<BaseSpec> open, String tag) {
        for (Iterator<BaseSpec> it = open.iterator(); it.hasNext(); ) {
            BaseSpec spec = it.next();
            if (tag.equals(spec.tag)) {
                return true;
            }
        }
        return false;
    }
}
