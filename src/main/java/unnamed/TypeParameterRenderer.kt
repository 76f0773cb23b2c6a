/*
 * Renders a type parameter as an optional variance keyword followed by its name.
 */
package unnamed

import kotlin.reflect.KVariance

class TypeParameterRenderer : TypeParameterInfo {

    companion object {
        /**
         * An OUT parameter named T gives "out T", an IN parameter gives "in T", and an invariant
         * one gives just "T".
         */
        fun renderTypeParameter(typeParameter: TypeParameterInfo): String {
            val typeString = StringBuilder()

            // Render variance
            when (typeParameter.variance) {
                KVariance.IN -> typeString.append("in ")
                KVariance.OUT -> typeString.append("out ")
                else -> {} // Invariant variance, do nothing
            }

            // Render type parameter name
            typeString.append(typeParameter.name)

            return typeString.toString()
        }
    }

}
