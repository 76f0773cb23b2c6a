/*
 * Downloads a DynamicFile to the path DynamicFileCache gives for it, using a dedicated OkHttp
 * client. downloadFile first returns a verified cached file that exists. Otherwise it tries each
 * configured host, then the two URLs from DetailFetcher, stopping at the first success, and
 * reports either the destination file or the last error seen.
 */
package com.vallenix.android.lib.dynamic.res.download

import androidx.annotation.Keep
import com.vallenix.android.lib.dynamic.res.base.DynamicResConfig
import com.vallenix.android.lib.dynamic.res.base.data.DynamicFile
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import unnamed.BitmapConsumer
import unnamed.DetailFetcher
import unnamed.DynamicFileCache
import unnamed.FileDownloader
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

@Keep
object DynamicResDownloader {
    /**
     * Base client the download client is built from; a plain OkHttpClient is used when unset
     */
    var defaultOkHttp: OkHttpClient? = null

    /**
     * Built once on first use, so defaultOkHttp only takes effect if it is set before the first
     * download; the HTTP cache is off and the pool keeps no idle connections.
     */
    private val okHttpClient: OkHttpClient by lazy {
        (defaultOkHttp ?: OkHttpClient())
            .newBuilder()
            .cache(null)
            .connectionPool(ConnectionPool(0, 1, TimeUnit.NANOSECONDS))
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build()
    }

    fun downloadFile(
        item: DynamicFile,
        onSuccess: BitmapConsumer<File>? = null,
        onError: BitmapConsumer<Throwable>? = null
    ) {
        DynamicFileCache.getVerifiedFile(item)?.takeIf { it.exists() }?.also {
            onSuccess?.accept(it)
        } ?: let {
            // 执行下载，依次尝试：hosts->aliyun->tencent
            var downloadSuccess = false
            var throwable: Throwable? = null
            val destFile = DynamicFileCache.toFile(item)

            val urls = arrayListOf<String>()
            for (host in DynamicResConfig.dynamicFiles.hosts) {
                urls += host + item.resourceKey
            }

            for (url in urls) {
                // Only a success reported before download returns is seen here, and throwable
                // keeps the error from the latest failed attempt.
                if (downloadSuccess) break
                FileDownloader.download(
                    okHttpClient, item.name, url, destFile,
                    { downloadSuccess = true },
                    { throwable = it }
                )
            }
            if (!downloadSuccess) {
                // 获取备用下载链接
                DetailFetcher.fetchDetail(okHttpClient, item.name, item.identifier)?.apply {
                    for (url in listOf(aliUrl, tencentUrl)) {
                        if (downloadSuccess) break
                        FileDownloader.download(okHttpClient, item.name, url, destFile,
                            { downloadSuccess = true },
                            { throwable = it }
                        )
                    }
                }
            }

            if (downloadSuccess) {
                onSuccess?.accept(destFile)
            } else {
                // If no attempt reported an error, for example with no hosts and no detail, a
                // generic IOException is sent instead.
                onError?.accept(throwable ?: IOException("retry fetch dynamic res failed"))
            }
        }
    }
}
