/*
 * Static forwarders to DownloadReporter's shared reporter: log passes its arguments to
 * reportChunkError, and flush calls reportNoSdcard.
 */
package unnamed;

public final class LoggerProxy {

    static {
        // Reading the field makes DownloadReporter initialize together with this class
        DownloadReporter.Logger reporter = DownloadReporter.reporter;
    }

    /**
     * Arguments are passed on in the same order without checks, so only the reporter interprets
     * them.
     */
    public static void log(int transitionCount, long totalLength, String fileChangeType, int instantDownloadCount, String totalMessageCountAndTime, Exception detail) {
        DownloadReporter.reporter.reportChunkError(transitionCount, totalLength, fileChangeType, instantDownloadCount, totalMessageCountAndTime, detail);
    }

    public static void flush() {
        DownloadReporter.reporter.reportNoSdcard();
    }

}
