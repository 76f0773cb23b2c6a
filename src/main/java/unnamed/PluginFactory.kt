/*
 * Creates a MainDispatcherBase with access to the full list of factories, alongside a priority and
 * a name.
 */
package unnamed

import java.lang.reflect.InvocationTargetException

public interface PluginFactory {
    @Throws(IllegalAccessException::class, InstantiationException::class, NoSuchMethodException::class, InvocationTargetException::class)
    public fun createInstance(allFactories: List<PluginFactory>): MainDispatcherBase

    public val priority: Int

    public val name : String
}
