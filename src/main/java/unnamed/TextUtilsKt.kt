package unnamed

import kotlin.text.StringsKt__StringsKt

/**
 * Adds no members of its own. It exposes the inherited StringsKt__StringsKt members under this
 * name.
 */
open class TextUtilsKt: StringsKt__StringsKt()
