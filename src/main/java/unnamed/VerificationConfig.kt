/*
 * Holds a single shared setting, SpecificationComputer's QUIET verification mode.
 */
package unnamed

import androidx.window.core.SpecificationComputer

object VerificationConfig {
    val mode = SpecificationComputer.VerificationMode.QUIET
}
