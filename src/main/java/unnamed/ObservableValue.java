package unnamed;

/**
 * The sale centre pay view model's observable values (product and price): the pay page's
 * ObservableData under the name that the sale centre gives it.
 */
public class ObservableValue<T> extends ObservableData<T> {
}
