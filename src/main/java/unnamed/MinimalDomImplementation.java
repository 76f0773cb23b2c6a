/*
 * DOMImplementation with one shared instance that cannot create documents or document types: both
 * factory methods always throw NOT_SUPPORTED_ERR. It reports support only for the Core and XML
 * features at versions 1.0 to 3.0. getFeature returns the shared instance exactly when hasFeature
 * is true, and null otherwise.
 */
package unnamed;

import org.w3c.dom.DOMException;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;

public final class MinimalDomImplementation implements DOMImplementation {
    public static final MinimalDomImplementation INSTANCE = new MinimalDomImplementation();

    public static DOMImplementation getInstance() {
        return INSTANCE;
    }

    @Override
    public Document createDocument(String namespaceURI, String qualifiedName, DocumentType docType) throws DOMException {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Method not supported");
    }

    @Override
    public DocumentType createDocumentType(String qualifiedName, String publicId, String systemId) throws DOMException {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Method not supported");
    }

    @Override
    public Object getFeature(String feature, String version) {
        if (INSTANCE.hasFeature(feature, version)) {
            return INSTANCE;
        }
        return null;
    }

    @Override
    public boolean hasFeature(String feature, String version) {
        // Feature names are matched without regard to case, but versions must match exactly. For
        // example, ("xml", "2.0") and ("Core", null) are true, while ("Core", "3") and ("Events",
        // "") are false. A null feature throws NullPointerException.
        boolean anyVersion = version == null || version.length() == 0;
        return (feature.equalsIgnoreCase("Core") || feature.equalsIgnoreCase("XML"))
                && (anyVersion || version.equals("1.0") || version.equals("2.0") || version.equals("3.0"));
    }
}
