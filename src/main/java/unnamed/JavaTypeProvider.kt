/*
 * Extends QuestionGroupSource with a property that exposes a java.lang.reflect.Type.
 */
package unnamed

import java.lang.reflect.Type

interface JavaTypeProvider:QuestionGroupSource {
    val javaType: Type
}
