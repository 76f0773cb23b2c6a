/*
 * Stand-in for the SVGA player's parser, which the registry does not serve. It is a renderer's
 * decoder: this stand-in decodes nothing, closes the stream and reports an error, so callers take
 * their no-animation path.
 */
package com.opensource.svgaplayer

import android.content.Context
import java.io.InputStream

class SVGAParser(private val context: Context) {

    fun decodeFromAssets(name: String, callback: ParseCompletion?, playCallback: PlayCallback?) {
        val input = try {
            context.assets.open(name)
        } catch (e: java.io.IOException) {
            callback?.onError()
            return
        }
        decodeFromInputStream(input, name, callback, playCallback)
    }

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    interface PlayCallback

    fun decodeFromInputStream(
        inputStream: InputStream,
        cacheKey: String,
        callback: ParseCompletion?,
        playCallback: PlayCallback? = null,
        // The stand-in closes the stream whatever this says.
        closeInputStream: Boolean = false,
    ) {
        inputStream.close()
        callback?.onError()
    }
}
