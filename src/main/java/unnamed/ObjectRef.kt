/*
 * Holds one nullable reference, exposed to Java as a public field.
 */
package unnamed

class ObjectRef(@JvmField val ref: Any?)
