/*
 * Sink is the only Logger behind every field. Each call goes through log, which drops lines below
 * the sink's minimum level, formats the message with SLF4J's MessageFormatter, adds marker fields,
 * and sends the line to logcat, a file, or both. init replaces the static fields, so a caller that
 * copied a field into its own variable earlier keeps the logcat-only sink. All sinks share one
 * lock for file writes.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.vallenix.android.log.logback.ExternalMarker;

import org.slf4j.Logger;
import org.slf4j.Marker;
import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MessageFormatter;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import okhttp3.Interceptor;

/**
 * The app's loggers. Until init runs, logger writes to logcat only; init points them at files in
 * the log folder that LogConfigProvider names: logger and fileLogger at app.log (logger also at
 * logcat in debug), crashLogger at crash.log. A line whose marker is an ExternalMarker carries its
 * topic, its extras, and the user context and analytics properties of the moment.
 */
public final class AppLogger {

    /**
     * Before init: DEBUG and up to logcat, with no file, so write is never reached and the zero
     * size limit is never read.
     */
    public static Logger logger = new Sink("app", Sink.DEBUG, true, null, 0);
    /**
     * Both refer to the same object until init gives each its own sink.
     */
    public static Logger fileLogger = logger;
    public static Logger crashLogger = logger;

    /** Adds the app's common parameters to log requests sent over HTTP. */
    public static Interceptor requestInterceptor;

    private AppLogger() {
    }

    /**
     * debug lowers the threshold to DEBUG whatever config.minLevel says, while the crash sink
     * keeps DEBUG and logcat in every build; if the folder cannot be made, each write's
     * IOException is caught in write.
     */
    public static void init(Context context, LogConfigProvider.LogConfig config, Interceptor interceptor, boolean debug) {
        File dir = new File(context.getFilesDir(), config.dirName);
        dir.mkdirs();
        int minLevel = debug ? Sink.DEBUG : config.minLevel;
        requestInterceptor = interceptor;
        logger = new Sink("app", minLevel, debug, new File(dir, "app.log"), config.maxFileBytes);
        // Same file as logger but never logcat, and its topic is "file" for lines without a
        // marker.
        fileLogger = new Sink("file", minLevel, false, new File(dir, "app.log"), config.maxFileBytes);
        crashLogger = new Sink("crash", Sink.DEBUG, true, new File(dir, "crash.log"), config.maxFileBytes);
    }

    /** An error under a topic (a marker of that name). */
    public static void error(String topic, String message, Throwable e) {
        // The message is used as the format and e as its only argument, so e comes out as the
        // tuple's throwable and is printed as a stack trace.
        logger.error(ExternalMarker.create(topic), message, e);
    }

    /**
     * A Logger that filters by minLevel and writes to logcat and/or one file; name is the topic of
     * lines with no marker.
     */
    static final class Sink implements Logger {
        /**
         * LEVEL_NAMES and LOGCAT_PRIORITIES are indexed by these values, so all three must keep
         * the same 0 to 4 order.
         */
        static final int TRACE = 0;
        static final int DEBUG = 1;
        static final int INFO = 2;
        static final int WARN = 3;
        static final int ERROR = 4;
        private static final String[] LEVEL_NAMES = {"TRACE", "DEBUG", "INFO", "WARN", "ERROR"};
        private static final int[] LOGCAT_PRIORITIES = {Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR};

        private final String name;
        private final int minLevel;
        private final boolean logcat;
        private final File file;
        private final long maxFileBytes;

        Sink(String name, int minLevel, boolean logcat, File file, long maxFileBytes) {
            this.name = name;
            this.minLevel = minLevel;
            this.logcat = logcat;
            this.file = file;
            this.maxFileBytes = maxFileBytes;
        }

        @Override
        public String getName() {
            return name;
        }

