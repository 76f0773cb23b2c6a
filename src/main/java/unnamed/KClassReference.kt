/*
 * Wraps a Java Class; equals and hashCode use only that class, so moduleName never affects
 * comparison or hashing.
 */
package unnamed

class KClassReference(private val jClass: Class<*>, private val moduleName: String) :
        ClassProvider {
    override fun getJClass(): Class<*> = jClass

    override fun equals(other: Any?): Boolean = other is KClassReference && jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String =
        "$jClass (Kotlin reflection is not available)"
}
