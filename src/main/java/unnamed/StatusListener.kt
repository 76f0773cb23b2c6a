/*
 * Callbacks for page selection, refresh, and errors with a code and message.
 */
package unnamed

interface StatusListener : BaseListener {
    fun onPageSelected(page: String)
    fun onRefresh()
    fun onError(code: Int, message: String)
}
