@file:JvmName("MainDispatcherLoader")

package unnamed

/**
 * False unless the system property enables it.
 */
@JvmField
val mainDelayEnabled: Boolean =
    systemProp("kotlinx.coroutines.main.delay", false)

/**
 * Resolved once at class load; later property changes have no effect.
 */
@JvmField
val mainDispatcher: DelaySupport = loadMainDispatcher()

// Uses the main dispatcher only when enabled, present and able to delay; otherwise the fallback.
fun loadMainDispatcher(): DelaySupport {
    if (!mainDelayEnabled) return kotlinx.coroutines.c.h
    val main = DispatcherHolder.getMain()
    return if (!MainDispatcherUtils.isMissing(main) && main is DelaySupport) main else kotlinx.coroutines.c.h
}

fun getMainDispatcher() = mainDispatcher
