package com.vallenix.android.module.share.complain;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import unnamed.c35;
import unnamed.ha5;
import unnamed.r06;
import unnamed.xn2;

public interface ComplainApi {

    /**
     * tags is a comma-joined string and payload is JSON holding the comment and image ids.
     */
    @ha5("/android/v3/spam/report")
    c35<BaseRsp<Boolean>> reportSpam(
            @r06("biz_type") long bizType,
            @r06("biz_id") String bizId,
            @r06("tags") String tags,
            @r06("payload") String payload
            );

    @xn2("/android/v3/spam/tags")
    c35<BaseRsp<List<String>>> getTags(
            @r06("biz_type") long bizType
    );

    /**
     * upload_count should equal the number of images. Uploaders are matched to images by list
     * order.
     */
    @xn2("/android/v3/spam/image_upload_urls")
    c35<BaseRsp<List<OssUploader>>> getImageUploadUrls(
            @r06("upload_count") int uploadCount,
            @r06("biz_type") long bizType
    );

    /**
     * The URL receives the PUT upload, and the id is what the report references.
     */
    class OssUploader extends BaseData {
        public String resourceId;
        public String resourceUploadUrl;
    }
}
