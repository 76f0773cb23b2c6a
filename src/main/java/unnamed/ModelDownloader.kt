/*
 * Supplies the question-detection model file and downloads it on first use. getModelFile hands
 * loadModel to xe7.d, and loadModel reports through the ff7 emitter. A model already on disk is
 * returned at once. Otherwise the file is downloaded into a ".tmp" sibling, and onDownloadFinished
 * compares the temp file's MD5 with a fixed digest. On a match the temp file replaces the model
 * and the duration is logged. On a mismatch both files are deleted, a failure duration is logged
 * and the emitter gets an error, so a partial or corrupt download is never treated as the model.
 */
package unnamed

import android.os.SystemClock
import com.blankj.utilcode.util.g
import okio.HashingSink
import okio.blackhole
import okio.buffer
import okio.source
import java.io.File

object ModelDownloader {

    fun getModelFile(): xe7<File> {
        return xe7.d {
            loadModel(it)
        }
    }

    private fun loadModel(emitter: ff7<File>) {
        val modelFileDir = g.a().getExternalFilesDir("models")
        var modelFile = File(modelFileDir, "question_detect_model_best_float16.tflite")
        if (modelFile.isFileExists()) {
            emitter.onSuccess(modelFile)
            return
        }

        //下载
        val startTime = SystemClock.elapsedRealtime()
        val tempFile = File(modelFileDir, modelFile.name + ".tmp")
        FileDownloader.download(
            "https://static.example/apps/download/question_detect_model_best_float16_20240426.apk",
            tempFile,
            ::onProgress,
            { emitter.onError(it) }
        ) {
            onDownloadFinished(tempFile, modelFile, startTime, emitter)
        }
    }

    private fun onProgress(progress: Int?) {

    }

    private fun onError(e: Throwable) {
        
    }

    private fun onDownloadFinished(
        tempFile: File,
        modelFile: File,
        startTime: Long,
        emitter: ff7<File>
    ) {
        val md5 = md5Of(tempFile)
        if ("bd8f06886c31e5aa1d3195a10fe0695d" == md5) {
            modelFile.delete()
            // The old model is deleted first so that renameTo has nothing to overwrite. If the
            // rename still fails, the temp file is removed so that the next call downloads again.
            if (!tempFile.renameTo(modelFile)) {
                tempFile.delete()
                emitter.onError(IllegalStateException("Model rename failed"))
                return
            }
            OcrLogger.logDuration(
                "download_model",
                SystemClock.elapsedRealtime() - startTime
            )
            emitter.onSuccess(modelFile)
            return
        }

        tempFile.delete()
        modelFile.delete()
        OcrLogger.logDuration(
            "download_model_fail",
            SystemClock.elapsedRealtime() - startTime
        )
        emitter.onError(IllegalStateException("Model checksum mismatch: $md5"))
    }

    /**
     * Streams the file through an MD5 HashingSink into a blackhole, so only the digest is kept,
     * and returns it as lowercase hex.
     */
    fun md5Of(file: File): String {
        val bufferedSink = file.source().buffer()
        bufferedSink.use {
            val hashingSink = HashingSink.md5(blackhole())
            hashingSink.use {
                bufferedSink.readAll(hashingSink)
                return hashingSink.hash.hex()
            }
        }
    }

}
