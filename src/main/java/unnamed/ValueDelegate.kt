package unnamed

/**
 * 用于 `val` 属性的委托.
 */
public interface ValueDelegate<in T, out V> {
    /**
     * 返回委托属性的值.
     * @param thisRef 被委托属性所属的对象.
     * @param property 属性的元数据.
     */
    public operator fun getValue(thisRef: T, property: PropertyDescriptor<*>): V
}
