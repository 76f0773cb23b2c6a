/*
 * Retrofit interface for the course popup query, built against the app's base URL.
 */
package unnamed;

import io.reactivex.Observable;
import com.vallenix.android.business.advert.assistant.ShowCoursePopup;
import com.vallenix.android.retrofit.data.BaseRsp;

import retrofit2.http.GET;
import retrofit2.http.Query;

/** Asks the server whether buying a lecture shows the teacher's redirect question first. */
public interface CoursePopupApi {

    /**
     * All four values go as query parameters of one GET, and the answer comes wrapped in BaseRsp.
     */
    @GET("/android/v3/course_popup")
    Observable<BaseRsp<ShowCoursePopup>> getCoursePopup(@Query("course_id") int courseId,
                                                        @Query("content_id") long contentId,
                                                        @Query("content_type") int contentType,
                                                        @Query("from") int from);

    static CoursePopupApi getApi() {
        // A slash is appended because Retrofit requires its base URL to end in "/".
        return ServiceCreator.create(HostManager.instance.baseUrl() + "/", CoursePopupApi.class);
    }
}
