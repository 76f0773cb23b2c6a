package unnamed

import com.vallenix.android.business.question.data.SolutionVO
import com.vallenix.android.retrofit.data.BaseRsp

interface SolutionApi {

    @xn2("exercise/getSolution?format=ubb")
    fun getSolution(
        @r06("key") exerciseKey: String,
        @r06("routecs") routecs: String,
    ): k30<BaseRsp<SolutionVO>>


    class ApiImpl : SolutionApi {
        // Built once for each ApiImpl, using the base URL ApiHost returns at construction time.
        private val api: SolutionApi = ApiHost.getBaseUrl().let { baseUrl ->
            ServiceCreator.getInstance(0).create(baseUrl, SolutionApi::class.java)
        }

        // Only key and routecs change between calls; format=ubb is fixed in the path.
        @xn2("exercise/getSolution?format=ubb")
        override fun getSolution(
            @r06("key") exerciseKey: String,
            @r06("routecs") routecs: String,
        ) = api.getSolution(exerciseKey, routecs)

        companion object {
            val INSTANCE = ApiImpl()
        }
    }

    companion object {
        /**
         * The same object as ApiImpl.INSTANCE, so both entry points share one service proxy.
         */
        val INSTANCE = ApiImpl.INSTANCE
    }
}
