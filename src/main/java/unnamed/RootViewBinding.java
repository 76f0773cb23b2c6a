package unnamed;

/** A view binding of a layout, under the name that some bindings implement. */
public interface RootViewBinding extends ViewBinding2 {
}
