package unnamed

/** Told the new orientation (Configuration.ORIENTATION_*) when the screen turns. */
interface IOrientationObserver : OrientationListener
