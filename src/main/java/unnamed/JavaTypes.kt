package unnamed

import java.lang.reflect.Type

/** The Java type that a JSON adapter is asked for. */
object JavaTypes {
    fun of(cls: Class<*>): Type = cls

    fun typeOf(cls: Class<*>): Type = cls
}
