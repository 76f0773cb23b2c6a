package unnamed;

/** Fetches one download's files, telling the monitor how far it is; stops when the monitor is cancelled. */
public interface Downloader {
    void download(ProgressMonitor monitor) throws Exception;
}
