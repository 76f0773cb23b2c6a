package unnamed

/** This object as JSON, written through the app's one Moshi by its own class. */
fun Any.toJsonString(): String = JsonUtils.toJson(this)
