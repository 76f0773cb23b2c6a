package unnamed;

import com.vallenix.android.business.salecenter.data.SaleGuide;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The sale center's API on the app's server: the guides of a sale. */
public interface ShareInfoApi {
    static ShareInfoApi instance() {
        return ServiceCreator.create(HostManager.instance.baseUrl() + "/", ShareInfoApi.class);
    }

    @GET("/android/v3/sales/{saleId}/guides")
    c35<BaseRsp<List<SaleGuide>>> listSaleGuides(@Path("saleId") long saleId, @Query("len") int len, @Query("start") int start);
}
