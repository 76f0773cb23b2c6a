package unnamed;

import com.vallenix.android.business.ke.data.Episode;

/** Rules about an episode that several screens show alike. */
public final class EpisodeUtils {
    private EpisodeUtils() {
    }

    /** An episode without an end after its start shows its start time alone, not a range. */
    public static boolean showStartTimeOnly(Episode episode) {
        return episode.getEndTime() <= episode.getStartTime();
    }

    /** Audio only: the class sends no video (media type audio). */
    public static boolean isAudioOnly(Episode episode) {
        return episode != null && episode.getMediaType() == Episode.MEDIA_TYPE_AUDIO;
    }

    /** The class has no video to show. */
    public static boolean isVideoHidden(Episode episode) {
        return episode == null || !episode.isHasVideo();
    }

    /** Students may take the mic: the multi-mic classes. */
    public static boolean isMicEnabled(Episode episode) {
        return episode != null && episode.getType() == Episode.EPISODE_TYPE_MULTI_MIC;
    }

    /** A small class: its live config puts students in groups. */
    public static boolean isSmallCourse(Episode episode) {
        return episode != null && episode.getLiveConfig() != null && episode.getLiveConfig().getSupportMultiGroup();
    }

    /** A class on TV, whose teacher's sound the app leaves to the TV. */
    public static boolean isSpecialEpisode(Episode episode) {
        return episode != null && episode.getType() == Episode.EPISODE_TYPE_TV;
    }

    /** Video forwarded with a delay (the live config's forward type). */
    public static boolean isDelayedVideo(Episode episode) {
        return episode != null && episode.getLiveConfig() != null && episode.getLiveConfig().getAvForwardType() == 1;
    }

    /** The class hands out exercises. */
    public static boolean isExerciseEnabled(Episode episode) {
        return episode != null && (episode.getDisplayExercise()
                || (episode.getLiveConfig() != null && episode.getLiveConfig().isSupportExercise()));
    }
}
