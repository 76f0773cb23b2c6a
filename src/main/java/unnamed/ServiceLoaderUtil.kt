/*
 * Returns the first implementation of a service interface that ServiceLoader finds. When there is
 * none, it logs an error under the ServiceLoader marker and returns null.
 */
package unnamed

import com.vallenix.android.log.logback.ExternalMarker
import java.util.ServiceLoader

object ServiceLoaderUtil {

    private val logMarker = ExternalMarker.create("ServiceLoader")

    @JvmStatic
    fun <S> loadService(service: Class<S>): S? {
        return ServiceLoader.load(service)
            .firstOrNull()
            .also {
                if (it == null) {
                    AppLogger.logger.error(logMarker, "No implementation found for service: ${service.name}")
                }
            }
    }
}
