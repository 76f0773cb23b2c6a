/*
 * Models a class member as a name plus a descriptor. A method renders as name followed by
 * descriptor, and a field renders as name:descriptor. toString is fixed to that rendering. Both
 * kinds compare and hash by name and descriptor only, and a method never equals a field with the
 * same pair.
 */
package unnamed

sealed class MemberSignature {
    /**
     * Name of the member.
     */
    abstract val name: String

    /**
     * Descriptor of the member.
     */
    abstract val desc: String

    abstract fun asString(): String

    final override fun toString(): String = asString()

    class Method2(override val name: String, override val desc: String) : MemberSignature() {
        override fun asString(): String = "$name$desc"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Method2) return false

            if (name != other.name) return false
            if (desc != other.desc) return false

            return true
        }

        // Consistent with equals: for name "f" and desc "()V" the hash is "f".hashCode() * 31 +
        // "()V".hashCode(), so equal pairs hash alike.
        override fun hashCode(): Int = name.hashCode() * 31 + desc.hashCode()
    }

    class Field2(override val name: String, override val desc: String) : MemberSignature() {
        override fun asString(): String = "$name:$desc"

        /**
         * Allows destructuring a field signature as val (name, desc); Method2 has no such
         * operators.
         */
        operator fun component1(): String = name

        operator fun component2(): String = desc

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Field2) return false

            if (name != other.name) return false
            if (desc != other.desc) return false

            return true
        }

        override fun hashCode(): Int = name.hashCode() * 31 + desc.hashCode()
    }
}
