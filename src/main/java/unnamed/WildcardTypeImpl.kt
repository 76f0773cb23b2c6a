package unnamed

import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.reflect.TypesJVMKt

/**
 * A Java [WildcardType] with the upper/lower bounds.
 * 表示通配符类型的实现类
 * 该类实现了 WildcardType 接口，用于描述通配符类型，如 `?`、`? extends T`、`? super T` 等。
 */
class WildcardTypeImpl(
    private val upperBound: Type?,
    private val lowerBound: Type?,
) : WildcardType, Type {
    /**
     * A null upper bound is reported as Object, so STAR and an explicit Object bound give equal
     * bounds.
     */
    override fun getUpperBounds(): Array<Type> = arrayOf(upperBound ?: Any::class.java)

    override fun getLowerBounds(): Array<Type> = lowerBound?.let { arrayOf(it) } ?: emptyArray()

    /**
     * 返回该通配符类型的字符串表示形式。
     * - 如果有下界类型，则返回形如 `? super 类型名` 的字符串；
     * - 如果有上界类型且不是 Object，则返回形如 `? extends 类型名` 的字符串；
     * - 否则返回 `?`，表示无限制的通配符。
     */
    override fun getTypeName() = when {
        // The lower bound is checked first; when it is set, the upper bound only matters through
        // equals.
        lowerBound != null -> "? super ${TypesJVMKt.b(lowerBound)}"
        upperBound == null || upperBound == Any::class.java -> "?"
        else -> "? extends ${TypesJVMKt.b(upperBound)}"
    }

    /**
     * 比较两个 WildcardType 实例是否相等。
     * 判断依据是上界和下界是否相等
     */
    override fun equals(other: Any?): Boolean {
        // Any WildcardType with the same bound arrays is equal, not only this class; hashCode uses
        // the same arrays.
        if (other !is WildcardType) return false

        return upperBounds.contentEquals(other.upperBounds) &&
                lowerBounds.contentEquals(other.lowerBounds)
    }

    /**
     * 返回该通配符类型的哈希码。
     * 通过对上界和下界的哈希码进行异或运算来生成最终的哈希值。
     */
    override fun hashCode(): Int = upperBounds.contentHashCode() xor
            lowerBounds.contentHashCode()

    override fun toString() = typeName


    companion object {
        // 表示无限制的通配符类型（即 `?`）。
        val STAR = WildcardTypeImpl(null, null)
    }
}
