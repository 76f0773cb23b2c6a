package unnamed;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Where downloaded files are kept: a folder per kind (material_download, note_download, ...) and
 * course prefix under the app's files, a file per episode in it; and the keys that name them.
 */
public final class EventKeys {
    private EventKeys() {
    }

    private static String root() {
        return new File(Utils.getApp().getFilesDir(), "download").getAbsolutePath();
    }

    /** The folder of one kind of download of one course prefix. */
    public static String getDirPath(String type, String prefix) {
        return root() + File.separator + type + File.separator + prefix;
    }

    public static String getPath(String type, String prefix) {
        return getDirPath(type, prefix);
    }

    public static String build(String type, String prefix) {
        return getDirPath(type, prefix);
    }

    public static String join(String type, String prefix) {
        return getDirPath(type, prefix);
    }

    /** The file of one episode's download, named name. */
    public static String getDestPath(String type, String prefix, long episodeId, String name) {
        return getDirPath(type, prefix) + File.separator + episodeId + File.separator + name;
    }

    public static String key(String type, String prefix, long episodeId) {
        return type + "_" + prefix + "_" + episodeId;
    }

    public static String materialPath(String rootDir, String prefix, long episodeId, String materialId) {
        return rootDir + File.separator + prefix + File.separator + episodeId + File.separator + materialId;
    }

    public static String materialPathWithExtension(String rootDir, String prefix, long episodeId, String materialId,
                                                   String extension) {
        return materialPath(rootDir, prefix, episodeId, materialId) + "." + extension;
    }
}
