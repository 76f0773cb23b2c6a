package unnamed

import okio.ByteString.Companion.encodeUtf8

/** The MD5 of the string's UTF-8 bytes, in lower-case hex. */
fun String.md5(): String = encodeUtf8().md5().hex()
