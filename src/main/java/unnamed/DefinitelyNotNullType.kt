/*
 * Wraps a simple type as a non-null view of that type, and keeps it that way as attributes or the
 * delegate change. The companion's create decides whether wrapping applies and builds the wrapper
 * from the non-null form of the type, using the lower bound of a flexible type. Requests for
 * nullability leave the wrapper behind, while attribute and delegate changes build a new wrapper
 * that carries the same nullable flag.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.h
import kotlin.reflect.jvm.internal.impl.types.l

class DefinitelyNotNullType private constructor(private val delegate: SimpleType, private val nullable: Boolean): DelegatingSimpleType(), SimpleTypeMarker, DefinitelyNotNullTypeMarker {
    override fun getDelegate(): SimpleType {
        return delegate
    }

    val delegateRaw: SimpleType
        get() = delegate

    override val isTypeVariableOrStub: Boolean
        get() = delegate.constructor is TypeVariableConstructor || delegate.constructor.declarationDescriptor is TypeParameterDescriptor

    /**
     * The wrapper itself is never marked nullable; the stored nullable flag is only passed on to
     * new instances and to makeNotNull.
     */
    override fun isMarkedNullable(): Boolean {
        return false
    }

    /**
     * Rebuilds from the unwrapped replacement through NotNullTypes.makeNotNull, handing over this
     * instance's nullable flag.
     */
    override fun makeNullableAs(replacement: KotlinType): KotlinType {
        return NotNullTypes.makeNotNull(replacement.unwrap(), nullable)
    }

    /**
     * Asking for a nullable type drops the wrapper and returns the delegate made nullable; asking
     * for a non-null type returns this unchanged.
     */
    override fun withNullability(nullable: Boolean): SimpleType {
        return if (nullable) delegate.withNullability(true) else this
    }

    override fun makeNullable(nullable: Boolean): UnwrappedType {
        return withNullability(nullable)
    }

    override fun withAttributes(newAttributes: l): UnwrappedType {
        return withNewAttributes(newAttributes)
    }

  override  fun withNewAttributes(newAttributes: l): SimpleType {
        // The attributes are applied to the delegate, and a fresh wrapper with the same flag is
        // built around the result.
        return DefinitelyNotNullType(delegate.withNewAttributes(newAttributes), nullable)
    }

     override fun replaceDelegate(delegate: SimpleType): DefinitelyNotNullType {
        return DefinitelyNotNullType(delegate, nullable)
    }

    override fun toString(): String {
        // A delegate T renders as "T & Any".
        return "$delegate & Any"
    }

    companion object {
        /**
         * An existing wrapper is returned as is, so wrappers never nest; forceCreate skips the
         * candidate check, and otherwise a type that fails the check gives null.
         */
        fun create(type: UnwrappedType, nullable: Boolean = false, forceCreate: Boolean = false): DefinitelyNotNullType? {
            return if (type is DefinitelyNotNullType) {
                type
            } else if (forceCreate || isNotNullCandidate(type, nullable)) {
                // Holds only for flexible types whose two bounds share a constructor.
                assert(type !is FlexibleType || type.lowerBound.constructor == type.upperBound.constructor)
                DefinitelyNotNullType(FlexibleTypes.lowerIfFlexible(type).withNullability(false), nullable)
            } else {
                null
            }
        }

        /**
         * A type is accepted only if it passes the basic candidate test. An uninitialized
         * TypeParameterDescriptorImpl is then accepted outright. Types of kind h, and type
         * parameters when nullable is true, are decided by p.l. Every other type is accepted only
         * when NullabilityChecker cannot show that it is not nullable.
         */
        fun isNotNullCandidate(type: UnwrappedType, nullable: Boolean): Boolean {
            if (!isDefinitelyNotNullCandidate(type)) {
                return false
            }
            if (type is h) {
                return kotlin.reflect.jvm.internal.impl.types.p.l(type)
            }
            val descriptor: TypeParameterDescriptorImpl? = type.constructor.declarationDescriptor as? TypeParameterDescriptorImpl
            if (descriptor != null && !descriptor.isInitialized) {
                return true
            }
            if (nullable && type.constructor.declarationDescriptor is TypeParameterDescriptor) {
                return kotlin.reflect.jvm.internal.impl.types.p.l(type)
            }
            return !NullabilityChecker.instance.isNotNullable(type)
        }

        fun isDefinitelyNotNullCandidate(type: UnwrappedType): Boolean {
            // Type variables, type parameters, captured types and types of kind h qualify; every
            // other type is rejected before any nullability test.
            return type.constructor is TypeVariableConstructor || type.constructor.declarationDescriptor is TypeParameterDescriptor || type is CapturedType || type is h
        }
    }
}
