package com.vallenix.android.business.ke.downloader.material;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import unnamed.GetRequest;
import unnamed.PathParam;
import unnamed.QueryParam;
import unnamed.Single;

/**
 * Request definition for a material's download location. Its result carries a single url and a
 * list of candidate urls.
 */
public interface MaterialApi {

    /**
     * kePrefix and materialId fill the path. The episode's biz type, biz id and id go as query
     * parameters.
     */
    @GetRequest("/android/{kePrefix}/v3/livereplay/materials/{materialId}/path")
    Single<BaseRsp<Url>> getMaterialPath(@PathParam("kePrefix") String kePrefix, @PathParam("materialId") String materialId, @QueryParam("biz_type") int bizType, @QueryParam("biz_id") String bizId, @QueryParam("episode_id") long episodeId);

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
