/*
 * Builds a service implementation for any base URL and interface through
 * RetrofitFactory.getInstance(0).
 */
package unnamed

object ServiceCreator {

    @JvmStatic
    fun <T> create(baseUrl: String, tClass: Class<T>): T {

        return RetrofitFactory.getInstance(0).getApi(baseUrl, tClass)

    }
}
