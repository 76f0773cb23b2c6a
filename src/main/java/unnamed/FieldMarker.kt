package unnamed

/** Marks the field of an enum that holds its code, found by reflection while the app runs. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class FieldMarker
