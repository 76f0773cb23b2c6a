package unnamed

/** A view that lays itself out again for an orientation (Configuration.ORIENTATION_*). */
interface OrientationListener {
    fun onOrientationChanged(orientation: Int)
}
