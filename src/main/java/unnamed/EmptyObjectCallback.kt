/*
 * Concrete TypedCallback<Any?> that overrides nothing and relies on the interface's own member
 * bodies.
 */
package unnamed

class EmptyObjectCallback : TypedCallback<Any?> {}
