package unnamed

import com.vallenix.android.lib.dynamic.res.base.data.DynamicFile
import com.vallenix.android.lib.dynamic.res.download.DynamicResDownloader
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * One download of a DynamicFile, shared by every callback added before it ends. The download runs
 * on the IO scheduler; the callbacks and the finish action run on the main thread. A cancelled
 * task calls nothing.
 */
class DownloadTask(private val dynamicFile: DynamicFile) {
    private val callbacks = ArrayList<FileCallback>()
    private var file: File? = null
    private var error: Throwable? = null
    private var disposable: Disposable? = null

    /** Files with one identifier share one cache file, so they share one task. */
    fun isFor(other: DynamicFile): Boolean = other.identifier == dynamicFile.identifier

    fun addCallback(callback: FileCallback) {
        val (doneFile, doneError) = synchronized(this) {
            if (file == null && error == null) {
                callbacks += callback
                return
            }
            file to error
        }
        // Added after the end: answered at once with the same outcome.
        doneFile?.let { callback.onSuccess(it) } ?: doneError?.let { callback.onError(it) }
    }

    fun start(onFinished: (Void?) -> Unit) {
        disposable = Single.create<File> { emitter ->
            DynamicResDownloader.downloadFile(
                dynamicFile,
                { emitter.onSuccess(it) },
                { emitter.tryOnError(it) }
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { downloaded ->
                    takeCallbacks { file = downloaded }.forEach { it.onSuccess(downloaded) }
                    onFinished(null)
                },
                { throwable ->
                    takeCallbacks { error = throwable }.forEach { it.onError(throwable) }
                    onFinished(null)
                }
            )
    }

    fun cancel() {
        disposable?.dispose()
    }

    private fun takeCallbacks(record: () -> Unit): List<FileCallback> = synchronized(this) {
        record()
        ArrayList(callbacks).also { callbacks.clear() }
    }
}
