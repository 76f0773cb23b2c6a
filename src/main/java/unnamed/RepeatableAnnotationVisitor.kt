/*
 * A visitor that sets a shared Boolean flag when it sees an annotation whose class id equals
 * JvmClassIds.repeatableContainerId. It returns null for every annotation, the flag is never reset
 * to false, and a() does nothing.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class RepeatableAnnotationVisitor(private val result: Ref.BooleanRef) :
    kotlin.reflect.jvm.internal.impl.load.kotlin.c.c_2 {
    public override fun b(
        classId: JavaClassRequest,
        source: ElementSource
    ): kotlin.reflect.jvm.internal.impl.load.kotlin.c.a? {
        val containerId: JavaClassRequest = JvmClassIds.repeatableContainerId
        if (classId == containerId) {
            result.element = true
        }
        return null
    }

    public override fun a() {
    }
}
