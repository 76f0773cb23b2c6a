/*
 * Keeps per-course maps of episode download tasks, rebuilt from download records scanned from
 * disk, and moves each task from queued, through a network fetch of fresh episode data, to a
 * downloader run on a DownloadTaskQueue. Most public entry points hand their work to one
 * single-thread pool, so add, resume, cancel, delete, stop and reset requests run one after
 * another. A new download goes from addTask to startDownload, which fetches the episode; on
 * success startTask picks a worker by media type and wires its progress and result callbacks. Each
 * status change is written into the task and reported to a DownloadStatusListener.
 */
package unnamed;

import android.text.TextUtils;

import androidx.core.util.Consumer;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.downloader.EpisodeDownloadMeta;
import com.vallenix.android.business.ke.downloader.EpisodeDownloadWorker;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.taskqueue.request.Progress;
import com.vallenix.taskqueue.request.Status;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * Process-wide singleton. Course task maps are loaded lazily from disk, and most public operations
 * run on the ThreadUtils.getSinglePool() executor rather than the caller's thread.
 */
public class EpisodeDownloadManager {
    /**
     * Half the available processors, but at least 4: 12 cores give 6 and 2 cores give 4. The value
     * is passed to every DownloadTaskQueue this manager builds.
     */
    public final int processorCount;
    public final OkHttpClient okHttpClient;
    /**
     * Not final because resetQueue swaps in a new queue; runners built earlier keep the queue they
     * were given.
     */
    public DownloadTaskQueue taskQueue;
    public final DownloadStatusListener statusListener;
    /**
     * Maps course id to a map of episode id to task. A course with an entry, even an empty map,
     * counts as loaded and is not scanned again.
     */
    public final Map<String, Map<Long, EpisodeDownloadTask>> episodeTasksByCourse;
    public static final EpisodeDownloadManager instance = new EpisodeDownloadManager();

    public EpisodeDownloadManager() {
        this.processorCount = Math.max(Runtime.getRuntime().availableProcessors() / 2, 4);
        this.okHttpClient = NetworkInitializer.getClient();
        this.taskQueue = new DownloadTaskQueue(processorCount);
        this.statusListener = new DownloadStatusListener();
        this.episodeTasksByCourse = new HashMap<>();
    }

    /**
     * Orders tasks by the downloadTime in their metadata, oldest first. Long.compare avoids the
     * overflow a subtraction of two longs could cause.
     */
    public static int compareByDownloadTime(EpisodeDownloadTask first, EpisodeDownloadTask second) {
        EpisodeDownloadMeta firstMeta = first.getMeta();
        EpisodeDownloadMeta secondMeta = second.getMeta();
        return Long.compare(firstMeta.downloadTime, secondMeta.downloadTime);
    }

    /**
     * Runner callback for entering the queue: mark the task queued, then notify the listener.
     */
    private void queueTask(EpisodeDownloadTask task, long episodeId, String courseId) {
        task.setStatus(Status.QUEUED, true);
        statusListener.onQueued(episodeId, courseId);
    }

    private void pauseTask(EpisodeDownloadTask task, long episodeId, String courseId) {
        task.setStatus(Status.PAUSED, true);
        statusListener.onPaused(episodeId, courseId);
    }

    /**
     * A cancel only pauses the queue entry and leaves the task in the cache and its files on disk.
     * Entries already PAUSED are skipped.
     */
    private void cancelTask(long episodeId) {
        if (taskQueue.getStatus(episodeId) != Status.PAUSED) {
            taskQueue.pause(episodeId);
        }
    }

    /**
     * Pauses every task found on disk before the old queue is dropped. The cache is then emptied,
     * so the next access rescans each course from disk.
     */
    private void resetQueue() {
        forEachTask(task -> cancelTask(task.getEpisodeId()));
        taskQueue = new DownloadTaskQueue(processorCount);
        episodeTasksByCourse.clear();
    }

