/*
 * Declares the Retrofit endpoints of the exercise service: fetching an exercise, its solution,
 * report and status, pre-submit verification, answer submission, answer-image signing, upload and
 * deletion, and solution files from arbitrary URLs. The companion object implements the interface
 * by delegating to an instance built by RetrofitFactory against the base URL plus "exercise/", so
 * callers invoke endpoints directly on ExerciseApi. Most endpoints return a Call that the caller
 * executes, while the companion's suspend helpers await their calls and return the unwrapped
 * result.
 */
package com.dalvavia.android.exercise

import com.vallenix.android.business.question.data.UniSolutions
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.business.question.data.report.CombineExerciseReport
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.extension.awaitResult
import com.vallenix.android.retrofit.extension.awaitBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url
import kotlin.coroutines.cancellation.CancellationException
import unnamed.HostConfig
import unnamed.JsonUtils
import unnamed.RetrofitFactory

interface ExerciseApi {
    @GET("getExercise")
    fun questionExercise(@Query("key") exerciseKey: String, @Query("format") format: String = "ubb"): Call<BaseRsp<K12Exercise>>

    @GET("getSolution")
    fun solutionExercise(@Query("key") exerciseKey: String, @Query("format") format: String = "ubb"): Call<BaseRsp<K12Exercise>>

    @POST
    fun submitByUrl(@Url url: String): Call<BaseRsp<Boolean>>

    @POST
    fun submitAnswers(@Url url: String, @Body answers: RequestBody): Call<BaseRsp<Boolean>>

    @POST("submit")
    fun submit(@Query("key") exerciseKey: String): Call<BaseRsp<Boolean>>

    @GET("getReport")
    fun report(@Query("key") exerciseKey: String, @Query("format") format: String = "ubb"): Call<BaseRsp<CombineExerciseReport>>

    /**
     * Same getExercise endpoint as questionExercise, but the response is parsed into
     * ExerciseStatus instead of K12Exercise.
     */
    @GET("getExercise")
    fun exerciseStatus(@Query("key") exerciseKey: String, @Query("format") format: String = "ubb"): Call<BaseRsp<ExerciseStatus>>

    @POST("preSubmit")
    fun verifyExercise(@Query("key") exerciseKey: String, @Query("format") format: String = "ubb"): Call<BaseRsp<K12VerifyExercise>>

    @POST("delAnswerImage")
    fun deleteAnswerImage(@Query("key") exerciseKey: String, @Query("path") path: String): Call<Unit>

    @POST("generateAnswerPostSignature")
    fun generateAnswerSignature(@Query("key") exerciseKey: String, @Body body: ImageUploadBody): Call<BaseRsp<ImageUploadInfo>>

    /**
     * The image body is PUT to the URL exactly as passed; the response body is discarded because
     * the type is Call<Unit>.
     */
    @PUT
    fun uploadImage(@Url url: String, @Body image: RequestBody): Call<Unit>

    /**
     * max-stale=7200 allows a cached response up to 7200 seconds past expiry, when the OkHttp
     * client has a cache.
     */
    @GET @Headers("Cache-Control:max-stale=7200")
    fun fetchUniSolutions(@Url url: String): Call<UniSolutions>

    /**
     * The delegate is built once, when the companion object is first initialised, so the base URL
     * is read at that moment.
     */
    companion object : ExerciseApi by RetrofitFactory.getInstance(0)
        .getApi(HostConfig.getBaseUrl() + "exercise/", ExerciseApi::class.java) {

        // Relies on the default "ubb" format parameter of verifyExercise.
        fun verifyExerciseByKey(exerciseKey: String): Call<BaseRsp<K12VerifyExercise>> {
            return verifyExercise(exerciseKey)
        }

        suspend fun uniSolutions(urls: List<String>): UniSolutions {
            // URLs are tried in order and the first successful response is returned; any exception
            // other than cancellation moves on to the next. An empty list, or one where every URL fails, ends in the
            // exception below.
            urls.forEach {
                try {
                    return fetchUniSolutions(it).awaitBody()
                } catch (e: CancellationException) {
                    // Rethrowing keeps coroutine cancellation from being treated as one failed
                    // URL, which would otherwise continue the loop.
                    throw e
                } catch (e: Exception) {
                    // try the next url
                }
            }
            throw IllegalStateException("No solutions found")
        }

        suspend fun updateAnswer(url: String, answers: List<UserAnswer>): Boolean {
            // The whole list is serialized into a single JSON payload and posted to the
            // caller-supplied URL, and awaitResult yields its Boolean.
            val json = JsonUtils.toJson(answers)
            return submitAnswers(url, json.toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())).awaitResult()
        }
    }
}
