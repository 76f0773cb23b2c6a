package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The complaint calls of the class pages: the reasons offered for a kind of content, and a
 * complaint about one item with the reasons picked (comma-joined). They go to the same spam
 * endpoints as the share part's ComplainApi.
 */
public interface ComplainApi {

    static ComplainApi get() {
        return RetrofitFactory.getInstance(0).getApi(HostManager.instance.baseUrl(), ComplainApi.class);
    }

    @GET("/android/v3/spam/tags")
    Observable<BaseRsp<List<String>>> getReasons(@Query("biz_type") int type);

    @POST("/android/v3/spam/report")
    Observable<BaseRsp<Boolean>> complain(@Query("biz_type") int type, @Query("biz_id") String id,
            @Query("tags") String tags);
}
