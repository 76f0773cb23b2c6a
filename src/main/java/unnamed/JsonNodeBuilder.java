package unnamed;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;

/**
 * T is the subclass's own type. Every node is created through the shared nodeFactory.
 */
public abstract class JsonNodeBuilder<T extends JsonNodeBuilder<T>>
    extends BaseNode
{
    public final JsonNodeFactory nodeFactory;

    public JsonNodeBuilder(JsonNodeFactory nodeFactory) {
        this.nodeFactory = nodeFactory;
    }

    public abstract int size();
    
    @Override
    public String getName() { return ""; }

    public final ArrayNodeWrapper newArrayNode() { return nodeFactory.arrayNode(); }

    public final BooleanNodeWrapper newBooleanNode(boolean v) { return nodeFactory.booleanNode(v); }

    public final NullNodeWrapper newNullNode() { return nodeFactory.nullNode(); }

    public final ObjectNodeWrapper newObjectNode() { return nodeFactory.objectNode(); }

    public final TextNodeWrapper newTextNode(String text) { return nodeFactory.textNode(text); }
}
