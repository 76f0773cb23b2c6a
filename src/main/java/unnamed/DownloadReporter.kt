/*
 * Reports download failures as error log entries under the download_chunk marker. Chunk errors
 * attach the exception type, episode id, chunk type, chunk id and chunk URL as string properties,
 * plus the formatted exception. A missing SD card logs a fixed message with no properties.
 */
package unnamed

import com.vallenix.android.log.logback.ExternalMarker

interface DownloadReporter {

    companion object DefaultReporter {

        fun reportChunkError(exceptionType: Int, episodeId: Long, chunkType: String, chunkId: Int, chunkUrl: String, e: Exception) {
            val props = HashMap<String, String>()
            props["exception_type"] = exceptionType.toString()
            props["episode_id"] = episodeId.toString()
            props["chunk_type"] = chunkType
            props["chunk_id"] = chunkId.toString()
            props["chunk_url"] = chunkUrl
            AppLogger.logger.error(ExternalMarker.create("download_chunk", props), ThrowableFormatter.format(e))
        }

        fun reportNoSdcard() {
            AppLogger.logger.error(ExternalMarker.create("download_chunk"), "NoSdcardException")
        }
    }
}
