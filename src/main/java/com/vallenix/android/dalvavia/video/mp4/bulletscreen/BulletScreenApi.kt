/*
 * Declares the two replay comment endpoints as Retrofit GET calls, with every argument sent as a
 * query parameter and results wrapped in BaseRsp inside RxJava Observables. INSTANCE is a
 * hand-written implementation that forwards each call to a Retrofit proxy of this same interface,
 * so callers never build the proxy themselves. Nothing here applies a scheduler before the
 * Observable is returned.
 */
package com.vallenix.android.dalvavia.video.mp4.bulletscreen

import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.dalvavia.video.mp4.data.BulletScreen
import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.RetrofitFactory
import io.reactivex.Observable
import unnamed.HostManager

interface BulletScreenApi {

    /**
     * 获取实时历史弹幕
     *
     * @param episodeId 分集id
     * @param relativeTime 当前时间戳 毫秒
     * @param minuteInterval 往后几分钟
     * @param bizType 业务类型
     * @param bizId 业务ID
     */
    @GET("livereplay/replay/lectures/real/time/get/comment")
    fun fetchComments(@Query("episodeId") episodeId: Long,
                      @Query("relativeTime") relativeTime: Long,
                      @Query("minuteInterval") minuteInterval: Int,
                      @Query("biz_type") bizType: Int,
                      @Query("biz_id") bizId: String): Observable<BaseRsp<List<BulletScreen>>>

    /**
     * 发送弹幕
     *
     * @param episodeId 分集id
     * @param comment 内容
     * @param bizType 业务类型
     * @param relativeTime 当前时间戳 毫秒
     */
    @GET("livereplay/replay/lectures/real/time/send/comment")
    fun sendComment(@Query("episodeId") episodeId: Long,
                    @Query("comment") comment: String,
                    @Query("relativeTime") relativeTime: Long,
                    @Query("biz_type") bizType: Int,
                    @Query("biz_id") bizId: String): Observable<BaseRsp<Boolean>>

    companion object {
        // Built once, when the companion is first loaded, so the base URL below is read a single
        // time per process.
        val INSTANCE: BulletScreenApi = BulletScreenApiImpl()
    }

    class BulletScreenApiImpl : BulletScreenApi {
        /**
         * The base URL is the host, then /android/, the product code and /v3/; the relative paths
         * in the annotations resolve against it.
         */
        private val service: BulletScreenApi = RetrofitFactory.getInstance(0).getApi(
                HostManager.instance.baseUrl() + "/android/" + FbAppConfig.getInstance().productCode
                        + "/v3/", BulletScreenApi::class.java)

        override fun fetchComments(episodeId: Long, relativeTime: Long, minuteInterval: Int, bizType: Int, bizId: String): Observable<BaseRsp<List<BulletScreen>>> {
            return service.fetchComments(episodeId, relativeTime, minuteInterval, bizType, bizId)
        }

        override fun sendComment(episodeId: Long, comment: String, relativeTime: Long, bizType: Int, bizId: String): Observable<BaseRsp<Boolean>> {
            return service.sendComment(episodeId, comment, relativeTime, bizType, bizId)
        }
    }
}
