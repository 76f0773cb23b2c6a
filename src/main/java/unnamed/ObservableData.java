package unnamed;

/**
 * The pay page's observable values (product and price): a MutableData under the name that the
 * pay data source gives it.
 */
public class ObservableData<T> extends MutableData<T> {
}
