/*
 * Represents a DOM Entity node in a Xerces-based tree and keeps its name and declaration details
 * in public string fields. Every getter and setter except getNodeType first calls l0 when g0
 * returns true, and only then reads or writes its field. getBaseURI falls back to the owner
 * document's base URI when none is set. cloneNode copies through the parent class and then calls
 * k0 on the copy.
 */
package unnamed;

import org.apache.xerces.dom.ParentNode;
import org.w3c.dom.Entity;
import org.w3c.dom.Node;

/**
 * Entity node that keeps the entity's name, public and system identifiers,
 * encodings, version, notation name and base URI.
 */
public class EntityNode
    extends ParentNode
    implements Entity {

    //
    // Data
    //

    /** node name */
    public String nodeName;
    /** publicID */
    public String publicId;
    /** systemID */
    public String systemId;
    /** xmlEncoding */
    public String xmlEncoding;
    /** xmlVersion */
    public String xmlVersion;
    /** inputEncoding */
    public String inputEncoding;
    /** notationName */
    public String notationName;
    /** base URI */
    public String baseURI;

    //
    // Constructors
    //

    public EntityNode(org.apache.xerces.dom.d ownerDocument, String name) {
        // nodeName is assigned directly rather than through a method, so the g0/l0 step in the
        // accessors does not run during construction.
        super(ownerDocument);
        this.nodeName = name;
        Y(true);
    }

    //
    // Public methods
    //

    public void setPublicId(String publicId) {
        // The g0/l0 step runs before the write, so any work l0 does finishes before the field
        // changes; every accessor below follows the same order.
        if (g0())
            l0();
        this.publicId = publicId;
    }

    public void setSystemId(String systemId) {
        if (g0())
            l0();
        this.systemId = systemId;
    }

    public void setXmlEncoding(String xmlEncoding) {
        if (g0())
            l0();
        this.xmlEncoding = xmlEncoding;
    }

    //
    // Node methods
    //

    @Override
    public Node cloneNode(boolean deep) {
        // super.cloneNode returns a Node, so the result is cast back; k0 is then called on the
        // copy with true and the same deep flag.
        EntityNode en = (EntityNode) super.cloneNode(deep);
        en.k0(true, deep);

        // return result
        return en;
    }

    @Override
    public String getBaseURI() {
        if (g0())
            l0();
        // A null baseURI means none was set on this entity, so the owner document's value is
        // returned instead; the cast needs the owner document to be an org.apache.xerces.dom.d, or
        // a ClassCastException is thrown.
        if (baseURI != null)
            return baseURI;
        else
            return ((org.apache.xerces.dom.d) getOwnerDocument()).getBaseURI();
    }

    @Override
    public String getInputEncoding() {
        if (g0())
            l0();
        return inputEncoding;
    }

    /**
     * Returns the node name.
     */
    @Override
    public String getNodeName() {
        if (g0())
            l0();
        return this.nodeName;
    }

    /**
     * A short integer indicating what type of node this is.
     */
    @Override
    public short getNodeType() {
        // Always ENTITY_NODE, and unlike the other accessors it skips the g0 check.
        return ENTITY_NODE;
    } // getNodeType():short

    @Override
    public String getNotationName() {
        if (g0())
            l0();
        return notationName;
    }

    @Override
    public String getPublicId() {
        if (g0())
            l0();
        return publicId;
    }

    @Override
    public String getSystemId() {
        if (g0())
            l0();
        return systemId;
    }

    @Override
    public String getXmlEncoding() {
        if (g0())
            l0();
        return xmlEncoding;
    }

    @Override
    public String getXmlVersion() {
        if (g0())
            l0();
        return xmlVersion;
    }

    public void setXmlVersion(String xmlVersion) {
        if (g0())
            l0();
        this.xmlVersion = xmlVersion;
    }

    //
    // More setters
    //

    /** Sets the base URI of the node */
    public void setBaseURI(String baseURI) {
        if (g0())
            l0();
        this.baseURI = baseURI;
    }

    /** setEncoding */
    public void setInputEncoding(String inputEncoding) {
        if (g0())
            l0();
        this.inputEncoding = inputEncoding;
    }

    public void setNotationName(String notationName) {
        if (g0())
            l0();
        this.notationName = notationName;
    }

}
