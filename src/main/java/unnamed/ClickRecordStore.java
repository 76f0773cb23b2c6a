/*
 * Persists per-lecture click and open timestamps as longs in a key-value store under the "ke"
 * namespace. Each key is a fixed prefix joined with the ids by underscores through String.format.
 * A getter and its setter share a prefix, so both must change together. Missing keys read as 0,
 * except the extra-lecture and extra-episode-set getters, which fall back to the lecture's
 * first-open time.
 */
package unnamed;

public class ClickRecordStore {
    /**
     * Key is the prefix plus "_" plus the id, e.g. lecture 42 gives
     * "my_lecture_detail_first_time_open_42"; 0 means no time was stored.
     */
    public static long getMyLectureFirstOpenTime(long lectureId) {
        return KeyValueStore.getLong("ke", String.format("%s_%s", "my_lecture_detail_first_time_open", Long.valueOf(lectureId)), 0L).longValue();
    }

    /**
     * Before any click the result equals the first-open time, or 0 if that was never stored
     * either.
     */
    public static long getMyLectureLastClickExtraLecture(long lectureId) {
        return KeyValueStore.getLong("ke", String.format("%s_%s", "my_lecture_detail_last_click_extra_lecture", Long.valueOf(lectureId)), getMyLectureFirstOpenTime(lectureId)).longValue();
    }

    /**
     * Key adds the episode number, e.g. lecture 42 and episode 3 give
     * "episode_material_fold_last_click_42_3".
     */
    public static long getEpisodeMaterialFoldLastClick(long lectureId, int episode) {
        return KeyValueStore.getLong("ke", String.format("%s_%s_%s", "episode_material_fold_last_click", Long.valueOf(lectureId), Integer.valueOf(episode)), 0L).longValue();
    }

    public static long getSupplementMaterialFoldLastClick(long lectureId, long teacherId) {
        return KeyValueStore.getLong("ke", String.format("%s_%s_%s", "supplement_material_fold_last_click", Long.valueOf(lectureId), Long.valueOf(teacherId)), 0L).longValue();
    }

    public static long getExtraEpisodeSetLastClick(long lectureId, long teacherId) {
        return KeyValueStore.getLong("ke", String.format("%s_%s_%s", "extra_episode_set_last_click", Long.valueOf(lectureId), Long.valueOf(teacherId)), getMyLectureFirstOpenTime(lectureId)).longValue();
    }

    public static void setMyLectureFirstOpenTime(long lectureId, long time) {
        KeyValueStore.putLong("ke", String.format("%s_%s", "my_lecture_detail_first_time_open", Long.valueOf(lectureId)), time);
    }

    public static void setMyLectureLastClickExtraLecture(long lectureId, long time) {
        KeyValueStore.putLong("ke", String.format("%s_%s", "my_lecture_detail_last_click_extra_lecture", Long.valueOf(lectureId)), time);
    }

    /**
     * Keyed by the prime value rather than a lecture id, and defaults to 0 rather than to a
     * first-open time.
     */
    public static long getSystemLastClickExtraLecture(long prime) {
        return KeyValueStore.getLong("ke", String.format("%s_%s", "system_last_click_extra_lecture", Long.valueOf(prime)), 0L).longValue();
    }

    public static void setSystemLastClickExtraLecture(long prime, long time) {
        KeyValueStore.putLong("ke", String.format("%s_%s", "system_last_click_extra_lecture", Long.valueOf(prime)), time);
    }

    public static long getSystemExtraEpisodeSetLastClick(long prime, long teacherId) {
        return KeyValueStore.getLong("ke", String.format("%s_%s_%s", "system_extra_episode_set_last_click", Long.valueOf(prime), Long.valueOf(teacherId)), 0L).longValue();
    }

    public static void setEpisodeMaterialFoldLastClick(long lectureId, int episode, long time) {
        KeyValueStore.putLong("ke", String.format("%s_%s_%s", "episode_material_fold_last_click", Long.valueOf(lectureId), Integer.valueOf(episode)), time);
    }

    public static void setSupplementMaterialFoldLastClick(long lectureId, long teacherId, long time) {
        KeyValueStore.putLong("ke", String.format("%s_%s_%s", "supplement_material_fold_last_click", Long.valueOf(lectureId), Long.valueOf(teacherId)), time);
    }

    public static void setExtraEpisodeSetLastClick(long lectureId, long teacherId, long time) {
        KeyValueStore.putLong("ke", String.format("%s_%s_%s", "extra_episode_set_last_click", Long.valueOf(lectureId), Long.valueOf(teacherId)), time);
    }

    public static void setSystemExtraEpisodeSetLastClick(long prime, long teacherId, long time) {
        KeyValueStore.putLong("ke", String.format("%s_%s_%s", "system_extra_episode_set_last_click", Long.valueOf(prime), Long.valueOf(teacherId)), time);
    }
}
