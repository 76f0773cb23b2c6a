/*
 * Holds a fixed set of class ids built from six JvmAnnotationNames entries, plus the class id for
 * REPEATABLE_ANNOTATION. containsRepeatableAnnotation passes a RepeatableAnnotationVisitor to
 * klass.c and reports whether the visitor set its flag.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal object RepeatableAnnotations {
    val REPEATABLE_ANNOTATIONS: Set<JavaClassRequest>

    init {
        val annotationNames = listOf(
            JvmAnnotationNames.a,
            JvmAnnotationNames.k,
            JvmAnnotationNames.l,
            JvmAnnotationNames.d,
            JvmAnnotationNames.f,
            JvmAnnotationNames.i
        )
        // LinkedHashSet keeps the listed order and drops a duplicate if two names give the same
        // id.
        val destination = LinkedHashSet<JavaClassRequest>()
        for (name in annotationNames) {
            destination.add(JavaClassRequest.topLevel(name))
        }
        REPEATABLE_ANNOTATIONS = destination
    }

    val REPEATABLE_ANNOTATION_CLASS_ID = JavaClassRequest.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)

    fun containsRepeatableAnnotation(klass: kotlin.reflect.jvm.internal.impl.load.kotlin.c): Boolean {
        // The flag starts false and only the visitor can set it, so the result is true only if the
        // container id was met during klass.c.
        val booleanRef = Ref.BooleanRef()
        klass.c(RepeatableAnnotationVisitor(booleanRef), null)
        return booleanRef.element
    }
}
