/*
 * One shared log marker named fitness, created when the object is first used.
 */
package unnamed

import com.vallenix.android.log.logback.ExternalMarker

object FitnessLogMarker {

    val fitnessMarker: ExternalMarker = ExternalMarker.create("fitness")
}
