/*
 * Immutable flags describing how a type is used, with optional linked attribute sets for
 * upper-bound, in-variance and invariant positions. withVariance picks the linked set for a
 * variance and falls back to the instance itself. withMarkedNullable copies the instance with
 * isMarkedNullable true and isRaw false. The companion holds preset instances, several of them
 * linked to DEFAULT through upperBoundAttributes.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.Variance

class TypeUsageAttributes(
    val isNullabilityFlexible: Boolean = true,
    val isMarkedNullable: Boolean = true,
    val isForAnnotationParameter: Boolean = false,
    val notNull: Boolean = false,
    val isFromSupertype: Boolean = false,
    private val upperBoundAttributes: TypeUsageAttributes? = null,
    val isFlexibilityDefault: Boolean = true,
    input: TypeUsageAttributes? = upperBoundAttributes,
    invariant: TypeUsageAttributes? = upperBoundAttributes,
    val isRaw: Boolean = false
) {
    /**
     * input and invariant default to upperBoundAttributes, so unless they are passed, all three
     * share the upper-bound set.
     */
    val inAttributes: TypeUsageAttributes?
    val invariantAttributes: TypeUsageAttributes?

    init {
        this.inAttributes = input
        this.invariantAttributes = invariant
    }

    /**
     * Attributes for the given variance; falls back to this instance when none is set.
     */
    fun withVariance(effectiveVariance: Variance, isInVarianceAndAnnotationParameter: Boolean): TypeUsageAttributes {
        // When the position is both in-variance and annotation parameter and this instance is for
        // an annotation parameter, the variance is ignored.
        if (isInVarianceAndAnnotationParameter && isForAnnotationParameter) {
            return this
        }

        // Example: NULLABLE.withVariance(OUT_VARIANCE, false) returns DEFAULT. IN_VARIANCE also
        // returns DEFAULT, because inAttributes defaulted to upperBoundAttributes.
        val variance = when (effectiveVariance) {
            Variance.IN_VARIANCE -> inAttributes ?: this
            Variance.INVARIANT -> invariantAttributes ?: this
            else -> upperBoundAttributes ?: this
        }
        return variance
    }

    fun withMarkedNullable(): TypeUsageAttributes {
        // Every other field is carried over, so the linked sets are shared with the original
        // rather than rebuilt.
        return TypeUsageAttributes(isNullabilityFlexible, true, this.isForAnnotationParameter, this.notNull, this.isFromSupertype, this.upperBoundAttributes,
            isFlexibilityDefault, this.inAttributes, this.invariantAttributes, false)
    }

    /**
     * Later presets pass DEFAULT or DEFAULT_NOT_NULL_ANNOTATION as upperBoundAttributes, so those
     * two must be declared before the presets that reference them.
     */
    companion object {
        @JvmField
        val DEFAULT: TypeUsageAttributes = TypeUsageAttributes()
        @JvmField
        val DEFAULT_NOT_NULL_ANNOTATION: TypeUsageAttributes = TypeUsageAttributes(isRaw = true)
        @JvmField
        val RAW_ATTRIBUTES: TypeUsageAttributes = TypeUsageAttributes(isMarkedNullable = true)
        @JvmField
        val NULLABLE: TypeUsageAttributes = TypeUsageAttributes(isNullabilityFlexible = false, isMarkedNullable = false, upperBoundAttributes = DEFAULT)
        @JvmField
        val DEFAULT_UPPER: TypeUsageAttributes = TypeUsageAttributes(isNullabilityFlexible = false, isMarkedNullable = false, upperBoundAttributes = DEFAULT_NOT_NULL_ANNOTATION, isRaw = true)
        @JvmField
        val FLEXIBLE_UPPER: TypeUsageAttributes = TypeUsageAttributes(isNullabilityFlexible = false, isMarkedNullable = true, upperBoundAttributes = DEFAULT)
        @JvmField
        val NULLABLE_UPPER: TypeUsageAttributes = TypeUsageAttributes(notNull = true, upperBoundAttributes = DEFAULT)
        @JvmField
        val NOT_NULL_ATTRIBUTES: TypeUsageAttributes = TypeUsageAttributes(notNull = true, upperBoundAttributes = DEFAULT, isFlexibilityDefault = false)
        @JvmField
        val NOT_NULL_NO_DEFAULT: TypeUsageAttributes = TypeUsageAttributes(isNullabilityFlexible = false, isMarkedNullable = false, isForAnnotationParameter = true, upperBoundAttributes = DEFAULT)
    }
}
