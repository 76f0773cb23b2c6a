/*
 * Coroutine exception handler that acts only on Android 8.0 and 8.1. There it passes the exception
 * to the current thread's uncaught-exception pre-handler, which it finds by reflection. On other
 * versions it does nothing with the exception.
 */
package unnamed

import android.os.Build
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

public class ThreadUncaughtExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * Holds this instance as a "not looked up yet" marker, and later the found Method or null. It
     * is volatile so other threads see the cached result.
     */
    @Volatile
    private var _preHandler: Any? = this // uninitialized marker

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.O..Build.VERSION_CODES.O_MR1) { // SDK_INT is in [android O, android P)
            val preHandler = getPreHandler()
            val uncaughtExceptionHandler = preHandler?.invoke(null) as? Thread.UncaughtExceptionHandler
            uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), exception)
        }
    }

    /**
     * Looks up Thread.getUncaughtExceptionPreHandler once and caches the result.
     */
    private fun getPreHandler(): Method? {
        var preHandlerValue = _preHandler
        // Any value other than the marker is returned without a retry, including null from a
        // failed lookup.
        if (preHandlerValue !== this) return preHandlerValue as Method?
        preHandlerValue = try {
            // Only a public static method is kept. A missing method or any reflection error caches
            // null.
            Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
                .takeIf { Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers) }
        } catch (e: Throwable) {
            null
        }
        _preHandler = preHandlerValue
        return preHandlerValue
    }
}
