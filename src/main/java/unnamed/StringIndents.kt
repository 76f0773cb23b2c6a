package unnamed

/**
 * Open class that other classes can inherit. Kotlin's string indent helpers (trimIndent,
 * prependIndent...) are top-level functions that any class calls as they are.
 */
open class StringIndents
