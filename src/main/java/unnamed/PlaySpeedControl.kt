/*
 * Declares a Float playback speed property that can be read and written.
 */
package unnamed

interface PlaySpeedControl {
    var playSpeed: Float
}
