/*
 * Holds display features with value semantics. Equality needs the exact same class and an equal
 * list, in the same order. The hash follows the list, and toString joins the features with commas
 * inside a fixed label. The constructor is restricted to test use.
 */
package unnamed

import androidx.annotation.RestrictTo
import androidx.window.layout.DisplayFeature

class WindowLayoutInfo2 @RestrictTo(RestrictTo.Scope.TESTS) constructor(
    private val displayFeatures: List<DisplayFeature>
) {


    fun getDisplayFeatures(): List<DisplayFeature> {
        return displayFeatures
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || WindowLayoutInfo2::class.java != other.javaClass) {
            return false
        }
        val that = other as WindowLayoutInfo2
        return displayFeatures == that.displayFeatures
    }


    override fun hashCode(): Int {
        return displayFeatures.hashCode()
    }


    override fun toString(): String {
        return displayFeatures.joinToString(
            separator = ", ",
            prefix = "WindowLayoutInfo{ DisplayFeatures[", postfix = "] }"
        )
    }
}
