package unnamed

public abstract class ObservableProperty<V>(initialValue: V) : PropertyDelegate<Any?, V> {
    private var value = initialValue

    /**
     * The callback which is called before a change to the property value
     *
     * @return `true` if the value of the property can be changed to [newValue]
     */
    public open fun beforeChange(property: PropertyDescriptor<*>, oldValue: V, newValue: V): Boolean = true

    /**
     * The callback which is called after the change of the property is made
     */
    public open fun afterChange(property: PropertyDescriptor<*>, oldValue: V, newValue: V): Unit {}

    public override fun getValue(thisRef: Any?, property: PropertyDescriptor<*>): V {
        return value
    }

    /**
     * A false from beforeChange leaves the value as it was and skips afterChange. afterChange runs
     * after the store, so reading the property there gives the new value. Equal values still go
     * through both callbacks.
     */
    public override fun setValue(thisRef: Any?, property: PropertyDescriptor<*>, value: V) {
        val oldValue = this.value
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
        afterChange(property, oldValue, value)
    }
}
