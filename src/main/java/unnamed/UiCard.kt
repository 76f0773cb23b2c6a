/*
 * Pairs a card type with its payload, held as Any.
 */
package unnamed

import com.dalvavia.android.exercise.common.model.UiCardType

data class UiCard(
    val type: UiCardType,
    val data: Any,
)
