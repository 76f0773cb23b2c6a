/*
 * Stand-in for the SVGA player's cache, which the registry does not serve: only the cache key that
 * callers build for a name.
 */
package com.opensource.svgaplayer

import java.security.MessageDigest

object SVGACache {
    /** The MD5 of the name, in lower-case hex. */
    fun buildCacheKey(str: String): String =
        MessageDigest.getInstance("MD5").digest(str.toByteArray())
            .joinToString("") { "%02x".format(it) }
}
