package unnamed

import kotlin.coroutines.Continuation

fun Continuation<*>.toDebugString(): String =
    if (this is DirectReference) {
        // printed with its own toString
        this.toString()
    } else {
        // If this continuation's toString throws, the fallback uses only the class name and
        // identity hash, so the function itself does not throw.
        runCatching {
            // if we can call toString on this continuation
            "$this@${getHexAddress(this)}"
        }.getOrElse {
            // otherwise let's at least prevent this method from throwing
            //    ClassName@addressInHex
            "${this.javaClass.name}@${getHexAddress(this)}"
        }
    }

/**
 * Identity hash code in hex; an overridden hashCode does not change it.
 */
fun getHexAddress(obj: Any): String = Integer.toHexString(System.identityHashCode(obj))
fun getClassSimpleName(obj: Any): String = obj.javaClass.simpleName
