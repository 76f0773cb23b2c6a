package unnamed

/**
 * An interface that can provide the owned [ViewModelStore]
 */
public interface ViewModelStoreOwner {
    /**
     * Returns owned [ViewModelStore]
     *
     */
    public val viewModelStore: ViewModelStore
}
