/*
 * Adds a single log call carrying marker, caller, level and arguments.
 */
package unnamed;

import org.slf4j.Marker;

public interface LogSink extends Logger4 {

    void log(Marker marker, String callerName, int level, String message, Object[] arguments, Throwable throwable);
}
