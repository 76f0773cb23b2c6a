/*
 * Supplies container extractors: getExtractors returns the factory's set, and createExtractors
 * passes this creator, the URI and the response headers to SniffUtils.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ExtractorCreatorImpl implements ExtractorCreator {

    @Override
    public ContainerExtractor[] createExtractors(Uri uri, Map responseHeaders) {
        return SniffUtils.createExtractors(this, uri, responseHeaders);
    }

    @Override
    public final ContainerExtractor[] getExtractors() {
        return ExtractorFactory.createExtractors();
    }
}
