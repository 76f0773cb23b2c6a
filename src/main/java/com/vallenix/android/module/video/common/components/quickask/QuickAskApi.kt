package com.vallenix.android.module.video.common.components.quickask

import com.vallenix.android.retrofit.data.BaseRsp
import unnamed.ApiEnvironment
import unnamed.Body
import unnamed.GetRequest
import io.reactivex.Observable
import unnamed.Path
import unnamed.PostRequest
import unnamed.QueryParam

/**
 * Request contracts for quick-ask features. Every call returns an Observable wrapping a BaseRsp
 * around the payload.
 */
interface QuickAskApi {

    /**
     * 提问
     */
    @PostRequest("/primelecture/android/user_quick_questions/ask")
    fun askQuickQuestion(@Body body: QuickAskRequest): Observable<BaseRsp<Boolean>>

    /**
     * 获取目录下的问题
     */
    @GetRequest("/android/v3/episode_ai/episodes/{id}/catalog/questions")
    fun getCatalogQuestions(
        @Path("id") id: Long,
        @QueryParam("ppt_page") pageIndex: Int,
        @QueryParam("timestamp_in_mill") timestampMill: Long,
        @QueryParam("biz_id") bizId: String,
        @QueryParam("bizType") bizType: Int
    ): Observable<BaseRsp<List<QuestionInfo>>>

    /**
     * 获取答疑老师列表
     */
    @GetRequest("/primelecture/android/user_quick_questions/get_qa_teachers")
    fun getQaTeachers(
        @QueryParam("episode_id") episodeId: Long,
        @QueryParam("tiku_prefix") tiCourse: String?,
        @QueryParam("ke_prefix") keCourse: String?,
        @QueryParam("question_id") questionId: Long
    ): Observable<BaseRsp<List<QuickAskTeacher>>>

    /**
     * 查询该课程是否为用户的 prime lecture
     */
    @GetRequest("/primelecture/android/user_prime_lectures/is_user_prime_lecture")
    fun isUserPrimeLecture(@QueryParam("ke_prefix") kePrefix: String): Observable<BaseRsp<Boolean>>

    /**
     * Both URLs are read once, when the companion object is first loaded. Later changes in
     * ApiEnvironment do not reach these values.
     */
    companion object Urls {
        val rootUrl: String = ApiEnvironment.getRootUrl()
        val keApiBaseUrl: String = ApiEnvironment.getKeApiBaseUrl()
    }
}
