package unnamed;

import androidx.media3.common.j;

/**
 * Each call receives the requesting item and returns the manager to use for it.
 */
public interface DrmSessionManagerFactory {

  /**
   * Creates a {@link androidx.media3.exoplayer.drm.c} for the given {@link j}.
   *
   * @param requestedMediaItem The media item requesting the manager.
   * @return A configured instance of {@link androidx.media3.exoplayer.drm.c}.
   */
  androidx.media3.exoplayer.drm.c createDrmSessionManager(j requestedMediaItem);
}
