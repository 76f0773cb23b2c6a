/*
 * Copies one audio entry's key, start and end frames, start time and total time out of an
 * AudioEntity into read-only fields, turning any absent number into 0.
 */
package unnamed

import com.opensource.svgaplayer.proto.AudioEntity

/**
 * audio audioKey，startFrame，endFrame，startTime，totalTime
 */
class AudioData(audioItem: AudioEntity) {
    val audioKey: String?
    val startFrame: Int
    val endFrame: Int
    val startTime: Int
    val totalTime: Int

    /**
     * Both overrides start null and change only when a caller sets them; the setters just store
     * the value.
     */
    var overrideStartFrame: Int? = null
        set(value) {
            field = value
        }
    var overrideEndFrame: Int? = null
        set(value) {
            field = value
        }

    init {
        this.audioKey = audioItem.audioKey
        this.startFrame = audioItem.startFrame?.toInt() ?: 0
        this.endFrame = audioItem.endFrame?.toInt() ?: 0
        this.startTime = audioItem.startTime?.toInt() ?: 0
        this.totalTime = audioItem.totalTime?.toInt() ?: 0
    }
}
