package unnamed

import okhttp3.Cookie

/**
 * The Cookie request header for the cookies: "a=1; b=2".
 */
fun toHeader(cookies: List<Cookie>): String = cookies.joinToString("; ") { it.name + "=" + it.value }
