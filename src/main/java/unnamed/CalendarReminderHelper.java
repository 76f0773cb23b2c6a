/*
 * Adds a calendar event with an alert reminder through the system calendar provider, behind a
 * runtime request for calendar read and write permissions. requestCalendarPermission runs a
 * caller-supplied insert action once access is granted. On one listed device model it runs the
 * action directly instead. A denial shows a toast and the action does not run. getCalendarId picks
 * the calendar that receives the event, and hasCalendarInstances checks whether the provider can
 * be queried at all.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

public class CalendarReminderHelper {

    /**
     * Returns the new event's ID, or 0 when there is no calendar or either insert returns no URI,
     * so callers treat 0 as failure. minutes is how long before the start the alert fires.
     */
    public static long insertCalendarEvent(Context context, String title, String desc, long startTime, long endTime, int minutes) {
        int calendarId = getCalendarId(context);
        if (calendarId < 0) {
            return 0;
        }

        ContentValues eventValues = new ContentValues();
        eventValues.put(CalendarContract.Events.TITLE, title);
        eventValues.put(CalendarContract.Events.DESCRIPTION, desc);
        eventValues.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        eventValues.put(CalendarContract.Events.DTSTART, startTime);
        eventValues.put(CalendarContract.Events.DTEND, endTime);
        eventValues.put(CalendarContract.Events.HAS_ALARM, 1);
        // The time zone is fixed instead of taken from the device, so every stored start and end
        // is tagged with that zone wherever the phone is.
        eventValues.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");
        Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, eventValues);
        if (eventUri == null) {
            return 0;
        }
        // The event ID is the last path segment of the returned URI, and it links the reminder row
        // to this event.
        long eventId = ContentUris.parseId(eventUri);

        // 创建事件提醒
        ContentValues reminderValues = new ContentValues();
        reminderValues.put(CalendarContract.Reminders.EVENT_ID, eventId);
        reminderValues.put(CalendarContract.Reminders.MINUTES, minutes);
        reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        Uri uri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminderValues);
        if (uri == null) {
            return 0;
        }

        return eventId;
    }

    public static void requestCalendarPermission(@NonNull final Activity activity, final @NonNull Runnable insertRunnable) {
        // On the matching model the permission request is skipped entirely and the insert action
        // runs at once.
        if (isProblematicDevice()) {
            insertRunnable.run();
            return;
        }

        // Both permissions are requested together, and the single granted flag decides whether the
        // insert action runs.
        PermissionRequester.with(activity)
                .permissions(Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR)
                .request(granted -> handleReminderResult(insertRunnable, granted));
    }

    // This model on API 28 skips the permission request
    public static boolean isProblematicDevice() {
        String deviceIssue = "vivo/v1914a";
        // True only on API 28 when "MANUFACTURER/MODEL" equals the listed string, ignoring case.
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.P &&
                String.format("%s/%s", Build.MANUFACTURER, Build.MODEL).equalsIgnoreCase(deviceIssue);
    }

    /**
     * Takes the _ID of the first row of an unfiltered calendars query. Returns -1 when the query
     * gives no cursor or no rows. The finally block closes the cursor on every path, including the
     * early returns.
     */
    public static int getCalendarId(Context context) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
            if (cursor == null) {
                return -1;
            }
            if (cursor.getCount() == 0) {
                return -1;
            }
            cursor.moveToFirst();
            int index = cursor.getColumnIndex(CalendarContract.Calendars._ID);
            return cursor.getInt(index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static boolean hasCalendarInstances(Context context) {
        boolean hasCalendarInstances = false;
        try {
            // A 10 ms window starting now is queried only to see whether the provider answers. The
            // result is true whenever a cursor comes back, even one with no rows.
            Cursor cursor = CalendarContract.Instances.query(context.getContentResolver(),
                    new String[]{CalendarContract.Instances._ID},
                    System.currentTimeMillis(), System.currentTimeMillis() + 10L);
            if (cursor != null) {
                hasCalendarInstances = true;
                cursor.close();
            }
        } catch (Throwable t) {
            // any failure counts as no access
        }
        return hasCalendarInstances;
    }

    public static void showReminderResult(Runnable insertRunnable, boolean isAdded) {
        // When access was denied, a toast asks the user to enable calendar permission in settings,
        // and the insert action is skipped.
        if (!isAdded) {
            ToastUtils.showShort("添加提醒失败，请在设置中开启日历权限。");
            return;
        }

        insertRunnable.run();
    }

    /**
     * Target of the permission callback; it only forwards to showReminderResult.
     */
    public static void handleReminderResult(Runnable insertRunnable, boolean isAdded) {
        showReminderResult(insertRunnable, isAdded);
    }
}
