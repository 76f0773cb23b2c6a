/*
 * Declares the GET request for an exercise solution. format=ubb is fixed in the path, key and
 * routecs are sent as query parameters, and the result is an unexecuted Call of
 * BaseRsp<SolutionVO>. ApiImpl forwards each call to an api obtained for the HostConfig base URL
 * from RetrofitFactory instance 0.
 */
package unnamed

import com.vallenix.android.business.question.data.SolutionVO
import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface SolutionApi {

    @GET("exercise/getSolution?format=ubb")
    fun getSolution(
        @Query("key") exerciseKey: String,
        @Query("routecs") routecs: String,
    ): Call<BaseRsp<SolutionVO>>


    class ApiImpl : SolutionApi {
        private val api: SolutionApi = HostConfig.getBaseUrl().let { baseUrl ->
            RetrofitFactory.getInstance(0).getApi(baseUrl, SolutionApi::class.java)
        }

        @GET("exercise/getSolution?format=ubb")
        override fun getSolution(
            @Query("key") exerciseKey: String,
            @Query("routecs") routecs: String,
        ) = api.getSolution(exerciseKey, routecs)

        companion object {
            val INSTANCE = ApiImpl()
        }
    }

    companion object {
        /**
         * Both companions expose the same single ApiImpl, whose api is built when that instance is
         * first created.
         */
        val INSTANCE = ApiImpl.INSTANCE
    }
}
