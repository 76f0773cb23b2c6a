/*
 * Describes a property as a callable with lateinit and const flags, plus a getter that links back
 * to the property.
 */
package unnamed

interface PropertyDescriptor<V> : CallableDescriptor<V> {
    public interface Accessor<V> {

        public val property: PropertyDescriptor<V>
    }

    public interface Getter<V> : Accessor<V>, FunctionDescriptor<V>

    val isLateinit: Boolean

    val isConst: Boolean

    val getter: Getter<V>
}
