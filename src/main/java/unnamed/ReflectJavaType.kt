/*
 * Wraps a java.lang.reflect.Type. Equality, hash and text all derive from getReflectType, so two
 * wrappers of the same Type are equal, and create picks the subclass that fits a given Type.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

abstract class ReflectJavaType : UbbNode {
    abstract fun getReflectType(): Type

    /**
     * Compares the FqName of each annotation's class id, returning the first match or null.
     */
    override fun findAnnotation(fqName: FqName): ReflectJavaAnnotation? {
        return annotations.firstOrNull { annotation -> fqName == annotation.getClassId()?.asFqName() }
    }

    override fun equals(other: Any?): Boolean {
        return other is ReflectJavaType && getReflectType() == other.getReflectType()
    }

    override fun hashCode(): Int {
        return getReflectType().hashCode()
    }

    override fun toString(): String {
        return this::class.java.getName() + ": " + getReflectType()
    }

    companion object Factory {
        fun create(type: Type): ReflectJavaType {
            // For example, int.class gives a primitive type, String[].class or a GenericArrayType
            // gives an array type, and a ParameterizedType falls through to the classifier type.
            return if (type is Class<*> && type.isPrimitive) {
                ReflectJavaPrimitiveType(type)
            } else if (type is GenericArrayType ||
                type is Class<*> && type.isArray
            ) {
                ReflectJavaArrayType(type)
            } else if (type is WildcardType) {
                ReflectJavaWildcardType(type)
            }
            else {
                ReflectJavaClassifierType(type)
            }
        }
    }
}
