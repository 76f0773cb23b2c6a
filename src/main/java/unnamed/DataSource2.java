package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads a list page by page, keyed: the first page with getInitKey, each next one with the key
 * getNextKey gives for the page before. The items loaded so far and the load state are LiveData.
 * Only one load runs at a time; loadMore does nothing while loading or once no more pages exist.
 */
public abstract class DataSource2<T, K> extends ViewModel {
    public static final int STATE_LOADING = 0;
    public static final int STATE_LOADED = 1;
    public static final int STATE_NO_MORE = 2;
    public static final int STATE_FAILED = 3;

    private final int pageSize;
    private final MutableLiveData<List<T>> items = new MutableLiveData<>(Collections.emptyList());
    private final MutableLiveData<Integer> state = new MutableLiveData<>();
    private K nextKey;
    private boolean hasMore = true;
    private boolean loading;

    public DataSource2() {
        this(20);
    }

    public DataSource2(int pageSize) {
        this.pageSize = pageSize;
    }

    public abstract K getInitKey();

    /** Loads limit items from key on and answers the callback once, on the main thread. */
    public abstract void loadData(K key, int limit, DataCallback<T> callback);

    public abstract K getNextKey(K key, List<T> items);

    /** Whether pages follow the one just loaded: by default, when it was full. */
    public boolean hasMore(List<T> data, List<T> newData, int limit) {
        return newData != null && newData.size() >= limit;
    }

    public LiveData<List<T>> getItems() {
        return items;
    }

    public LiveData<Integer> getState() {
        return state;
    }

    /** Puts an item into the loaded list at a position (at the end when the list is shorter). */
    public void insertItem(T item, int position) {
        List<T> all = new ArrayList<>(items.getValue());
        all.add(Math.min(position, all.size()), item);
        items.setValue(all);
    }

    /** Drops what was loaded and loads the first page again. */
    public void refresh() {
        load(getInitKey(), true);
    }

    public void loadNextPage() {
        loadMore();
    }

    public void loadMore() {
        if (hasMore && nextKey != null) {
            load(nextKey, false);
        }
    }

    private void load(K key, boolean first) {
        if (loading) {
            return;
        }
        loading = true;
        state.setValue(STATE_LOADING);
        loadData(key, pageSize, new DataCallback<T>() {
            @Override
            public void onSuccess(List<T> page) {
                loading = false;
                List<T> all = new ArrayList<>(first ? Collections.emptyList() : items.getValue());
                if (page != null) {
                    all.addAll(page);
                }
                hasMore = hasMore(all, page, pageSize);
                nextKey = getNextKey(key, page == null ? Collections.emptyList() : page);
                items.setValue(all);
                state.setValue(hasMore ? STATE_LOADED : STATE_NO_MORE);
            }

            @Override
            public void onFailure(Throwable error) {
                loading = false;
                state.setValue(STATE_FAILED);
            }
        });
    }
}
