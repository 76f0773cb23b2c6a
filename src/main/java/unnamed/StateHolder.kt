/*
 * Holds a StateSource whose getter is exposed to Java as getState.
 */
package unnamed

class StateHolder (
    @get:JvmName(name = "getState") val state: StateSource)
