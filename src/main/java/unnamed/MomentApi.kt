/*
 * Declares HTTP endpoints for fetching a user's main page info by ownerId and for following a user
 * by ownerId, each returning an Observable of a BaseRsp wrapper. The companion builds an
 * implementation bound to AppConfig.BASE_URL.
 */
package unnamed

import io.reactivex.Observable
import com.vallenix.android.business.moment.bean.UserMainPageInfo
import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.http.Query

interface MomentApi {

    @HttpGet("/android/user/mainpage/info")
    fun getMainPageInfo(@Query("ownerId") ownerId: Long): Observable<BaseRsp<UserMainPageInfo>>

    @pi2
    @HttpPost("/android/user/follow")
    fun followUser(@FormField("ownerId") ownerId: Long): Observable<BaseRsp<Boolean>>

    companion object {
        // This is a getter with no backing field, so RetrofitFactory is asked for the API on every
        // access.
        val api3: MomentApi
            get() = RetrofitFactory.getInstance().getApi(AppConfig.BASE_URL, MomentApi::class.java)
    }
}
