package unnamed;

/** Where a downloaded material file with its own extension is kept (see EventKeys). */
public final class MaterialFileUtils {
    private MaterialFileUtils() {
    }

    /** The file of material fileId of an episode, kept under type and prefix, named with its format. */
    public static String buildMaterialKey(String type, String prefix, long episodeId, String fileId, String format) {
        return EventKeys.getDestPath(type, prefix, episodeId, fileId) + "." + format;
    }
}
