/*
 * Test-only single-method interface mapping one Calculator to another.
 */
package unnamed

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.TESTS)
fun interface CalculatorTransform {
    @RestrictTo(RestrictTo.Scope.TESTS)
    fun transform(calculator: Calculator): Calculator
}
