/*
 * Declares a Retrofit endpoint that returns the DailyCommentEpisode list for one prime lecture and
 * day, wrapped in BaseRsp and emitted as an RxJava Observable. It also declares two data holders:
 * a lecture's brief info and a selectable list item that wraps it.
 */
package com.vallenix.android.ke.api;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.ke.comment.episode.jpbdaily.DailyCommentEpisode;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import retrofit2.http.GET;
import io.reactivex.Observable;
import retrofit2.http.Query;

public interface JPBKeApi {

    @GET("android/user_prime_lectures/user_episode_comments/offline_prime_lecture_episodes")
    Observable<BaseRsp<List<DailyCommentEpisode>>> getOfflineEpisodes(
            @Query("prime_lecture_id") long primeLectureId,
            @Query("day") long day);

    /**
     * 某课的课程基本信息
     */
    class PrimeLectureBrief extends BaseData {
        public int id;
        public String title;
        public String brief;
    }

    class PrimeLectureItem extends BaseData {
        public long id;
        private PrimeLectureBrief lecture;
        private boolean selected;

        public long getId() {
            return id;
        }

        public String getTitle() {
            // A missing nested lecture yields an empty title instead of null, so callers can show
            // the result directly.
            return lecture == null ? "" : lecture.title;
        }

        public boolean isSelected() {
            return selected;
        }
    }
}
