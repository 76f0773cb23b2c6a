package unnamed

import java.net.URI

/**
 * Whether a lecture may open on the system lecture home: true when a route table names that page,
 * as RouteSwitch does for the in-app browser.
 */
object RouteFlags {
    val enabled: Boolean
        get() = Router.getInstance().resolve(URI.create("/system/lecture/home/x/0")) != null
}
