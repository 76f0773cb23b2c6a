/*
 * Holds immutable attributes describing how a Java type is used: usage, flexibility, raw and
 * annotation-parameter flags, visited type parameters and a default type. Each with-method returns
 * a copy built through copy and leaves the original unchanged. Equality and hashing use the same
 * five fields and leave out the visited type parameters.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility
import kotlin.reflect.jvm.internal.impl.types.TypeUsage

internal class JavaTypeAttributes(
    override val howThisTypeIsUsed: TypeUsage,
    val flexibility: JavaTypeFlexibility = JavaTypeFlexibility.INFLEXIBLE,
    val isRaw: Boolean = false,
    val isForAnnotationParameter: Boolean = false,
    override val visitedTypeParameters: Set<TypeParameterDescriptor>? = null,
    override val defaultType: SimpleType? = null
) : BaseTypeAttributes(howThisTypeIsUsed, visitedTypeParameters, defaultType) {

    override fun hashCode(): Int {
        // A null default type starts the hash at 0.
        var result = defaultType?.hashCode() ?: 0 // Check for null defaultType
        // Because of +=, each step works out to 32 * result + value; with a null default type,
        // usage hash u and flexibility hash f, the first two steps give u and then 32u + f.
        result += 31 * result + howThisTypeIsUsed.hashCode()
        result += 31 * result + flexibility.hashCode()
        // Use explicit boolean checks for isRaw and isForAnnotationParameter
        result += 31 * result + if (isRaw) 1 else 0
        result += 31 * result + if (isForAnnotationParameter) 1 else 0
        return result
    }


    override fun equals(other: Any?): Boolean {
        // Only JavaTypeAttributes instances can be equal, and two instances that differ only in
        // visitedTypeParameters compare equal, which matches hashCode.
        if (other !is JavaTypeAttributes) return false

        return other.defaultType == defaultType &&
                other.howThisTypeIsUsed == howThisTypeIsUsed &&
                other.flexibility == flexibility &&
                other.isRaw == isRaw &&
                other.isForAnnotationParameter == isForAnnotationParameter
    }





    fun withFlexibility(flexibility: JavaTypeFlexibility) = copy(flexibility = flexibility)

    /**
     * Adds the parameter to the visited set, starting a one-element set when none exists; plus
     * returns a new set, so the old one stays as it was.
     */
    override fun withTypeParameter(typeParameter: TypeParameterDescriptor): JavaTypeAttributes {
        val set: Set<TypeParameterDescriptor> = if (visitedTypeParameters != null) {
            visitedTypeParameters.plus(typeParameter)
        } else {
           setOf(typeParameter)
        }
        return copy(visitedTypeParameters = set)
    }



    /**
     * Every argument defaults to the current value, so callers override only the fields they name.
     */
    fun copy(
        howThisTypeIsUsed: TypeUsage = this.howThisTypeIsUsed,
        flexibility: JavaTypeFlexibility = this.flexibility,
        isRaw: Boolean = this.isRaw,
        isForAnnotationParameter: Boolean = this.isForAnnotationParameter,
        visitedTypeParameters: Set<TypeParameterDescriptor>? = this.visitedTypeParameters,
        defaultType: SimpleType? = this.defaultType
    ): JavaTypeAttributes {
        return JavaTypeAttributes(
            howThisTypeIsUsed,
            flexibility,
            isRaw,
            isForAnnotationParameter,
            visitedTypeParameters,
            defaultType
        )
    }

    fun withRaw(isRaw: Boolean) = copy(isRaw = isRaw)

    override fun withDefaultType(defaultType: SimpleType?) = copy(defaultType = defaultType)

    override fun toString(): String {
        return buildString {
            append("JavaTypeAttributes(")
            append("howThisTypeIsUsed=$howThisTypeIsUsed, ")
            append("flexibility=$flexibility, ")
            append("isRaw=$isRaw, ")
            append("isForAnnotationParameter=$isForAnnotationParameter, ")
            append("visitedTypeParameters=$visitedTypeParameters, ")
            append("defaultType=$defaultType)")
        }
    }


}
