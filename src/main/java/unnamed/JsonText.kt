package unnamed

/** This JSON text read as T, or null when it is empty or not a T. */
inline fun <reified T> String?.asJson(): T? = if (isNullOrEmpty()) null else JsonAdapters.createOrNull<T>(this)

/** This JSON text read as type, or null when it is not one. */
fun <T> String?.fromJson(type: Class<T>): T? = JsonUtils.fromJson(this, type)
