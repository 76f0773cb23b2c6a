/*
 * Retrofit interface for the report endpoints: fetch the tag list for a business type, request
 * upload targets for a number of images, and post a report. All parameters go as query strings,
 * including the JSON payload of the POST, and each call returns an Observable of a BaseRsp
 * wrapper.
 */
package com.vallenix.android.module.share.complain;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ComplainApi {

    @POST("/android/v3/spam/report")
    Observable<BaseRsp<Boolean>> reportSpam(
            @Query("biz_type") long bizType,
            @Query("biz_id") String bizId,
            @Query("tags") String tags,
            @Query("payload") String payload
            );

    @GET("/android/v3/spam/tags")
    Observable<BaseRsp<List<String>>> getTags(
            @Query("biz_type") long bizType
    );

    @GET("/android/v3/spam/image_upload_urls")
    Observable<BaseRsp<List<OssUploader>>> getImageUploadUrls(
            @Query("upload_count") int uploadCount,
            @Query("biz_type") long bizType
    );

    /**
     * One upload target: the image bytes are PUT to resourceUploadUrl, and resourceId is what the
     * report lists in imageIds.
     */
    class OssUploader extends BaseData {
        public String resourceId;
        public String resourceUploadUrl;
    }
}
