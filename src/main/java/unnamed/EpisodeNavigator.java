package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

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

    /** From a fragment, for a result (requestCode) that reaches the fragment; from names the page. */
    public static boolean openEpisode(Fragment fragment, String kePrefix, long episodeId, int bizType, String bizId,
                                      String from, int requestCode) {
        return Router.getInstance().route(fragment, new RouteRequest.Builder()
                .setPath(String.format("/%s/episode/%s/play", kePrefix, episodeId))
                .putParam("bizType", bizType)
                .putParam("bizId", bizId)
                .putParam("from", from)
                .setRequestCode(requestCode)
                .build());
    }
}
