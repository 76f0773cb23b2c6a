@file:JvmName("KeyValueStoreKt")

package unnamed

/** The value of key in store, or defaultValue when there is none. */
fun <T> readValue(store: String, key: String, defaultValue: T): T = KeyValueStore.get(store, key, defaultValue)

fun writeValue(store: String, key: String, value: Any?) = KeyValueStore.put(store, key, value)
