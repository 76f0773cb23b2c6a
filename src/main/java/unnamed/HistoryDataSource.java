package unnamed;

import io.reactivex.Observable;
import java.util.List;

/** Loads what the user bought before, for the history dialog. */
public interface HistoryDataSource<T> {
    Observable<List<T>> load();
}
