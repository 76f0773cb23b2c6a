/*
 * Pairs a nullability qualifier with the annotation applicability types it applies to;
 * definitelyNotNull defaults to true exactly when that qualifier is NOT_NULL, unless a caller
 * passes it.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier

data class JavaDefaultQualifiers(
    val nullabilityQualifier: NullabilityQualifierWithMigrationStatus,
    val qualifierApplicabilityTypes: Collection<AnnotationQualifierApplicabilityType>,
    val definitelyNotNull: Boolean = (nullabilityQualifier.qualifier == NullabilityQualifier.NOT_NULL),
)
