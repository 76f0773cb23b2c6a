package unnamed

import android.content.Context
import androidx.core.util.Consumer
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.downloader.material.MaterialApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * One material of an episode, kept under EventKeys' folder of its kind (type) and course prefix.
 * download fetches its url from MaterialApi (unless the caller gave it), saves the file and tells the callback
 * "action_download_material_succ" or "action_download_material_fail" on the main thread; open
 * shows the saved file in the pdf viewer.
 */
class MaterialTask @JvmOverloads constructor(
    private val type: String,
    private val kePrefix: String?,
    private val episode: Episode,
    private val materialId: String?,
    /** The file's address where the caller has it already; else MaterialApi gives it. */
    private val url: String? = null,
    /** The file's extension, kept on the saved file's name (MaterialFileUtils) where given. */
    format: String? = null,
) {
    private val file = File(if (format == null) EventKeys.getDestPath(type, kePrefix, episode.id, materialId)
        else MaterialFileUtils.buildMaterialKey(type, kePrefix, episode.id, materialId, format))

    /** Where the file is saved. */
    val path: String
        get() = file.path

    fun isDownloaded(): Boolean = file.exists()

    fun isDownloading(): Boolean = synchronized(running) { file.path in running }

    fun download(callback: Consumer<String>) {
        if (!synchronized(running) { running.add(file.path) }) return
        (if (url != null) Single.just(listOf(url)) else ServiceCreator.create(HostManager.instance.baseUrl(), MaterialApi::class.java)
            .getMaterialPath(kePrefix, materialId, episode.bizType, episode.bizId, episode.id)
            .map { rsp -> rsp.data?.urls.orEmpty().ifEmpty { listOfNotNull(rsp.data?.url) } })
            .subscribeOn(Schedulers.io())
            .map { urls ->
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
