/*
 * Declares an empty class that implements DataFlow over Any, adding nothing.
 */
package unnamed

class EmptyObjectListenerF : DataFlow<Any>
