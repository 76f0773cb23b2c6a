/*
 * Constant value that holds an error message in place of a value. Reading value throws, toString
 * returns the message, and getType builds an error type from it.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

/**
 * Constant value that stands for an error.
 */
abstract class ErrorValue : ConstantValue<Unit>(Unit) {
    override val value: Unit
        get() = throw UnsupportedOperationException()

    class ErrorMessageValue(val message: String) : ErrorValue() {
        override fun toString() = message
        override fun getType(module: ModuleDescriptor): ErrorType = ErrorUtils.createErrorType(
                ErrorTypeKind.ERROR_CONSTANT_VALUE,
                message
        )
    }

    companion object {
        fun create(message: String): ErrorValue = ErrorMessageValue(message)
    }
}