    private void resumeTask(String courseId, long episodeId) {
        // Loads the course from disk first, so an episode recorded there can be resumed even if
        // nothing has touched its course yet. Unknown courses or episodes return silently.
        loadCourseTasks(courseId);

        Map<Long, EpisodeDownloadTask> courseTasks = episodeTasksByCourse.get(courseId);
        if (courseTasks == null) return;

        EpisodeDownloadTask task = courseTasks.get(episodeId);
        if (task == null) return;

        Status status = taskQueue.getStatus(episodeId);
        // A status other than UNKNOWN means the current queue still has this episode and it can
        // resume in place. Otherwise, for example after resetQueue, the episode goes through
        // startDownload again, which also fetches fresh episode data.
        if (status != Status.UNKNOWN) {
            task.setStatus(Status.QUEUED, true);
            taskQueue.resume(episodeId);
            statusListener.onQueued(episodeId, courseId);
        } else {
            startDownload(task);
        }
    }

    private void restartIfUnfinished(EpisodeDownloadTask task) {
        // Reads the status stored in the metadata. A task left QUEUED or RUNNING restarts, while
        // completed, cancelled and paused tasks are left as they are.
        Status status = task.getMeta().getStatus();
        if (status == Status.COMPLETED || status == Status.CANCELLED || status == Status.PAUSED) {
            return;
        }

        startDownload(task);
    }

    private void deleteTask(long episodeId, String courseId) {
        taskQueue.remove(episodeId);
        Map<Long, EpisodeDownloadTask> courseTasks = episodeTasksByCourse.get(courseId);
        if (courseTasks != null) {
            courseTasks.remove(episodeId);
        }
        // The files are removed after the episode leaves the queue and the cache, and the listener
        // is told only after the delete call.
        File episodeDir = DownloadPathUtils.getEpisodeDir(courseId, episodeId);
        FileUtils.delete(episodeDir);
        statusListener.onDeleted(episodeId, courseId);
    }

    private void addTask(EpisodeDownloadMeta meta) {
        // Loading first means an episode already recorded on disk is found and resumed instead of
        // being added twice.
        loadCourseTasks(meta.keCourse);

        Map<Long, EpisodeDownloadTask> courseTasks = episodeTasksByCourse.get(meta.keCourse);
        // The null case covers an empty course id, for which loadCourseTasks stores no map.
        if (courseTasks == null) {
            courseTasks = new HashMap<>();
            episodeTasksByCourse.put(meta.keCourse, courseTasks);
        }

        EpisodeDownloadTask existingTask = courseTasks.get(meta.episode.getId());
        if (existingTask != null) {
            // resumeDownload submits another job to the single pool, so the resume runs after this
            // add has finished.
            resumeDownload(meta.keCourse, meta.episode.getId());
            return;
        }

        EpisodeDownloadTask task = new EpisodeDownloadTask();
        task.setMeta(meta);
        task.setStatus(Status.QUEUED, true);
        courseTasks.put(meta.episode.getId(), task);

        startDownload(task);
    }

    private void onFetchSuccess(EpisodeDownloadTask task, Episode episode, String courseId, BaseRsp rsp) throws Exception {
        // Any response code other than 1 counts as a failure. The code -500 tells the listener the
        // server answered badly, and -510 in onFetchError marks a thrown error.
        if (rsp.getCode() != 1) {
            task.setStatus(Status.UNKNOWN, true);
            statusListener.onFetchFailed(episode.getId(), courseId, -500);
            return;
        }

        Episode fetchedEpisode = (Episode) rsp.getData();
        EpisodeDownloadMeta downloadMeta = task.getMeta();
        // The metadata's episode is replaced by the fetched one before the download starts, so the
        // worker uses current episode data.
        downloadMeta.episode = fetchedEpisode;

        startTask(task);
    }

    private void onFetchError(EpisodeDownloadTask task, Episode episode, String courseId, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        task.setStatus(Status.UNKNOWN, true);
        statusListener.onFetchFailed(episode.getId(), courseId, -510);
    }