        /**
         * Example: a sink with minLevel INFO (2) returns here on a debug (1) call before any
         * formatting, while warn (3) goes on.
         */
        private void log(int level, Marker marker, String format, Object[] args) {
            if (level < minLevel) {
                return;
            }
            // MessageFormatter fills {} placeholders from args and takes a trailing Throwable out
            // as the tuple's throwable; this is how the (msg, Throwable) overloads, which pass
            // {t}, get their stack trace.
            FormattingTuple tuple = MessageFormatter.arrayFormat(format, args);
            // The marker's name becomes both the logcat tag and the file's [topic].
            String topic = marker == null ? name : marker.getName();
            StringBuilder line = new StringBuilder(String.valueOf(tuple.getMessage()));
            // Only ExternalMarker lines get fields, in this order: the marker's extras, then the
            // user context, then the analytics properties.
            if (marker instanceof ExternalMarker) {
                appendFields(line, ((ExternalMarker) marker).getExtras());
                appendFields(line, LogUserContext.getInstance().getAttributes());
                appendFields(line, AnalyticsProperties.getProperties());
            }
            Throwable throwable = tuple.getThrowable();
            if (logcat) {
                // Logcat gets the line and any stack trace as one message at the Android priority
                // matching the level.
                Log.println(LOGCAT_PRIORITIES[level], topic, throwable == null
                        ? line.toString() : line + "\n" + Log.getStackTraceString(throwable));
            }
            // file is null only in the sink made before init.
            if (file != null) {
                write(level, topic, line.toString(), throwable);
            }
        }

        /**
         * Example: extras {page=Main} turn "foreground" into "foreground page=Main"; a null value
         * is appended as "null".
         */
        private static void appendFields(StringBuilder line, Map<String, String> fields) {
            for (Map.Entry<String, String> field : fields.entrySet()) {
                line.append(' ').append(field.getKey()).append('=').append(field.getValue());
            }
        }

        private void write(int level, String topic, String line, Throwable throwable) {
            // The lock is on the class, not the instance, because logger and fileLogger are
            // separate sinks appending to the same app.log; it also keeps one line's rotation and
            // append together.
            synchronized (Sink.class) {
                // A full file is kept once as .1, so the log folder holds at most two files a name.
                if (maxFileBytes > 0 && file.length() > maxFileBytes) {
                    File old = new File(file.getPath() + ".1");
                    old.delete();
                    file.renameTo(old);
                }
                // Append mode creates the file again after a rotation, and the writer is closed
                // after each line, so nothing stays buffered between calls.
                try (Writer out = new FileWriter(file, true)) {
                    // Locale.US keeps the digits ASCII; the time is in the device's default time
                    // zone.
                    String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
                    out.write(time + " " + LEVEL_NAMES[level] + " [" + topic + "] " + line + "\n");
                    if (throwable != null) {
                        throwable.printStackTrace(new PrintWriter(out));
                    }
                } catch (IOException e) {
                    // A failed write loses that line and is reported to logcat only; the caller
                    // never sees an exception.
                    Log.w("AppLogger", "cannot write " + file, e);
                }
            }
        }

        /**
         * These checks use the same rule as log (level at or above minLevel) and ignore the
         * marker, so a guarded call is kept exactly when log would keep it.
         */
        @Override public boolean isTraceEnabled() { return TRACE >= minLevel; }
        @Override public boolean isTraceEnabled(Marker marker) { return TRACE >= minLevel; }
        @Override public void trace(String msg) { log(TRACE, null, msg, null); }
        @Override public void trace(String format, Object arg) { log(TRACE, null, format, new Object[]{arg}); }
        @Override public void trace(String format, Object arg1, Object arg2) { log(TRACE, null, format, new Object[]{arg1, arg2}); }
        @Override public void trace(String format, Object... arguments) { log(TRACE, null, format, arguments); }
        @Override public void trace(String msg, Throwable t) { log(TRACE, null, msg, new Object[]{t}); }
        @Override public void trace(Marker marker, String msg) { log(TRACE, marker, msg, null); }
        @Override public void trace(Marker marker, String format, Object arg) { log(TRACE, marker, format, new Object[]{arg}); }
        @Override public void trace(Marker marker, String format, Object arg1, Object arg2) { log(TRACE, marker, format, new Object[]{arg1, arg2}); }
        @Override public void trace(Marker marker, String format, Object... arguments) { log(TRACE, marker, format, arguments); }
        @Override public void trace(Marker marker, String msg, Throwable t) { log(TRACE, marker, msg, new Object[]{t}); }

        @Override public boolean isDebugEnabled() { return DEBUG >= minLevel; }
        @Override public boolean isDebugEnabled(Marker marker) { return DEBUG >= minLevel; }
        /**
         * With a minLevel above DEBUG, as config.minLevel may set in release builds, these return
         * at the first check in log.
         */
        @Override public void debug(String msg) { log(DEBUG, null, msg, null); }
        @Override public void debug(String format, Object arg) { log(DEBUG, null, format, new Object[]{arg}); }
        @Override public void debug(String format, Object arg1, Object arg2) { log(DEBUG, null, format, new Object[]{arg1, arg2}); }
        @Override public void debug(String format, Object... arguments) { log(DEBUG, null, format, arguments); }
        @Override public void debug(String msg, Throwable t) { log(DEBUG, null, msg, new Object[]{t}); }
        @Override public void debug(Marker marker, String msg) { log(DEBUG, marker, msg, null); }
        @Override public void debug(Marker marker, String format, Object arg) { log(DEBUG, marker, format, new Object[]{arg}); }
        @Override public void debug(Marker marker, String format, Object arg1, Object arg2) { log(DEBUG, marker, format, new Object[]{arg1, arg2}); }
        @Override public void debug(Marker marker, String format, Object... arguments) { log(DEBUG, marker, format, arguments); }
        @Override public void debug(Marker marker, String msg, Throwable t) { log(DEBUG, marker, msg, new Object[]{t}); }

