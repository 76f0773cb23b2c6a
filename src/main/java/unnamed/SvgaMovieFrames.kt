/*
 * Builds a sprite's image key, matte key and frame list from either a JSON object or a protobuf
 * entity. In both paths, a frame whose first shape is a placeholder takes the shapes list of the
 * frame added just before it. Because that earlier frame has already been resolved, runs of
 * placeholder frames all share the last real shapes.
 */
package unnamed

import com.opensource.svgaplayer.proto.SpriteEntity
import org.json.JSONObject

class SvgaMovieFrames {
    private val imageKey: String
    private val matteKey: String
    private val frames: List<MovieFrame>

    constructor(obj: JSONObject) {
        this.imageKey = obj.optString("imageKey")
        this.matteKey = obj.optString("matteKey")

        val frames = mutableListOf<MovieFrame>()
        val framesArray = obj.optJSONArray("frames")
        if (framesArray != null) {
            for (j in 0 until framesArray.length()) {
                // Entries that are not objects are skipped, so list positions can drift from array
                // indices. That is why the previous frame is taken with last() rather than by
                // index.
                val frameItem = framesArray.optJSONObject(j) ?: continue
                val frame = MovieFrame(frameItem)
                if (frame.shapes.isNotEmpty()) {
                    // The first frame kept has nothing to inherit from, so it keeps its
                    // placeholder shapes.
                    if (frame.shapes.first().isPlaceholder() && frames.size > 0) {
                        frame.shapes = frames.last().shapes
                    }
                }
                frames.add(frame)
            }
        }
        // toList stores a copy of the list.
        this.frames = frames.toList()
    }

    constructor(obj: SpriteEntity) {
        imageKey = obj.imageKey
        matteKey = obj.matteKey

        val frames = mutableListOf<MovieFrame>()
        obj.frames?.forEachIndexed { j, it ->
            val frame = MovieFrame(it)
            if (frame.shapes.isNotEmpty()) {
                // The protobuf path skips no entries, so j - 1 is always the frame added just
                // before this one.
                if (frame.shapes.first().isPlaceholder() && j > 0) {
                    frame.shapes = frames[j - 1].shapes
                }
            }
            frames.add(frame)
        }
        // Unlike the JSON path, the mutable list itself is stored, not a copy.
        this.frames = frames
    }


    fun getFrames(): List<MovieFrame> {
        return this.frames
    }

    fun getImageKey(): String {
        return this.imageKey
    }

    fun getMatteKey(): String {
        return this.matteKey
    }
}
