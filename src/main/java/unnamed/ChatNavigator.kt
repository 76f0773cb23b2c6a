/*
 * Builds chat routes of the form /im/chat/<id> with a type parameter. openGroupChat uses type 1
 * and opens the route through the shared router.
 */
package unnamed

import android.content.Context

object ChatNavigator {
    @JvmStatic
    fun openGroupChat(context: Context, groupId: String) {
        Router.getInstance().open(context, buildChatUri(groupId, 1))
    }

    @JvmStatic
    fun buildChatUri(identify: String, type: Int): RouteRequest {
        return RouteRequest.Builder()
            .uri("/im/chat/$identify")
            .addParam("type", type)
            .build()
    }
}
