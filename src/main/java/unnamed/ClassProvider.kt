/*
 * Declaration container that also exposes the Java class it targets.
 */
package unnamed

interface ClassProvider : DeclarationContainer {

    val targetClass: Class<*>
}
