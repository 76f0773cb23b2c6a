/*
 * Computes the JVM erasure of a reflected type or classifier. A ValueSpec is its own erasure, and
 * a type parameter is erased through one of its upper bounds. Bounds that are themselves type
 * parameters recurse until a ValueSpec is reached.
 */
package unnamed

import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

internal fun jvmErasure(classifier: Classifier): ValueSpec<*> =
    when (classifier) {
        is ValueSpec<*> -> classifier
        is TypeParameterRef -> {
            // Prefer the first upper bound that is a class other than an interface or annotation; otherwise the first bound
            val bounds = classifier.getUpperBounds()
            // Each bound is cast to KTypeImpl; a bound without a class descriptor is skipped.
            val representative = bounds.firstOrNull { k ->
                val descriptor = (k as KTypeImpl).type.constructor.declarationDescriptor as? ClassDescriptorInfo
                descriptor != null && descriptor.getKind() != ClassKind.INTERFACE && descriptor.getKind() != ClassKind.ANNOTATION_CLASS
            } ?: bounds.firstOrNull()
            // With no bounds at all the erasure is Any's class spec.
            representative?.let(::jvmErasureOfType) ?: JavaTypes.classSpecOf(Any::class.java)
        }
        else -> throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $classifier")
    }

/**
 * Throws when the type has no classifier.
 */
internal fun jvmErasureOfType(type: QuestionGroupSource): ValueSpec<*> =
    type.getClassifier()?.let(::jvmErasure)
        ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $type")
