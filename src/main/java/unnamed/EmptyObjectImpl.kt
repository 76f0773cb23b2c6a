/*
 * Declares an internal DefaultValue for Any that adds no members.
 */
package unnamed

internal class EmptyObjectImpl : DefaultValue<Any>
