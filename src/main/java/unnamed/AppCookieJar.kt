/*
 * Connects OkHttp's cookie handling to the shared persistent cookie store. Each outgoing request
 * reads the stored cookies that match its URL, and each cookie received in a response is saved
 * back into that store one by one.
 */
package unnamed

import com.vallenix.android.log.logback.ExternalMarker
import com.vallenix.android.network.cookie.PersistentCookieStore
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import org.slf4j.Marker

object AppCookieJar : CookieJar {

    val cookieMarker: Marker = ExternalMarker.create("cookie")

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return PersistentCookieStore.getInstance().getMatchingCookies(url)
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        for (cookie in cookies) {
            PersistentCookieStore.getInstance().saveCookie(cookie)
        }
    }
}
