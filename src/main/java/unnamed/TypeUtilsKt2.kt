/*
 * Extension exposing a reflective Type's raw class through TypeResolver.
 */
package unnamed

import java.lang.reflect.Type

val Type.rawType: Class<*>
    get() = TypeResolver.getRawType(this)
