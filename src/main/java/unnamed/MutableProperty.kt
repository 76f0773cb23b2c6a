package unnamed

/**
 * Adds a setter to the read-only property; calling it returns Unit.
 */
public interface MutableProperty<V> : PropertyDescriptor<V> {
    /**
     * The setter of this property.
     */
    public val setter: Setter<V>

    /**
     * Setter accessor, callable as a function returning Unit.
     */
    public interface Setter<V> : PropertyDescriptor.Accessor<V>, FunctionModifiers<Unit>
}

interface MutableProperty1<T, V> : MemberProperty<T, V>, MutableProperty<V> {
    override val setter: Setter<T, V>

    /**
     * The setter takes the receiver T and the new value V and returns Unit.
     */
    interface Setter<T, V> : MutableProperty.Setter<V>, BinaryFunction<T, V, Unit>
}
