/*
 * Abstract, self-typed base that holds a JsonNodeFactory and exposes final shortcuts that create
 * array, boolean, null, object and text nodes from it. Subclasses supply size(), and getName
 * always returns an empty string.
 */
package unnamed;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.BooleanNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;

public abstract class JsonNodeBuilder<T extends JsonNodeBuilder<T>>
    extends BaseNode
{
    /**
     * Set once in the constructor; every node helper delegates to it.
     */
    public final JsonNodeFactory nodeFactory;

    public JsonNodeBuilder(JsonNodeFactory nodeFactory) {
        this.nodeFactory = nodeFactory;
    }

    public abstract int size();
    
    @Override
    public String getName() { return ""; }

    public final ArrayNode newArrayNode() { return nodeFactory.arrayNode(); }

    public final BooleanNode newBooleanNode(boolean v) { return nodeFactory.booleanNode(v); }

    public final NullNode newNullNode() { return nodeFactory.nullNode(); }

    public final ObjectNode newObjectNode() { return nodeFactory.objectNode(); }

    public final TextNode newTextNode(String text) { return nodeFactory.textNode(text); }
}
