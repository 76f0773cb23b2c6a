/*
 * Declares a Retrofit endpoint that looks up where a material can be fetched, returning an RxJava
 * Single of a response whose payload carries a single url and a list of urls.
 */
package com.vallenix.android.business.ke.downloader.material;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import io.reactivex.Single;

public interface MaterialApi {

    /**
     * The two path placeholders are filled from kePrefix and materialId, and the biz_type, biz_id
     * and episode_id values go into the query string.
     */
    @GET("/android/{kePrefix}/v3/livereplay/materials/{materialId}/path")
    Single<BaseRsp<Url>> getMaterialPath(@Path("kePrefix") String kePrefix, @Path("materialId") String materialId, @Query("biz_type") int bizType, @Query("biz_id") String bizId, @Query("episode_id") long episodeId);

    class Url extends BaseData {
        private String url;
        private List<String> urls;

        public String getUrl() {
            return url;
        }

        public List<String> getUrls() {
            return urls;
        }
    }
}
