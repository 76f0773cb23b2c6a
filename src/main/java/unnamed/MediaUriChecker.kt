/*
 * Classifies media URIs by plain checks on their string form: an http or rtmp prefix, or an m3u8
 * suffix. Every check returns false for a null or blank URI.
 */
package unnamed

import android.net.Uri

object MediaUriChecker {

    /**
     * 是否 http开头的url
     */
    fun isHttpUri(mediaUri: Uri?): Boolean {
        if (isBlankUri(mediaUri)) return false
        return mediaUri.toString().startsWith("http")
    }

    /**
     * 是否 hls的url
     */
    fun isHlsUri(mediaUri: Uri?): Boolean {
        if (isBlankUri(mediaUri)) return false
        // The path check still matches when a query string follows the .m3u8 file name, because
        // Uri.path excludes the query.
        return mediaUri.toString().endsWith("m3u8") ||
                (mediaUri != null && mediaUri.path?.endsWith("m3u8") == true)
    }

    /**
     * 是否 rtmp的url
     */
    fun isRtmpUri(mediaUri: Uri?): Boolean {
        if (isBlankUri(mediaUri)) return false
        return mediaUri.toString().startsWith("rtmp")
    }

    fun isBlankUri(mediaUri: Uri?): Boolean {
        return mediaUri == null || StringUtils.isEmpty(mediaUri.toString().trim())
    }
}
