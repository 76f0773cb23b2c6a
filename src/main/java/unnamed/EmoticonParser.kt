package unnamed

import com.vallenix.android.module.im.common.message.emotion.Emoticon

/** Reads the emoticon that an emoticon message carries. */
object EmoticonParser {
    fun parse(data: String?): Emoticon? = data?.let { JsonAdapters.createOrNull<Emoticon>(it) }
}
