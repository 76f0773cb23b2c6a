/*
 * Lists episode downloads under the directory derived from dirPath: each entry whose name is all
 * digits is taken as an episode id, and its metadata is loaded from EpisodeMetaStore.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.vallenix.android.business.ke.downloader.EpisodeDownloadMeta;

import java.io.File;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * @description 扫描文件
 */
public class DownloadScanner implements ItemScanner<EpisodeDownloadMeta> {

    public final String dirPath;

    public DownloadScanner(String dirPath) {
        this.dirPath = dirPath;
    }

    @Override
    public List<EpisodeDownloadMeta> scan() {
        File downloadRoot = new File(DownloadPathUtils.getDownloadDir(dirPath));
        if (!FileUtils.isDir(downloadRoot)) {
            return Collections.emptyList();
        }

        // Only digit-only names pass, because each is parsed as a long id below; a digit name too
        // large for a long makes parseLong throw.
        File[] files = downloadRoot.listFiles(DownloadScanner::acceptDigitName);
        if (CollectionUtils2.isEmpty(files)) {
            return Collections.emptyList();
        }

        List<EpisodeDownloadMeta> metas = new LinkedList<>();
        for (File episodeDir : files) {
            EpisodeDownloadMeta meta = EpisodeMetaStore.loadDownloadMeta(dirPath, Long.parseLong(episodeDir.getName()));
            // Entries with no stored metadata are left out.
            if (meta != null) {
                metas.add(meta);
            }
        }

        return metas;
    }

    public static boolean acceptDigitName(File dir, String name) {
        return TextUtils.isDigitsOnly(name);
    }
}
