/*
 * Defers building the annotation list to a storage-manager lazy value, which is first read when
 * isEmpty or iteration asks for it.
 */
package unnamed

internal open class LazyAnnotations(
    storageManager: StorageManager,
    compute: () -> List<AnnotationDescriptor>
) : Annotations {
    private val annotations: List<AnnotationDescriptor> by storageManager.createLazyValue(compute)

    override fun isEmpty(): Boolean = annotations.isEmpty()

    override fun iterator(): Iterator<AnnotationDescriptor> = annotations.iterator()


}
