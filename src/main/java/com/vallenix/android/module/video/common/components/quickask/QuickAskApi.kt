/*
 * Declares the Retrofit calls of the quick-ask feature: posting a question body, plus three GET
 * lookups keyed by episode, catalog position or course prefix. Each emits its payload wrapped in
 * BaseRsp through an RxJava Observable, and Retrofit leaves out any query parameter whose value is
 * null.
 */
package com.vallenix.android.module.video.common.components.quickask

import com.vallenix.android.retrofit.data.BaseRsp
import unnamed.ApiEnvironment
import retrofit2.http.Body
import retrofit2.http.GET
import io.reactivex.Observable
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

interface QuickAskApi {

    /**
     * 提问
     */
    @POST("/primelecture/android/user_quick_questions/ask")
    fun askQuickQuestion(@Body body: QuickAskRequest): Observable<BaseRsp<Boolean>>

    /**
     * 获取目录下的问题
     */
    @GET("/android/v3/episode_ai/episodes/{id}/catalog/questions")
    fun getCatalogQuestions(
        @Path("id") id: Long,
        @Query("ppt_page") pageIndex: Int,
        @Query("timestamp_in_mill") timestampMill: Long,
        @Query("biz_id") bizId: String,
        @Query("bizType") bizType: Int
    ): Observable<BaseRsp<List<QuestionInfo>>>

    /**
     * 获取答疑老师列表
     */
    @GET("/primelecture/android/user_quick_questions/get_qa_teachers")
    fun getQaTeachers(
        @Query("episode_id") episodeId: Long,
        @Query("tiku_prefix") tiCourse: String?,
        @Query("ke_prefix") keCourse: String?,
        @Query("question_id") questionId: Long
    ): Observable<BaseRsp<List<QuickAskTeacher>>>

    /**
     * 查询该课程是否为用户的 prime lecture
     */
    @GET("/primelecture/android/user_prime_lectures/is_user_prime_lecture")
    fun isUserPrimeLecture(@Query("ke_prefix") kePrefix: String): Observable<BaseRsp<Boolean>>

    /**
     * Both base URLs are read from ApiEnvironment once, when the companion is first used. Every
     * path here starts with a slash, so Retrofit keeps only the scheme and host of whichever base
     * it is given.
     */
    companion object Urls {
        val rootUrl: String = ApiEnvironment.getRootUrl()
        val keApiBaseUrl: String = ApiEnvironment.getKeApiBaseUrl()
    }
}
