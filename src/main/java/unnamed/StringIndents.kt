package unnamed

import kotlin.text.StringsKt__IndentKt

/**
 * Open subclass of Kotlin's string indent helpers, so other classes can inherit them.
 */
open class StringIndents : StringsKt__IndentKt()
