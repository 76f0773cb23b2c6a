/*
 * Logs keynote download failures as errors tagged with a download_keynote external marker. The
 * download error adds its exception type, episode id and URL as string extras, and uses the
 * formatted exception as its message.
 */
package unnamed

import com.vallenix.android.log.logback.ExternalMarker

interface KeynoteReporter {

    public companion object KeynoteErrorReporter {
        public fun reportDownloadError(
            exceptionType: Int,
            episodeId: Long,
            keynoteUrl: String,
            e: Exception
        ) {
            var extras = HashMap<String, String>()
            extras.put("exception_type", exceptionType.toString())
            extras.put("episode_id", episodeId.toString())
            extras.put("keynote_url", keynoteUrl)

            AppLogger.logger.error(
                ExternalMarker.create("download_keynote", extras),
                ThrowableFormatter.format(e));
        }

        /**
         * Carries no extras; the message is the fixed text NoSdcardException.
         */
        fun reportNoSdcardError() {
            AppLogger.logger.error(
                ExternalMarker.create("download_keynote"),
                "NoSdcardException");
        }
    }
}
