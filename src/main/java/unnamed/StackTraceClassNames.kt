/*
 * Resolves two class names for stack trace handling when the file loads. Each falls back to a
 * fixed string if the runCatching lookup fails, and the second lookup names this file's own
 * JvmName class.
 */
@file:JvmName("StackTraceClassNames")

package unnamed

private val baseContinuationClassName: String = runCatching {
    Class.forName("kotlin.coroutines.jvm.internal.BaseContinuationImpl").canonicalName
}.getOrDefault("kotlin.coroutines.jvm.internal.BaseContinuationImpl")

private  val recoveryClassName: String = runCatching {
    Class.forName("unnamed.StackTraceClassNames").canonicalName
}.getOrDefault("kotlinx.coroutines.internal.StackTraceRecoveryKt")

// No-op
internal fun <E : Throwable> recoverStackTrace(exception: E): E = exception
