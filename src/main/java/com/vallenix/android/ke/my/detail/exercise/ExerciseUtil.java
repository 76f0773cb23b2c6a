/*
 * Builds one-line summaries for lecture exercises and sends the user into an exercise or its
 * report. buildSummary picks one of two summaries by status. A finished exercise shows its date
 * range and a ratio, and any other exercise shows its date range and a time limit. Each start
 * method maps a status to one of three actions: create the exercise on the server and open it when
 * the call succeeds, open an existing exercise, or open its report. openExercise uses request code
 * 10001, which LectureExerciseListActivity checks in onActivityResult to reload its counts.
 */
package com.vallenix.android.ke.my.detail.exercise;

import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.ke.system.data.UserEpisodeExercise;
import com.vallenix.android.ke.system.data.UserEpisodeFeature;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.ApiClient;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.StringsR;
import unnamed.StringUtils;

public class ExerciseUtil {

    /**
     * A null exercise gives an empty string. STATUS_INITIAL and STATUS_UNFINISHED both get the
     * time summary.
     */
    public static String buildSummary(LectureExercise exercise) {
        if (exercise == null) {
            return "";
        }
        return exercise.getStatus() == LectureExercise.STATUS_FINISHED ?
                buildFinishedSummary(exercise) : buildTimeSummary(exercise);
    }

    /**
     * Returns an empty string when there is no nested exercise. The shenlun data type changes the
     * ratio's label.
     */
    public static String buildFinishedSummary(LectureExercise exercise) {
        LectureExercise.Exercise e = exercise.getTikuExercise();
        if (e == null) {
            return "";
        }
        boolean isShenlun = e.getDataType() == LectureExercise.Exercise.TYPE_SHENLUN;
        return String.format("%s    %s",
                formatDateRange(exercise.getStartTime(), exercise.getEndTime()),
                formatRatio(isShenlun, e.getRatio())
        );
    }

    /**
     * Both units truncate. For example, 5400 s gives minutes 90, hours 1 and remainder 30, so the
     * result is "1h30min". 7200 s gives "2h", and anything under 60 s gives "0min".
     */
    public static String formatMinutes(int seconds) {
        int minutes = seconds / 60;
        int hours = seconds / 3600;
        if (hours > 0) {
            int remainMinutes = minutes % 60;
            if (remainMinutes == 0) {
                return String.format("%sh", hours);
            } else {
                return String.format("%sh%smin", hours, remainMinutes);
            }
        } else {
            return String.format("%smin", minutes);
        }
    }

    /**
     * Below one minute the value is shown in seconds. Otherwise it is shown in whole minutes,
     * truncated, so 125 s becomes 2 minutes.
     */
    public static String formatSecondsOrMinutes(int seconds) {
        if (seconds < 60) {
            return String.format("%s秒", seconds);
        } else {
            return String.format("%s分钟", seconds / 60);
        }
    }

    /**
     * Both times are epoch milliseconds, formatted in the default time zone and locale. The start
     * includes the year, while the end shows only month and day. New formatters are built on each
     * call, so no formatter state is shared between calls.
     */
    public static String formatDateRange(long startTime, long endTime) {
        DateFormat startFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        DateFormat endFormat = new SimpleDateFormat("MM.dd", Locale.getDefault());
        return String.format("%s-%s", startFormat.format(new Date(startTime)), endFormat.format(new Date(endTime)));
    }

    /**
     * floor truncates rather than rounds, so 0.876 gives 87. The "%%" prints a literal percent
     * sign.
     */
    public static String formatRatio(boolean isShenlun, float ratio) {
        int percent = (int) Math.floor(ratio * 100);
        return String.format("%s：%s%%", isShenlun ? "得分率" : "正确率", percent);
    }

    /**
     * timeLimit is in seconds and goes through formatMinutes. Only the label depends on isLimited.
     */
    public static String formatTimeLimit(boolean isLimited, int timeLimit) {
        return String.format("%s：%s", isLimited ? "限时" : "建议时长", formatMinutes(timeLimit));
    }

    /**
     * Unlike buildSummary, this does not check for null, so a null exercise throws here.
     */
    public static String buildTimeSummary(LectureExercise exercise) {
        return String.format("%s    %s",
                formatDateRange(exercise.getStartTime(), exercise.getEndTime()),
                formatTimeLimit(exercise.isTimeLimited(), exercise.getSuggestTime())
        );
    }

