/*
 * Declares Retrofit calls that return RxJava Observables of BaseRsp-wrapped data: a teacher by id,
 * and that teacher's episodes and episode comments, paged by a start offset and a len count.
 */
package unnamed;

import io.reactivex.Observable;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.ke.data.EpisodeComment;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** A teacher's page on the app's server: the teacher, the episodes taught and their comments, by offset. */
public interface TeacherApi {
    static TeacherApi getInstance() {
        // Builds a new service on each call from the host's current base URL plus a slash; each
        // path's leading slash then resolves it from the host root.
        return ServiceCreator.create(HostManager.instance.baseUrl() + "/", TeacherApi.class);
    }

    @GET("/android/v3/teachers/{teacherId}")
    Observable<BaseRsp<Teacher>> getTeacher(@Path("teacherId") long teacherId);

    @GET("/android/v3/teachers/{teacherId}/episodes")
    Observable<BaseRsp<List<Episode>>> getEpisodes(@Path("teacherId") long teacherId, @Query("ke_prefix") String kePrefix,
                                                   @Query("start") int start, @Query("len") int len);

    @GET("/android/v3/teachers/{teacherId}/episode_comments")
    Observable<BaseRsp<List<EpisodeComment>>> getComments(@Path("teacherId") long teacherId,
                                                         @Query("start") int start, @Query("len") int len);
}
