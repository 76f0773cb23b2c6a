/*
 * Each public callback builds its intent through the one private send, so every broadcast carries
 * the same three extras whatever its action. The Android application context comes from
 * Utils.getApp(), so callers pass no Context. Only the episode id and course reach the intent. The
 * status text and the action are chosen by which callback is called.
 */
package unnamed;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;

/**
 * Tells the app how episode downloads go, as local broadcasts: a finished download as
 * "action_download_episode_success" with the episode id (key_download_episode_id) and course
 * (key_download_course); the other changes as "action_download_episode_status" with a
 * key_download_status of queued, paused, started, progress, deleted or failed.
 */
public class DownloadStatusListener {
    /**
     * Receivers can read id, course and status from any of these intents, the success one
     * included, because all three extras are always put.
     */
    private void send(String action, long episodeId, String courseId, String status) {
        Intent intent = new Intent(action);
        intent.putExtra("key_download_episode_id", episodeId);
        intent.putExtra("key_download_course", courseId);
        intent.putExtra("key_download_status", status);
        // The broadcast is local, so it reaches only receivers registered through the same helper.
        LocalBroadcastHelper.getInstance(Utils.getApp()).sendBroadcast(intent);
    }

    public void onQueued(long episodeId, String courseId) {
        send("action_download_episode_status", episodeId, courseId, "queued");
    }

    public void onPaused(long episodeId, String courseId) {
        send("action_download_episode_status", episodeId, courseId, "paused");
    }

    public void onStarted(long episodeId, String courseId) {
        send("action_download_episode_status", episodeId, courseId, "started");
    }

    public void onDeleted(long episodeId, String courseId) {
        send("action_download_episode_status", episodeId, courseId, "deleted");
    }

    public void onProgress(long episodeId, String courseId, long currentBytes, long totalBytes, float speed) {
        send("action_download_episode_status", episodeId, courseId, "progress");
    }

    /**
     * A fetch failure and a download failure both send "failed", so a receiver cannot tell them
     * apart from the status text alone.
     */
    public void onFetchFailed(long episodeId, String courseId, int code) {
        send("action_download_episode_status", episodeId, courseId, "failed");
    }

    public void onDownloadFailed(long episodeId, String courseId, int code, String title) {
        send("action_download_episode_status", episodeId, courseId, "failed");
    }

    /**
     * This is the only call that uses the success action. Its status text "completed" never
     * appears with the status action, so a receiver that listens only to the status action never
     * sees a completion.
     */
    public void onCompleted(long episodeId, String courseId, int mediaFormat) {
        send("action_download_episode_success", episodeId, courseId, "completed");
    }
}
