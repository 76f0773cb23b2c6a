package unnamed

/** The drag-to-seek tip, under the name that the replay page uses. */
typealias SeekTipHelper = VideoDragProgressOverlay
