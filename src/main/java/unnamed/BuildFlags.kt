package unnamed

/** What this build of the app holds. */
object BuildFlags {
    /** The IM module runs on the Tencent IM SDK (a stand-in of it on this machine). */
    const val INCLUDE_TENCENT_IM_SDK = true
}
