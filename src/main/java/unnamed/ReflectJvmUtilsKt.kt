package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.reflect.jvm.internal.KTypeImpl

/**
 * The [Constructor] behind this function, or null if it is not backed by a constructor.
 */
@Suppress("UNCHECKED_CAST")
public fun <T> FunctionModifiers<out T>.javaConstructor(): Constructor<T>? =
        CallableImplLookup.callableImpl(this)?.v()?.member as? Constructor<T>

/**
 * The [Field] that backs this property, or null if there is no backing field.
 */
public fun PropertyDescriptor<*>.javaField(): Field? =
        CallableImplLookup.propertyImpl(this)?.G()

/**
 * Applies javaMethod to the getter, so this is null when the getter is not backed by a Method.
 */
public fun PropertyDescriptor<*>.javaGetter(): Method? = getter.javaMethod()

/**
 * The [Method] behind this function, or null if it is not backed by a method.
 */
public fun FunctionModifiers<*>.javaMethod(): Method? =
        CallableImplLookup.callableImpl(this)?.v()?.member as? Method

/**
 * Same lookup for the setter; it is null when the setter is not backed by a Method.
 */
public fun MutableProperty<*>.javaSetter(): Method? = setter.javaMethod()

/**
 * Returns the [Type] object corresponding to this Kotlin type,
 * computing it when the implementation does not provide one.
 */
public fun QuestionGroupSource.javaType(): Type =
        (this as? KTypeImpl)?.f() ?: kotlin.reflect.f(this)
