package unnamed

interface MutableProperty<T, V> : MemberProperty<T, V>, WritableProperty<V> {
    val setter: Setter<T, V>

    /**
     * The setter takes the receiver T and the new value V and returns Unit.
     */
    interface Setter<T, V> : WritableProperty.Setter<V>, BinaryFunction<T, V, Unit>
}
