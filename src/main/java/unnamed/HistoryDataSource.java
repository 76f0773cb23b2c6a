package unnamed;

import java.util.List;

/** Loads what the user bought before, for the history dialog. */
public interface HistoryDataSource<T> {
    c35<List<T>> load();
}
