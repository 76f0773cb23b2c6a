/*
 * Walks a folder tree depth first and collects each regular file as a DownloadedFile with its
 * absolute path, name, size and modification time. Folders themselves are never listed.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Lists the files under a download folder, in its subfolders too (none when it is missing). */
public class FileScanner {
    private final String dirPath;

    public FileScanner(String dirPath) {
        this.dirPath = dirPath;
    }

    public List<DownloadedFile> scan() {
        List<DownloadedFile> files = new ArrayList<>();
        scan(new File(dirPath), files);
        return files;
    }

    private static void scan(File dir, List<DownloadedFile> files) {
        File[] children = dir.listFiles();
        // listFiles returns null for a missing path, a plain file or an unreadable folder. That
        // branch therefore contributes nothing.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Subfolder contents are added in the order listFiles returns them, which is not
                // sorted.
                scan(child, files);
            } else {
                files.add(new DownloadedFile(child.getAbsolutePath(),
                        new DownloadedFile.Info(child.getName(), child.length(), child.lastModified())));
            }
        }
    }
}
