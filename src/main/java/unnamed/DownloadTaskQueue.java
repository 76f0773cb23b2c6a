/*
 * The map holds one runner per id, and the fixed pool runs what enqueue hands it.
 * DownloadRunner.setResultListener calls enqueue for a new runner, and resume calls it again for
 * the same runner. Status reads go through the map, so an id that was never added, or was removed,
 * reads as UNKNOWN.
 */
package unnamed;

import com.vallenix.taskqueue.request.Status;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs downloads, at most threadCount at once, each under its id. A paused download stops and
 * keeps its entry, so resume runs it again; remove forgets it.
 */
public class DownloadTaskQueue {
    private final ExecutorService executor;
    private final Map<Long, DownloadRunner> runners = new ConcurrentHashMap<>();

    public DownloadTaskQueue(int threadCount) {
        executor = Executors.newFixedThreadPool(threadCount);
    }

    public void enqueue(long id, DownloadRunner runner) {
        // put replaces any runner already stored under this id and does not pause it.
        runners.put(id, runner);
        // QUEUED is set before execute because run() returns at once unless it finds QUEUED.
        // Setting it also fires the runner's onQueued callback.
        runner.setStatus(Status.QUEUED);
        executor.execute(runner);
    }

    public Status getStatus(long id) {
        DownloadRunner runner = runners.get(id);
        return runner == null ? Status.UNKNOWN : runner.getStatus();
    }

    public void pause(long id) {
        DownloadRunner runner = runners.get(id);
        if (runner != null) {
            runner.pause();
        }
    }

    public void resume(long id) {
        DownloadRunner runner = runners.get(id);
        // Only a PAUSED runner is queued again. A queued, running, completed or unknown one is
        // left as it is.
        if (runner != null && runner.getStatus() == Status.PAUSED) {
            enqueue(id, runner);
        }
    }

    public void remove(long id) {
        DownloadRunner runner = runners.remove(id);
        if (runner != null) {
            // The runner is taken out of the map first, so a later resume or getStatus no longer
            // finds it. The pause then stops it if it was queued or running.
            runner.pause();
        }
    }
}
