package unnamed

import kotlin.coroutines.CoroutineContext

object GlobalCoroutineContext: kw0 {
    /**
     * The context is rebuilt on every access, with a fresh ExceptionHandler each time.
     */
    override fun H(): CoroutineContext =
        kh1.c() +
                cs7.b() +
                jw0("App-GLOBAL-SCOPE") +
                ExceptionHandler(fw0.e0) //异常处理器
}
