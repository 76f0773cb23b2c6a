package unnamed

/** The play pages' loading dialog, under the name that the replay page uses. */
typealias LoadingDialog = VideoLoadingDialog
