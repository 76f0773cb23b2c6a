package unnamed;

import com.vallenix.taskqueue.request.Progress;

/** Told of a download's progress, from the download's thread. */
public interface ProgressListener {
    void onProgress(Progress progress);
}
