/*
 * Callbacks for playback start, pause, stop, and progress as position plus percent.
 */
package unnamed

interface PlaybackListener {
    fun onStart()
    fun onPause()
    fun onStop()
    fun onProgressUpdate(currentPosition: Int, percent: Double)
}
