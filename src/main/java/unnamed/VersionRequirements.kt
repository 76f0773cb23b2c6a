/*
 * Wraps a list of ProtoBuf version requirements. Because the constructor is private, instances
 * come only from fromTable, which returns the shared empty instance when the table has no
 * requirements.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

class VersionRequirements private constructor(
    val requirements: List<ProtoBuf.VersionRequirement>
) {
    companion object {
        private val EMPTY = VersionRequirements(emptyList())

        fun fromTable(table: ProtoBuf.VersionRequirementTable): VersionRequirements =
            if (table.requirementCount ==0) getEmpty() else
                VersionRequirements(table.requirementList)

        fun getEmpty(): VersionRequirements = EMPTY
    }
}
