/*
 * Keeps local copies of the small and big animation files for each AI emotion listed in remote
 * config, each stored in its own folder under external storage. The singleton sets itself up on
 * first use. If a login already exists, it registers as an IM status and message listener and
 * starts the download pass at once. Otherwise it waits for onPageSelected to do the same.
 * downloadIfNeeded skips the work when the folder's first file already has the URL's file name, so
 * only a new file name leads to a download. The object also holds a shared queue of notice
 * listeners, which lifecycle-bound wrappers remove when their owners are destroyed.
 */
package com.vallenix.android.module.aiteacher.common.emotion

import com.blankj.utilcode.util.g
import com.vallenix.android.business.common.RemoteConfig
import com.vallenix.android.module.im.common.message.FbIMMessage
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue
import unnamed.DownloadUtils
import unnamed.FileUtils
import unnamed.IMHelper
import unnamed.ImMessageListener
import io.reactivex.Single
import unnamed.StatusListener
import unnamed.UrlUtils
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

object AiEmotionManager : ImMessageListener, StatusListener {

    /**
     * Exposed through getNoticeListeners; AiEmotionManagerAddNoticeListener1 removes its entry
     * from here when its source reaches ON_DESTROY.
     */
    private val noticeListeners: ConcurrentLinkedQueue<Any?> = ConcurrentLinkedQueue()

    init {
        // Runs once, on first access to the object; when no login exists yet, registration and
        // downloading wait for onPageSelected.
        if (IMHelper.loginManager.isLogin) {
            init()
        } else {
            IMHelper.loginManager.addListener(this)
        }
    }

    fun getNoticeListeners() = noticeListeners

    fun startDownloadEmotionFile() {
        RemoteConfig.Companion.getFlexList("aiEmotions", List::class.java)
            .h { list ->
                Observable.fromIterable(list.mapNotNull { it as? RemoteConfig.AiEmotion })
                    .C { emotion ->
                        val smallAsync = downloadIfNeeded(
                            emotion.name,
                            "small",
                            emotion.smallAnimUrl
                        ).l(false)

                        val bigAsync = downloadIfNeeded(
                            emotion.name,
                            "big",
                            emotion.bigAnimUrl
                        ).l(false)

                        // The pair yields true when either side is true; for example, an emotion
                        // with no small URL gets Single.just(true) on that side, so its result is
                        // true whenever the big side emits.
                        Single.zip(
                            smallAsync,
                            bigAsync
                        ) { result1, result2 -> result1 || result2 }
                    }
                    .K(true)
            }
        .q(Schedulers.io())
        .k(Schedulers.io())
        .m()
    }

    override fun onPageSelected(loginUser: String) {
        super.onPageSelected(loginUser)
        // Runs the same setup that the init block runs for an existing login.
        init()
    }

    fun init() {
        IMHelper.loginManager.addStatusListener(this)
        IMHelper.messageManager.addImListener(this)
        startDownloadEmotionFile()
    }

    fun downloadIfNeeded(name: String, type: String, url: String?): Single<Boolean> {
        // Null or empty URLs count as done, so a missing asset gives true instead of a download.
        if (url.isNullOrEmpty()) {
            return Single.just(true)
        }
        val storeFolder = getEmotionDir(name, type)
        // Only the first entry that listFiles returns is checked, and a null listing counts as no
        // file, so the download then runs.
        val firstFile = storeFolder.listFiles()?.firstOrNull()
        val fullFileName = UrlUtils.getFileName(url)
        if (firstFile != null && firstFile.name == fullFileName) {
            return Single.just(true)
        }
        // The URL changed: download the new file and drop the old ones
        val targetFile = File(storeFolder, fullFileName)
        // Runs when downloadIfNeeded is called, before the Single exists, whereas the download
        // itself starts only when the returned Single is subscribed.
        FileUtils.j(targetFile)
        return Single.create { emitter ->
            DownloadUtils.c(
                url,
                targetFile,
                { },
                { e ->
                    FileUtils.l(targetFile)
                    emitter.onError(e)
                },
                {
                    // The predicate selects every file in the folder whose name differs from the
                    // file just downloaded.
                    FileUtils.r(storeFolder, { file -> file.name != fullFileName })
                    emitter.onSuccess(true)
                })
        }
    }

    /**
     * For name "smile" and type "big" this is smile/big under the directory returned by
     * getExternalFilesDir("ai"); FileUtils.h runs on every call before the File is returned.
     */
    fun getEmotionDir(name: String, type: String)= File(g.a().getExternalFilesDir("ai"), "$name/$type").also {
        FileUtils.h(it)
    }

    /**
     * These IM callbacks only delegate to the interface defaults.
     */
    override fun onMessageReplaced(oldMessage: FbIMMessage?, newMessage: FbIMMessage?) {
        super.onMessageReplaced(oldMessage, newMessage)
    }

    override fun onRefresh() {
        super.onRefresh()
    }

    override fun onMessageReceived(message: FbIMMessage?) {
        super.onMessageReceived(message)
    }

    override fun onError(code: Int, error: String?) {
        super.onError(code, error)
    }

    override fun onMessageFailed(message: FbIMMessage?, code: Int, error: String?) {
        super.onMessageFailed(message, code, error)
    }
}
