/*
 * Supplies the declared functions for a function-type class: one invoke descriptor for the
 * Function and SuspendFunction kinds, and none for any other kind. The two cases differ only in
 * the boolean passed to the factory, false for Function and true for SuspendFunction.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope

class FunctionTypeMemberScope(
    storageManager: StorageManager,
    containingClass: FunctionClassDescriptor
) : GivenFunctionsMemberScope(storageManager, containingClass) {
    override fun computeDeclaredFunctions(): List<SimpleFunctionDescriptor> {
        val classDescriptor = containingClass
        // Casting a containingClass of another type throws ClassCastException.
        return when ((classDescriptor as FunctionClassDescriptor).functionKind) {
            FunctionClassKind.Function -> listOf(
                FunctionInvokeDescriptor.Factory.create(
                    containingClass as FunctionClassDescriptor,
                    false
                )
            )
            FunctionClassKind.SuspendFunction -> listOf(
                FunctionInvokeDescriptor.Factory.create(
                    containingClass as FunctionClassDescriptor,
                    true
                )
            )
            else -> emptyList()
        }
    }

}
