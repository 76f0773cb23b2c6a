/*
 * Exposes a read-only list of annotations for whatever implements it.
 */
package unnamed

interface Annotated2 {
    val annotations: List<Annotation>
}
