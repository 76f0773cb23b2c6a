package unnamed

import com.vallenix.android.business.ke.data.MediaMeta

/** Picks the media file to play: the first one of the most wanted format (MediaMeta.format). */
object MediaSelector {
    /** With no file of a wanted format, the first file; with no files, one without a url. */
    fun select(list: List<MediaMeta>, priority: List<Int>): MediaMeta {
        for (format in priority) {
            list.firstOrNull { it.format == format }?.let { return it }
        }
        return list.firstOrNull() ?: MediaMeta()
    }
}
