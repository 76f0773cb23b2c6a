package unnamed;

/** A file kept in a download folder: its path, and its name, size and time last changed. */
public class DownloadedFile {
    public final String path;
    public final Info info;

    public DownloadedFile(String path, Info info) {
        this.path = path;
        this.info = info;
    }

    public static class Info {
        public final String name;
        public final long size;
        public final long time;

        public Info(String name, long size, long time) {
            this.name = name;
            this.size = size;
            this.time = time;
        }
    }
}
