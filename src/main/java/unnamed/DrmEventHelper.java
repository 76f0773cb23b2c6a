/*
 * Keeps a deprecated static entry point whose body is empty, so calls have no effect.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * 已弃用的空实现
 */
public final class DrmEventHelper {

    @Deprecated
    public static void releaseDrmSession(
            androidx.media3.exoplayer.drm.b drmSession,
            int drmSessionManagerReferenceCount,
            @Nullable androidx.media3.exoplayer.source.i.b mediaPeriodId) {
    }

}
