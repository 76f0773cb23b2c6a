package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object GlobalCoroutineContext: CoroutineScope {
    /**
     * The context is rebuilt on every access, with a fresh ExceptionHandler each time.
     */
    override val coroutineContext: CoroutineContext get() =
        Dispatchers.Main +
                SupervisorJob() +
                CoroutineName("App-GLOBAL-SCOPE") +
                ExceptionHandler(CoroutineExceptionHandler) //异常处理器
}
