package unnamed;

import com.vallenix.android.business.ke.data.Episode;

/** Whether an episode is one of the self-study ("shouna") episodes, which unlock one by one. */
public final class ShounaHelper {
    private ShounaHelper() {
    }

    public static boolean isShouna(Episode episode) {
        return episode != null && (episode.getType() == Episode.EPISODE_TYPE_SHOUNA
                || Episode.KE_PREFIX_SHOUNA.equals(episode.getKePrefix()));
    }
}
