package unnamed

/** Marks the enum constant that stands for a value the app does not know. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class DefaultEnumValue
