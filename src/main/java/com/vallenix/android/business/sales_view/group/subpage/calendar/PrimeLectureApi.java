package com.vallenix.android.business.sales_view.group.subpage.calendar;

import com.vallenix.android.retrofit.data.BaseRsp;

import unnamed.c35;
import unnamed.r06;
import unnamed.xn2;

public interface PrimeLectureApi {

    /**
     * loadAndShow treats a lecture id of 0 from queryContentLectureId as no calendar.
     * getSyllabusPhase must receive a phase id from that lecture.
     */
    @xn2("android/prime_lectures/get_syllabus")
    c35<BaseRsp<Syllabus>> getSyllabus(@r06("prime_lecture_id") long primeLectureId);

    @xn2("android/prime_lectures/get_syllabus_phase")
    c35<BaseRsp<Syllabus.Phase>> getSyllabusPhase(
            @r06("prime_lecture_id") long primeLectureId,
            @r06("phase_id") long phaseId
    );

    @xn2("android/prime_lectures/content_prime_lecture")
    c35<BaseRsp<Long>> queryContentLectureId(
            @r06("content_type") long contentType,
            @r06("content_id") long contentId
    );
}
