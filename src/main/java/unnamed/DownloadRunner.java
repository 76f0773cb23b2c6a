package unnamed;

import com.vallenix.taskqueue.request.Progress;
import com.vallenix.taskqueue.request.Status;

/**
 * One download in the queue: runs its downloader and reports to its listeners. Setting the result
 * listener, the last of its settings, puts it into the queue.
 */
public class DownloadRunner implements Runnable, ProgressMonitor {
    private final DownloadTaskQueue queue;
    private final Downloader downloader;
    private final long id;
    private volatile Status status = Status.UNKNOWN;
    private ProgressListener progressListener;
    private Runnable onQueued;
    private Runnable onPaused;
    private ResultListener resultListener;
    private final Object runLock = new Object();

    public DownloadRunner(DownloadTaskQueue queue, Downloader downloader, long id) {
        this.queue = queue;
        this.downloader = downloader;
        this.id = id;
    }

    public DownloadRunner setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
        return this;
    }

    public DownloadRunner setOnQueued(Runnable onQueued) {
        this.onQueued = onQueued;
        return this;
    }

    public DownloadRunner setOnPaused(Runnable onPaused) {
        this.onPaused = onPaused;
        return this;
    }

    public DownloadRunner setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
        queue.enqueue(id, this);
        return this;
    }

    Status getStatus() {
        return status;
    }

    void setStatus(Status status) {
        this.status = status;
        if (status == Status.QUEUED && onQueued != null) {
            onQueued.run();
        }
    }

    synchronized void pause() {
        if (status == Status.QUEUED || status == Status.RUNNING) {
            status = Status.PAUSED;
            if (onPaused != null) {
                onPaused.run();
            }
        }
    }

    @Override
    public boolean isCancelled() {
        // Paused, or paused and queued again: this run stops either way.
        return status != Status.RUNNING;
    }

    @Override
    public void onProgress(long currentBytes, long totalBytes, Object extra) {
        if (progressListener != null) {
            progressListener.onProgress(new Progress(currentBytes, totalBytes, extra));
        }
    }

    @Override
    public void run() {
        // One run at a time: a run that a resume queued waits here until the paused one returns.
        synchronized (runLock) {
            synchronized (this) {
                if (status != Status.QUEUED) {
                    return;
                }
                status = Status.RUNNING;
            }
            try {
                downloader.download(this);
                if (status == Status.RUNNING) {
                    status = Status.COMPLETED;
                    resultListener.onSuccess();
                } else if (status != Status.QUEUED) {
                    // Once queued again, the next run reports instead.
                    resultListener.onFailure(new DownloadError(true, null));
                }
            } catch (Exception e) {
                // A failed download leaves the queue's entry unknown, so resuming starts it anew.
                boolean cancelled = isCancelled();
                if (!cancelled) {
                    status = Status.UNKNOWN;
                }
                resultListener.onFailure(new DownloadError(cancelled, e));
            }
        }
    }
}
