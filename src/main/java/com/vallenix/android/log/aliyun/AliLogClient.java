/*
 * Buffers log entries in memory and appends them, from a single background thread, to one file per
 * client name. addLog turns each entry into a one-line JSON object and queues it under the lock on
 * pending. The scheduled flush, or any direct call to flush, takes the whole queue under that lock
 * and writes it outside the lock, so callers of addLog never wait on the disk.
 */
package com.vallenix.android.log.aliyun;

import android.content.Context;

import com.aliyun.sls.android.producer.Log;

import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Collects log entries for the log service under one name, tagged with the user key, and writes
 * them out in batches, once a flush interval, as JSON lines to files/alilog/NAME.log, from where
 * they are sent.
 */
public class AliLogClient {

    private final File file;
    private final String userKey;
    private final List<String> pending = new ArrayList<>();
    /**
     * The thread is a daemon, so the flush schedule never keeps the process alive by itself.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "AliLogClient");
        thread.setDaemon(true);
        return thread;
    });

    public AliLogClient(Context context, String userKey, int flushIntervalMillis, String name) {
        File dir = new File(context.getFilesDir(), "alilog");
        dir.mkdirs();
        // Every client with the same name appends to the same file.
        this.file = new File(dir, name + ".log");
        this.userKey = userKey;
        // The first flush comes one interval after construction, and each later one one interval
        // after the last one ends. The interval must be above 0, or scheduleWithFixedDelay throws.
        executor.scheduleWithFixedDelay(this::flush, flushIntervalMillis, flushIntervalMillis, TimeUnit.MILLISECONDS);
    }

    public void addLog(String topic, Log log) {
        JSONObject entry = new JSONObject();
        try {
            entry.put("__topic__", topic);
            entry.put("__time__", log.getLogTime());
            entry.put("user_key", userKey);
            // The log's own fields are put after the fixed ones, so a content key named like
            // __topic__ or user_key replaces that value.
            for (Map.Entry<String, String> content : log.getContent().entrySet()) {
                entry.put(content.getKey(), content.getValue());
            }
        } catch (org.json.JSONException e) {
            // An entry that cannot be built as JSON is dropped without being queued.
            return;
        }
        synchronized (pending) {
            pending.add(entry.toString());
        }
    }

    /** Writes out what was collected since the last flush. */
    public void flush() {
        List<String> lines;
        synchronized (pending) {
            if (pending.isEmpty()) {
                return;
            }
            // Copying and clearing happen under one lock, so each entry is written by exactly one
            // flush, even when flush is also called directly.
            lines = new ArrayList<>(pending);
            pending.clear();
        }
        // FileWriter opens in append mode, so each flush adds lines after the earlier ones.
        try (Writer out = new FileWriter(file, true)) {
            for (String line : lines) {
                out.write(line);
                out.write('\n');
            }
        } catch (IOException e) {
            android.util.Log.w("AliLogClient", "cannot write " + file, e);
        }
    }
}
