package unnamed

import android.content.Context
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.downloader.material.MaterialApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * One material of an episode, kept under EventKeys' folder of its kind (type) and course prefix.
 * download fetches its url from MaterialApi, saves the file and tells the callback
 * "action_download_material_succ" or "action_download_material_fail" on the main thread; open
 * shows the saved file in the pdf viewer.
 */
class MaterialTask(
    private val type: String,
    private val kePrefix: String?,
    private val episode: Episode,
    private val materialId: String?,
) {
    private val file = File(EventKeys.getDestPath(type, kePrefix, episode.id, materialId))

    fun isDownloaded(): Boolean = file.exists()

    fun isDownloading(): Boolean = synchronized(running) { file.path in running }

    fun download(callback: Consumer2<String>) {
        if (!synchronized(running) { running.add(file.path) }) return
        ServiceCreator.create(HostManager.instance.baseUrl(), MaterialApi::class.java)
            .getMaterialPath(kePrefix, materialId, episode.bizType, episode.bizId, episode.id)
            .subscribeOn(Schedulers.io())
            .map { rsp ->
                val urls = rsp.data?.urls.orEmpty().ifEmpty { listOfNotNull(rsp.data?.url) }
                file.parentFile?.mkdirs()
                // Tries the urls in turn until one is saved.
                urls.any { url -> FileDownloader.download(url, file, {}, {}, {}); file.exists() }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { synchronized(running) { running.remove(file.path) } }
            .subscribe({ ok ->
                callback.accept(if (ok) "action_download_material_succ" else "action_download_material_fail")
            }, { callback.accept("action_download_material_fail") })
    }

    fun open(context: Context) {
        Router.getInstance().open(context, RouteRequest.Builder().path("/pdf/view").extra("pdfUri", file.path).build())
    }

    private companion object {
        val running = HashSet<String>()
    }
}
