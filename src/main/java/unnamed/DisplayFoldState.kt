/*
 * Declares a screen feature describing a fold state, with two shared FoldState constants whose
 * string form is the description they were built with.
 */
package unnamed

/**
 * Display feature that describes a fold state.
 */
interface DisplayFoldState : ScreenFeature {
    class FoldState(private val description: String) {
        companion object {
            @JvmField
            val FLAT = FoldState("FLAT")
            @JvmField
            val HALF_OPENED = FoldState("HALF_OPENED")
        }

        /**
         * Returns the constructor description, so FLAT prints as "FLAT".
         */
        override fun toString(): String {
            return description
        }
    }
}
