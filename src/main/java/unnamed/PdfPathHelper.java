package unnamed;

import java.io.File;

/** Where a downloaded replay keeps its keynote PDF: in the episode's download folder, by replay version. */
public final class PdfPathHelper {
    private PdfPathHelper() {
    }

    public static String getPdfPath(long episodeId, int replayDataVersion, String prefix, long keynoteId) {
        return new File(DownloadPathUtils.getEpisodeDir(prefix, episodeId),
                replayDataVersion + "_" + keynoteId + ".pdf").getAbsolutePath();
    }
}
