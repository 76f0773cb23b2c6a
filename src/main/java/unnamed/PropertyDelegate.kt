/*
 * Property descriptor read with two receivers, exposing its delegate and a two-argument getter.
 */
package unnamed

interface PropertyDelegate<D, E, V> : PropertyDescriptor<V>, TwoParamFunction<D, E, V> {

    fun getDelegate(receiver1: D, receiver2: E): Any?

    fun getGetter(): PropertyGetter<D, E, V>

    interface PropertyGetter<D, E, V> : PropertyDescriptor.Getter<V>, TwoParamFunction<D, E, V>
}
