/*
 * Wraps each primitive array type in its matching typed list by passing the array straight to that
 * list class's constructor, with one factory per type and no checks here. @JvmStatic lets Java
 * callers use them as static methods.
 */
package unnamed

public object ArrayViews {
    @JvmStatic
    public fun asBooleanList(array: BooleanArray): BooleanList = BooleanArrayList(array)

    @JvmStatic
    public fun asByteList(array: ByteArray): ByteList = ByteArrayList(array)

    @JvmStatic
    public fun asCharList(array: CharArray): CharList = CharArrayList(array)

    @JvmStatic
    public fun asDoubleList(array: DoubleArray): DoubleList = DoubleArrayList(array)

    @JvmStatic
    public fun asFloatList(array: FloatArray): FloatList = FloatArrayList(array)

    @JvmStatic
    public fun asIntList(array: IntArray): IntList = IntArrayList(array)

    @JvmStatic
    public fun asLongList(array: LongArray): LongList = LongArrayList(array)

    @JvmStatic
    public fun asShortList(array: ShortArray): ShortList = ShortArrayList(array)

}
