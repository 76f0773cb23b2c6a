package unnamed;

import com.vallenix.android.log.logback.ExternalMarker;

import org.slf4j.Marker;

/**
 * The log marker of the PDF viewer.
 */
public final class LogMarkers {
    public static final Marker MARKER = ExternalMarker.create("pdf_viewer");

    private LogMarkers() {
    }
}
