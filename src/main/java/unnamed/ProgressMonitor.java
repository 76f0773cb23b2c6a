package unnamed;

/** What a running download reports to, and asks whether it should stop. */
public interface ProgressMonitor {
    void onProgress(long currentBytes, long totalBytes, Object extra);

    boolean isCancelled();
}
