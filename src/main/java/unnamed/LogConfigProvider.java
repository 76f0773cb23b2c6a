package unnamed;

/**
 * The log settings of this app: the folder under the app's files that AppLogger writes to, the
 * size at which a log file is rolled over, and the lowest level kept outside debug builds.
 */
public final class LogConfigProvider {

    public static final class LogConfig {
        public final String dirName;
        public final long maxFileBytes;
        public final int minLevel;

        public LogConfig(String dirName, long maxFileBytes, int minLevel) {
            this.dirName = dirName;
            this.maxFileBytes = maxFileBytes;
            this.minLevel = minLevel;
        }
    }

    private LogConfigProvider() {
    }

    public static LogConfig createConfig() {
        return new LogConfig("logs", 2L * 1024 * 1024, AppLogger.Sink.DEBUG);
    }
}
