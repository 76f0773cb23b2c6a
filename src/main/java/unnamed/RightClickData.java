package unnamed;

/** The history entry of the sale centre's more menu: what it loads. */
public interface RightClickData<T> extends HistoryDataSource<T> {
}
