/*
 * Supplies the objects behind Kotlin reflection calls. Class lookups wrap the Java class in a new
 * reference object, function and property references are returned unchanged as the requested
 * interface, and type references are built from a classifier, its arguments and nullability. Every
 * method is open and can be overridden by a subclass. renderLambdaToString delegates to
 * renderInterfaceName, which prints a function as the generic interface it implements, without the
 * kotlin.jvm.functions package.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.MutablePropertyReference2
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2
import kotlin.jvm.internal.TypeReference

public open class ReflectionFactory {
    /**
     * A new object is built on each call, so two calls for the same class give distinct
     * references.
     */
    public open fun getOrCreateKotlinClass(javaClass: Class<*>): ValueSpec {
        return JavaClassReference(javaClass)
    }

    public open fun getOrCreateKotlinClass(javaClass: Class<*>, name: String): PackageContainer {
        return KClassReference(javaClass, name)
    }

    public open fun renderLambdaToString(lambda: Lambda<*>): String {
        return renderInterfaceName(lambda)
    }

    public open fun renderInterfaceName(function: ArityFunction): String {
        // Only the first generic interface is used. For example,
        // kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> becomes
        // Function1<java.lang.String, kotlin.Unit>, while a name outside that package is returned
        // unchanged. A class with no generic interfaces makes index 0 throw.
        val interfaceName = function.javaClass.genericInterfaces[0].toString()
        val prefix = "kotlin.jvm.functions."
        if (interfaceName.startsWith(prefix)) {
            return interfaceName.substring(prefix.length)
        }
        return interfaceName
    }

    /**
     * This method and the property methods below do no wrapping and only return their argument as
     * the target type.
     */
    public open fun function(paramFunctionNImpl: FunctionReference): FunctionModifiers {
        return paramFunctionNImpl
    }

    public open fun mutableProperty0(mutablePropertyReference0Impl: MutablePropertyReference0): MutableProperty0 {
        return mutablePropertyReference0Impl
    }

    public open fun mutableProperty1(mutablePropertyReference1Impl: MutablePropertyReference1): MutableProperty1 {
        return mutablePropertyReference1Impl
    }

    public open fun mutableProperty2(mutablePropertyReference2Impl: MutablePropertyReference2): MutableProperty2 {
        return mutablePropertyReference2Impl
    }

    public open fun property0(propertyReference0Impl: PropertyReference0): Property0 {
        return propertyReference0Impl
    }

    public open fun property1(propertyReference1Impl: PropertyReference1): Property1 {
        return propertyReference1Impl
    }

    public open fun property2(propertyReference2Impl: PropertyReference2): PropertyDelegate {
        return propertyReference2Impl
    }

    public open fun typeOf(classifier: TypeClassifier, arguments: List<TypeArgument>, markedNullable: Boolean): QuestionGroupSource {
        return TypeReference(classifier, arguments, markedNullable)
    }

    public open fun mutableCollectionType(km: QuestionGroupSource): QuestionGroupSource {
        // The cast throws ClassCastException when km is not a TypeReference.
        val typeReference: TypeReference = km as TypeReference
        // The classifier and arguments are kept, q() is passed through, and 2 is ORed into the
        // value from p(), so any bits already set stay set. For example, a p() of 1 gives 3.
        return TypeReference(km.classifier, km.arguments, typeReference.q(), 2 or typeReference.p())
    }
}
