package unnamed;

import android.content.Context;

/**
 * Opens an episode through its play route ("/{kePrefix}/episode/{episodeId}/play"), which
 * VideoRouter handles.
 */
public final class EpisodeNavigator {

    public static boolean navigate(Context context, String kePrefix, long episodeId, int bizType, String bizId) {
        return Router.getInstance().navigate(context, new RouteRequest.Builder()
                .setPath(String.format("/%s/episode/%s/play", kePrefix, episodeId))
                .putParam("bizType", bizType)
                .putParam("bizId", bizId)
                .build());
    }
}
