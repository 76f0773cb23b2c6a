/*
 * Builds the public class analytics events from the tab or episode and the source extra of the
 * launching intent. Each event adds its parameters to the shared Analytics instance, then tracks
 * it by name.
 */
package unnamed;

import android.content.Intent;

import com.vallenix.android.business.ke.data.PublicClassEpisode;

/** The public class home's analytics events: a tab shown or tapped, an episode's row tapped. */
public final class PublicClassTracker {
    private static final String[] PAGES = {"publicClass.all", "publicClass.today", "publicClass.coming"};

    private PublicClassTracker() {
    }

    public static String getPageName(int groupType) {
        // Out-of-range group types fall back to a plain name: 2 gives "publicClass.coming", 3 or
        // -1 give "publicClass".
        return groupType >= 0 && groupType < PAGES.length ? PAGES[groupType] : "publicClass";
    }

    public static void logTabShow(Intent intent, int tab, int episodeCount) {
        // fb_source is null when the intent has no such extra.
        Analytics.getInstance().addParam("tab", tab).addParam("episode_num", episodeCount)
                .addParam("fb_source", intent.getStringExtra("fb_source")).track("fb_public_class_tab_show");
    }

    public static void logTabClick(Intent intent, int tab, int episodeCount) {
        Analytics.getInstance().addParam("tab", tab).addParam("episode_num", episodeCount)
                .addParam("fb_source", intent.getStringExtra("fb_source")).track("fb_public_class_tab_click");
    }

    public static void logItemClick(Intent intent, String element, int groupType, int episodeNum,
            PublicClassEpisode episode, String status) {
        // tab is groupType + 1 here, so group 0 is logged as tab 1, while the tab events log tab
        // as passed; a null episode gives episode_id 0.
        Analytics.getInstance().addParam("element", element).addParam("tab", groupType + 1)
                .addParam("episode_num", episodeNum).addParam("ke_course", episode.getKePrefix())
                .addParam("episode_id", episode.getEpisode() == null ? 0 : episode.getEpisode().getId())
                .addParam("status", status).track("fb_public_class_item_click");
    }
}
