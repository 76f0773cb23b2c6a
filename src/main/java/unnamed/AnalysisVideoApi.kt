package unnamed

import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The analysis videos of questions: each question key with its video's episode, or none. */
interface AnalysisVideoApi {
    @GET("analysis/videos")
    fun fetchVideos(@Query("questionKeys") questionKeys: String): Call<BaseRsp<Map<String, Episode?>>>

    companion object : AnalysisVideoApi by RetrofitFactory.getInstance(0)
        .getApi(HostConfig.getBaseUrl() + "exercise/", AnalysisVideoApi::class.java)
}
