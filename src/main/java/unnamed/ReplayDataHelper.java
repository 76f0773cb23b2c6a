package unnamed;

import java.io.File;

/** Whether an episode's replay data is on this device: 1 when its keynote PDF is kept, else 0. */
public final class ReplayDataHelper {
    private ReplayDataHelper() {
    }

    public static int getReplayState(String prefix, long episodeId, int replayDataVersion, long keynoteId,
                                     int bizType, String bizId, Object extra) {
        return new File(PdfPathHelper.getPdfPath(episodeId, replayDataVersion, prefix, keynoteId)).isFile() ? 1 : 0;
    }
}