    /** 同步课程下所有下载记录 */
    public final synchronized void loadCourseTasks(String courseId) {
        // Returns at once for an empty id or an already-loaded course, so the disk scan runs once
        // per course until resetQueue clears the cache.
        if (TextUtils.isEmpty(courseId) || episodeTasksByCourse.get(courseId) != null) {
            return;
        }

        DownloadScanner downloadScanner = new DownloadScanner(courseId);
        List<EpisodeDownloadMeta> downloadMetas = downloadScanner.scan();
        Map<Long, EpisodeDownloadTask> tasksMap = new HashMap<>();

        for (EpisodeDownloadMeta meta : downloadMetas) {
            EpisodeDownloadTask task = new EpisodeDownloadTask();
            task.setMeta(meta);
            task.restoreStatus(meta.getStatus());

            // Downloaded bytes are the sum of the sizes of all regular files under the episode
            // folder, searched recursively. Directories add nothing.
            long totalBytes = 0;
            File episodeDir = DownloadPathUtils.getEpisodeDir(courseId, meta.episode.getId());
            for (File file : FileUtils.listFilesInDir(episodeDir, true)) {
                boolean isFile = FileUtils.isFile(file);
                if (isFile) {
                    totalBytes += file.length();
                }
            }

            task.setDownloadedBytes(totalBytes);
            tasksMap.put(meta.episode.getId(), task);
        }

        episodeTasksByCourse.put(courseId, tasksMap);
    }

    public void cancelDownloadTask(String courseId, long episodeId) {
        // courseId is not used. The cancel runs later on the single pool, not on the caller's
        // thread.
        ThreadUtils.getSinglePool().submit(() -> cancelTask(episodeId));
    }

    public void resetAll() {
        ThreadUtils.getSinglePool().submit(this::resetQueue);
    }

    public void resumeDownload(String courseId, long episodeId) {
        ThreadUtils.getSinglePool().submit(() -> resumeTask(courseId, episodeId));
    }

    public void restartAll() {
        ThreadUtils.getSinglePool().submit(this::restartIncomplete);
    }

    public void stopAll() {
        ThreadUtils.getSinglePool().submit(this::stopAllInternal);
    }

    public void deleteDownload(String courseId, long episodeId) {
        ThreadUtils.getSinglePool().submit(() -> deleteTask(episodeId, courseId));
    }

    /**
     * Runs on the caller's thread and is not queued on the pool. The task is marked QUEUED before
     * the fetch, and the fetch sends the course id with the episode's id, bizType and bizId.
     */
    public void startDownload(EpisodeDownloadTask task) {
        task.setStatus(Status.QUEUED, true);
        String courseId = task.getCourse();
        Episode episode = task.getMeta().episode;
        MarkService.getApi().getEpisode(courseId, episode.getId(), episode.getBizType(), episode.getBizId()).subscribe(rsp -> onFetchSuccess(task, episode,
                courseId, rsp), e -> onFetchError(task, episode, courseId, e));

    }

    public void addDownload(EpisodeDownloadMeta meta) {
        ThreadUtils.getSinglePool().submit(() -> addTask(meta));
    }

    public final void forEachTask(Consumer<EpisodeDownloadTask> taskConsumer) {
        // Walks the course folders on disk, not the cache, loading each course through
        // getCourseTasks. Returns without calling the consumer when isEmpty reports no folders.
        String rootDir = DownloadPathUtils.getRootDir();
        File rootFolder = new File(rootDir);

        File[] courseFolders = rootFolder.listFiles(File::isDirectory);
        if (CollectionUtils2.isEmpty(courseFolders)) {
            return;
        }

        for (File courseFolder : courseFolders) {
            String courseId = courseFolder.getName();
            List<EpisodeDownloadTask> tasks = getCourseTasks(courseId);
            // Sorting only orders tasks within one course, oldest download first. Courses come in
            // whatever order listFiles returns.
            Collections.sort(tasks, (t1, t2) -> compareByDownloadTime(t1, t2));

            for (EpisodeDownloadTask task : tasks) {
                taskConsumer.accept(task);
            }
        }
    }

    public List<EpisodeDownloadTask> getCourseTasks(String courseId) {
        loadCourseTasks(courseId);
        Map<Long, EpisodeDownloadTask> courseTasks = episodeTasksByCourse.get(courseId);

        // Returns a new list, so callers such as forEachTask can sort it without changing the
        // cache. An unknown or empty course gives an empty list.
        List<EpisodeDownloadTask> taskList = new LinkedList<>();
        if (ListUtils2.isEmptyMap(courseTasks)) {
            return taskList;
        }

        taskList.addAll(courseTasks.values());
        return taskList;
    }

