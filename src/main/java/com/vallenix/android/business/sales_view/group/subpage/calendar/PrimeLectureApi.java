/*
 * Declares the HTTP endpoints, using Retrofit and RxJava, that the calendar feature uses.
 */
package com.vallenix.android.business.sales_view.group.subpage.calendar;

import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PrimeLectureApi {

    /**
     * Loads the full syllabus, whose phases become the dialog's tabs.
     */
    @GET("android/prime_lectures/get_syllabus")
    Observable<BaseRsp<Syllabus>> getSyllabus(@Query("prime_lecture_id") long primeLectureId);

    /**
     * Fetches the details of one phase for a single pager page.
     */
    @GET("android/prime_lectures/get_syllabus_phase")
    Observable<BaseRsp<Syllabus.Phase>> getSyllabusPhase(
            @Query("prime_lecture_id") long primeLectureId,
            @Query("phase_id") long phaseId
    );

    /**
     * Maps a content item to its lecture id; `loadAndShow` treats a result of 0 as "no calendar".
     */
    @GET("android/prime_lectures/content_prime_lecture")
    Observable<BaseRsp<Long>> queryContentLectureId(
            @Query("content_type") long contentType,
            @Query("content_id") long contentId
    );
}
