package unnamed

/** The log topic of the base module's PDF screen. */
const val LogTag = "dalvavia_pdf"
