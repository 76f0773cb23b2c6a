package unnamed

/**
 * Marks the enum constant that JSON values with no constant of their own read as.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class DefaultEnumValue