    /**
     * payload.getStatus() decides the action. 0 creates a homework exercise and opens it on
     * success. 1 opens the existing exercise, but only if its id is not 0. 2 opens the report with
     * no id check. Any other status does nothing, because the switch has no default.
     */
    public static void startExercise(Context context, String prefix, Episode episode, UserEpisodeFeature.UserExercisePayload payload) {
        switch (payload.getStatus()) {
            case 0:
                ApiClient.getService().createHomeworkExercise(prefix, episode.getId(), episode.getBizType(), episode.getBizId(), 27).subscribe(new BaseRspObserver<UserEpisodeExercise>() {
                    @Override
                    public void onFailed(int code, Throwable e) {
                        super.onFailed(code, e);
                        // The generic toast appears only when the throwable is present but has an
                        // empty message. A null throwable gives no toast here.
                        if (e != null && StringUtils.isEmpty(e.getMessage())) {
                            ToastUtils.showShort("创建练习失败");
                        }
                    }

                    @Override
                    public void onResult(@NonNull UserEpisodeExercise exercise) {
                        openExercise(context, exercise.getTikuPrefix(), exercise.getTikuExerciseId());
                    }
                });
                break;
            case 1:
                if (payload.getTikuExerciseId() == 0) {
                    ToastUtils.showShort(StringsR.illegal_call);
                } else {
                    openExercise(context, payload.getTikuPrefix(), payload.getTikuExerciseId());
                }
                break;
            case 2:
                openExerciseReport(context, payload.getTikuPrefix(), payload.getTikuExerciseId());
                break;
        }
    }

    /**
     * The route is "/{prefix}/exercise/{id}" with downloadEnable set to true. Request code 10001
     * is the one LectureExerciseListActivity reacts to when it comes back.
     */
    public static void openExercise(Context context, String tikuPrefix, long tikuExerciseId) {
        Router.getInstance().open(context, new RouteRequest.Builder()
                .setPath(String.format("/%s/exercise/%s", tikuPrefix, tikuExerciseId))
                .putExtra("downloadEnable", Boolean.TRUE)
                .setRequestCode(10001)
                .build());
    }

    /**
     * Uses the LectureExercise status constants. Creation uses the task id, and its response
     * fields are read directly. The unfinished and finished branches need a nested exercise. If
     * its data type matches neither known type, getExerciseId still returns 0 and that 0 is passed
     * into the path.
     */
    public static void startLectureExercise(Context context, String prefix, LectureExercise lectureExercise) {
        LectureExercise.Exercise exercise = lectureExercise.getTikuExercise();
        switch (lectureExercise.getStatus()) {
            case LectureExercise.STATUS_INITIAL:
                ApiClient.getService().createLectureExercise(prefix, lectureExercise.getLectureExerciseTaskId()).subscribe(new BaseRspObserver<LectureExercise.TikuExercise>() {
                    @Override
                    public void onFailed(int code, Throwable e) {
                        super.onFailed(code, e);
                        if (e != null && StringUtils.isEmpty(e.getMessage())) {
                            ToastUtils.showShort("创建练习失败");
                        }
                    }

                    @Override
                    public void onResult(@NonNull LectureExercise.TikuExercise exercise) {
                        openExercise(context, exercise.tikuPrefix, exercise.tikuExerciseId);
                    }
                });
                break;
            case LectureExercise.STATUS_UNFINISHED:
                if (exercise == null) {
                    ToastUtils.showShort(StringsR.illegal_call);
                } else {
                    openExercise(context, exercise.getTikuPrefix(), exercise.getExerciseId());
                }
                break;
            case LectureExercise.STATUS_FINISHED:
                if (exercise == null) {
                    ToastUtils.showShort(StringsR.illegal_call);
                } else {
                    openExerciseReport(context, exercise.getTikuPrefix(), exercise.getExerciseId());
                }
                break;
        }
    }

    public static void openLectureExercise(Context context, String prefix, long lectureId) {
        Router.getInstance().open(context, new RouteRequest.Builder()
                .setPath(String.format("/%s/lecture/exercise/%s", prefix, lectureId))
                .setRequestCode(1236)
                .build());
    }

    /**
     * No request code is set, so coming back from a report does not match the 10001 check in
     * LectureExerciseListActivity.
     */
    public static void openExerciseReport(Context context, String tikuPrefix, long tikuExerciseId) {
        Router.getInstance().open(context, String.format("/%s/exercise/%s/report", tikuPrefix, tikuExerciseId));
    }

    /**
     * Follows the same 0/1/2 mapping as startExercise. Here, though, status 1 rejects any id that
     * is zero or negative, and creation uses the episode fields passed in.
     */
    public static void startTextBookExercise(Context context, String kePrefix, long episodeId,
                                             int bizType, String bizId, UserEpisodeFeature.TextBookExercisePayload payload) {
        switch (payload.getStatus()) {
            case 0:
                ApiClient.getService().createTextbookExercise(kePrefix, episodeId, bizType, bizId).subscribe(new BaseRspObserver<UserEpisodeExercise>() {
                    @Override
                    public void onFailed(int code, Throwable e) {
                        super.onFailed(code, e);
                        if (e != null && StringUtils.isEmpty(e.getMessage())) {
                            ToastUtils.showShort("创建练习失败");
                        }
                    }

                    @Override
                    public void onResult(@NonNull UserEpisodeExercise exercise) {
                        openExercise(context, exercise.getTikuPrefix(), exercise.getTikuExerciseId());
                    }
                });
                break;
            case 1:
                if (payload.getTikuExerciseId() <= 0) {
                    ToastUtils.showShort(StringsR.illegal_call);
                } else {
                    openExercise(context, payload.getTikuPrefix(), payload.getTikuExerciseId());
                }
                break;
            case 2:
                openExerciseReport(context, payload.getTikuPrefix(), payload.getTikuExerciseId());
                break;
        }
    }
}