    public final void startTask(EpisodeDownloadTask task) {
        EpisodeDownloadMeta meta = task.getMeta();
        task.setStatus(Status.QUEUED, true);

        String courseId = meta.keCourse;
        long episodeId = meta.episode.getId();
        Downloader downloader;
        // Media type 0 selects EpisodeDownloadWorker, and every other value selects
        // MediaDownloadWorker.
        if (meta.episode.getMediaType() == 0) {
            downloader = new EpisodeDownloadWorker(okHttpClient, meta);
        } else {
            downloader = new MediaDownloadWorker(okHttpClient, meta);
        }
        // The runner is bound to the queue current at this moment. After resetQueue it keeps the
        // old one, while onFailure below reads the current field.
        DownloadRunner downloadRunner = new DownloadRunner(taskQueue, downloader, episodeId);
        downloadRunner.setProgressListener(new ProgressListener() {
            // Both start at 0, so the first progress call sees a very large elapsed time and is
            // reported at once.
            public long lastTime;
            public long lastBytes;

            @Override
            public void onProgress(Progress progress) {
                task.setStatus(Status.RUNNING, true);
                if (progress.extra instanceof EpisodeDownloadMeta) {
                    task.setMeta((EpisodeDownloadMeta) progress.extra);
                }

                long currentTime = System.currentTimeMillis();
                long elapsed = currentTime - lastTime;
                long currentBytes = progress.currentBytes;
                // Progress can move backwards, for example when a download starts over. The
                // baseline is pulled down so the byte delta never goes negative.
                if (lastBytes > currentBytes) {
                    lastBytes = currentBytes;
                }
                long bytesDelta = currentBytes - this.lastBytes;
                // Speed and progress are reported at most about once per second. Calls in between
                // only update status and metadata.
                if (elapsed > 1000L) {
                    // Bytes per second in long arithmetic before conversion to float: 512000 bytes
                    // over 2000 ms gives 512000 * 1000 / 2000 = 256000.
                    float speed = bytesDelta * 1000L / elapsed;
                    lastTime = System.currentTimeMillis();
                    lastBytes = progress.currentBytes;
                    task.setDownloadedBytes(lastBytes);
                    task.setSpeed(speed);
                    statusListener.onProgress(episodeId, courseId, progress.currentBytes, progress.totalBytes, speed);
                }
            }
        }).setOnQueued(() -> queueTask(task, episodeId, courseId)).setOnPaused(() ->
                pauseTask(task, episodeId, courseId)).setResultListener(new ResultListener() {
            @Override
            public void onSuccess() {
                task.setStatus(Status.COMPLETED, true);
                statusListener.onCompleted(episodeId, courseId, meta.mediaFormat);
            }

            @Override
            public void onFailure(DownloadError error) {
                // Anything but a COMPLETED queue status is stored as PAUSED. The listener hears of
                // a failure only when the queue status is neither PAUSED nor COMPLETED, and the
                // error's hashCode is sent as the code.
                Status taskStatus = taskQueue.getStatus(episodeId);
                task.setStatus(taskStatus != Status.COMPLETED ? Status.PAUSED : taskStatus, true);

                if (taskStatus == Status.PAUSED || taskStatus == Status.COMPLETED) return;

                statusListener.onDownloadFailed(episodeId, courseId, error.hashCode(), task.getEpisode().getTitle());
            }
        });
        // The QUEUED status is also written to the metadata, and the listener learns that the
        // download started only after all callbacks are set.
        meta.syncStatus(Status.QUEUED, true);
        statusListener.onStarted(episodeId, courseId);
    }

    private void restartIncomplete() {
        forEachTask(this::restartIfUnfinished);
    }

    private void stopAllInternal() {
        // Each cancel goes through cancelDownloadTask, which submits a new job. The cancels
        // therefore run on the pool after this walk ends.
        forEachTask(this::cancelTaskWithDefault);
    }

    private void cancelTaskWithDefault(EpisodeDownloadTask task) {
        cancelDownloadTask(task.getMeta().keCourse, task.getEpisodeId());
    }
}
