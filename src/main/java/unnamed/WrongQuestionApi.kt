/*
 * Declares Retrofit endpoints for wrong-question collections: the home list with filters,
 * solutions by request key, deletion, filter options and answer submission, each returning a Call
 * of BaseRsp. WrongQuestionApiImpl creates the Retrofit service once per instance against
 * HostConfig's base URL and forwards every call to it. The companion delegates to the shared
 * instance, so callers can invoke the methods directly on WrongQuestionApi.
 */
package unnamed

import com.vallenix.android.business.question.data.UniSolutions
import com.vallenix.android.retrofit.data.BaseRsp
import com.dalvavia.android.exercise.wrong.AllWrongQuestionInfo
import com.dalvavia.android.exercise.wrong.SubmitSingleAnswer
import com.dalvavia.android.exercise.wrong.home.WrongFilters
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface WrongQuestionApi {
    /**
     * Defaults apply when Kotlin callers omit arguments, and -1 is still sent as a value for the
     * three filters. subjectType goes out under the query name subjectId.
     */
    @GET("wrong/question/collect/home")
    fun wrongQuestions(
        @Query("wrongType")
        wrongType: Int = 0,
        @Query("timeFilterType")
        timeFilterType: Int = -1,
        @Query("sourceFilterType")
        sourceFilterType: Int = -1,
        @Query("subjectId")
        subjectType: Int = -1,
        @Query("pageSize")
        pageSize: Int = 20,
        @Query("format")
        format: String = "ubb"
    ): Call<BaseRsp<AllWrongQuestionInfo>>

    @GET("question/solutions")
    fun solutions(@Query("requestKey") requestKey: String): Call<BaseRsp<UniSolutions>>

    @POST("wrong/question/collect/delete")
    fun deleteQuestions(@Body questionKeys: List<String>): Call<BaseRsp<String>>

    @GET("wrong/question/collect/home/filter")
    fun wrongFilters(): Call<BaseRsp<WrongFilters>>

    @POST("wrong/question/collect/submit")
    fun submitAnswer(@Body answer: SubmitSingleAnswer): Call<BaseRsp<String>>

    class WrongQuestionApiImpl : WrongQuestionApi {
        // Built when the instance is constructed, so the base URL is read once at that point and
        // kept for the life of this instance.
        private val api =
            ServiceCreator.create(HostConfig.getBaseUrl(), WrongQuestionApi::class.java)

        override fun wrongQuestions(
            wrongType: Int,
            timeFilterType: Int,
            sourceFilterType: Int,
            subjectType: Int,
            pageSize: Int,
            format: String
        ): Call<BaseRsp<AllWrongQuestionInfo>> {
            return api.wrongQuestions(wrongType, timeFilterType, sourceFilterType, subjectType, pageSize, format)
        }

        override fun solutions(requestKey: String): Call<BaseRsp<UniSolutions>> {
            return api.solutions(requestKey)
        }

        override fun deleteQuestions(questionKeys: List<String>): Call<BaseRsp<String>> {
            return api.deleteQuestions(questionKeys)
        }

        override fun wrongFilters(): Call<BaseRsp<WrongFilters>> {
            return api.wrongFilters()
        }

        override fun submitAnswer(answer: SubmitSingleAnswer): Call<BaseRsp<String>> {
            return api.submitAnswer(answer)
        }

        companion object {
            val INSTANCE = WrongQuestionApiImpl()
        }
    }

    /**
     * Every method is forwarded to WrongQuestionApiImpl.INSTANCE, and INSTANCE here refers to that
     * same object, so both paths share one Retrofit service.
     */
    companion object : WrongQuestionApi by WrongQuestionApiImpl.INSTANCE {
        val INSTANCE = WrongQuestionApiImpl.INSTANCE
    }
}
