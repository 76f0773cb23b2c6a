/*
 * Builds a runtime module for a class loader and keeps two of its parts: the resolver components
 * and a class finder that pairs the module's deserialized descriptor resolver with the
 * loader-backed runtime finder.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver

/**
 * The constructor is private, so instances come only from create.
 */
class ResolverContext private constructor(val components: ResolverComponents, val classFinder: ResolverClassFinder) {

    val packageFragmentProvider: PackageFragmentProvider
        get() = components.packageFragmentProvider

    companion object {
        fun create(classLoader: ClassLoader): ResolverContext {
            val runtimeClassFinder = RuntimeClassFinder(classLoader)
            val container = RuntimeModuleData.factory.create(
                runtimeClassFinder,
                RuntimeClassFinder(Unit::class.java.classLoader),
                RuntimeJavaClassFinder(classLoader),
                "runtime module for $classLoader",
                RuntimeErrorReporter.instance,
                RuntimeResolveCache.instance
            )
            val components = container.holder.components
            val resolver: DeserializedDescriptorResolver = container.resolver
            // The same runtimeClassFinder passed to the factory is reused here.
            val classFinder = ResolverClassFinder(resolver, runtimeClassFinder)

            return ResolverContext(components, classFinder)
        }
    }
}