        @Override public boolean isInfoEnabled() { return INFO >= minLevel; }
        @Override public boolean isInfoEnabled(Marker marker) { return INFO >= minLevel; }
        @Override public void info(String msg) { log(INFO, null, msg, null); }
        @Override public void info(String format, Object arg) { log(INFO, null, format, new Object[]{arg}); }
        @Override public void info(String format, Object arg1, Object arg2) { log(INFO, null, format, new Object[]{arg1, arg2}); }
        @Override public void info(String format, Object... arguments) { log(INFO, null, format, arguments); }
        @Override public void info(String msg, Throwable t) { log(INFO, null, msg, new Object[]{t}); }
        @Override public void info(Marker marker, String msg) { log(INFO, marker, msg, null); }
        @Override public void info(Marker marker, String format, Object arg) { log(INFO, marker, format, new Object[]{arg}); }
        @Override public void info(Marker marker, String format, Object arg1, Object arg2) { log(INFO, marker, format, new Object[]{arg1, arg2}); }
        @Override public void info(Marker marker, String format, Object... arguments) { log(INFO, marker, format, arguments); }
        @Override public void info(Marker marker, String msg, Throwable t) { log(INFO, marker, msg, new Object[]{t}); }

        @Override public boolean isWarnEnabled() { return WARN >= minLevel; }
        @Override public boolean isWarnEnabled(Marker marker) { return WARN >= minLevel; }
        @Override public void warn(String msg) { log(WARN, null, msg, null); }
        @Override public void warn(String format, Object arg) { log(WARN, null, format, new Object[]{arg}); }
        @Override public void warn(String format, Object arg1, Object arg2) { log(WARN, null, format, new Object[]{arg1, arg2}); }
        @Override public void warn(String format, Object... arguments) { log(WARN, null, format, arguments); }
        @Override public void warn(String msg, Throwable t) { log(WARN, null, msg, new Object[]{t}); }
        @Override public void warn(Marker marker, String msg) { log(WARN, marker, msg, null); }
        @Override public void warn(Marker marker, String format, Object arg) { log(WARN, marker, format, new Object[]{arg}); }
        @Override public void warn(Marker marker, String format, Object arg1, Object arg2) { log(WARN, marker, format, new Object[]{arg1, arg2}); }
        @Override public void warn(Marker marker, String format, Object... arguments) { log(WARN, marker, format, arguments); }
        @Override public void warn(Marker marker, String msg, Throwable t) { log(WARN, marker, msg, new Object[]{t}); }

        /**
         * ERROR is the highest constant, so every sink made here with a level constant keeps error
         * lines.
         */
        @Override public boolean isErrorEnabled() { return ERROR >= minLevel; }
        @Override public boolean isErrorEnabled(Marker marker) { return ERROR >= minLevel; }
        @Override public void error(String msg) { log(ERROR, null, msg, null); }
        @Override public void error(String format, Object arg) { log(ERROR, null, format, new Object[]{arg}); }
        @Override public void error(String format, Object arg1, Object arg2) { log(ERROR, null, format, new Object[]{arg1, arg2}); }
        @Override public void error(String format, Object... arguments) { log(ERROR, null, format, arguments); }
        @Override public void error(String msg, Throwable t) { log(ERROR, null, msg, new Object[]{t}); }
        @Override public void error(Marker marker, String msg) { log(ERROR, marker, msg, null); }
        @Override public void error(Marker marker, String format, Object arg) { log(ERROR, marker, format, new Object[]{arg}); }
        @Override public void error(Marker marker, String format, Object arg1, Object arg2) { log(ERROR, marker, format, new Object[]{arg1, arg2}); }
        @Override public void error(Marker marker, String format, Object... arguments) { log(ERROR, marker, format, arguments); }
        @Override public void error(Marker marker, String msg, Throwable t) { log(ERROR, marker, msg, new Object[]{t}); }
    }
}
