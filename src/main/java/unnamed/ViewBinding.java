package unnamed;

/**
 * A generated view binding, under the other name that the binding classes use for ViewBinding2.
 */
public interface ViewBinding extends ViewBinding2 {
}
