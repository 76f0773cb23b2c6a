/*
 * Returns SLF4J's shared no-op logger for any name, so all output is discarded.
 */
package unnamed;

import org.slf4j.helpers.NOPLogger;

public class NoOpLoggerFactory implements LoggerFactory {

    @Override
    public Logger getLogger(String name) {
        return NOPLogger.NOP_LOGGER;
    }
}
