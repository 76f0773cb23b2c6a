/*
 * Holds the paged list and the current load state as LiveData and changes both only through
 * setValue, so loadPage must call its callback on the main thread. initLoad resets nextKey to the
 * initial key and swaps in a fresh first page, and loadNextPage appends the next page. Both ignore
 * the call while a Loading state is current. Subclasses supply the initial key, the page fetch and
 * the next-key rule; the public insert, remove, replace and setData methods let callers edit the
 * list and the key directly between loads.
 */
package com.vallenix.android.paging2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class PagingViewModel<T, Key> : ViewModel() {

    private var firstPageSize = 0

    private var pageSize = 0

    private val _dataLiveData = MutableLiveData<List<T>>()
    val dataLiveData: LiveData<List<T>>
        get() = _dataLiveData
    private val _loadStateLiveData = MutableLiveData<LoadState>()
    val loadStateLiveData: LiveData<LoadState>
        get() = _loadStateLiveData
    /**
     * getInitialKey() runs while the base class is being constructed, before the subclass's own
     * property initialisers, so it cannot read those properties.
     */
    private val initialKey = getInitialKey()
    var nextKey = initialKey
        private set

    fun setPageSizes(firstPageSize: Int, pageSize: Int) {
        this.firstPageSize = firstPageSize
        this.pageSize = pageSize
    }
    fun getDataList() = _dataLiveData.value

    /** The key that the next page loads from. */
    fun getCurrentKey(): Key = nextKey

    fun initLoad(clearData: Boolean = false) {
        if (_loadStateLiveData.value is LoadStateLoading) {
            return
        }

        // The old key is kept so a failed first-page load restores it and a later loadNextPage
        // continues where it left off.
        val oldKey = nextKey
        nextKey = initialKey
        if (clearData) {
            _dataLiveData.value = ArrayList()
        }
        val loadType = LoadType.INIT
        setLoadState(LoadStateLoading(loadType))
        loadPage(loadType, nextKey, firstPageSize, object: LoadCallback<T> {
            override fun onSuccess2(list: List<T>) {
                // Old data is dropped before the first page is inserted, unless the flag is set (it
                // was dropped when the load began)
                if (!clearData && !ListUtils.isEmpty(_dataLiveData.value)) {
                    _dataLiveData.value = ArrayList()
                }
                // nextKey is still the initial key at this point; because the list was just
                // emptied, insertList also sends an intermediate Success(INIT, true, false)
                // whenever the page has any items, and the state on the next line replaces it.
                val newList = insertList(0, list, computeNextKey(nextKey, list))
                // Example: firstPageSize 20 and 20 items returned gives hasMore true; 13 items
                // gives false.
                val hasMore = hasMorePages(newList, list, firstPageSize)
                setLoadState(LoadStateSuccess(loadType, !ListUtils.isEmpty(list), hasMore))
            }

            override fun onError2(e: Throwable) {
                nextKey = oldKey
                setLoadState(LoadStateError(loadType, !ListUtils.isEmpty(_dataLiveData.value), e))
            }
        })
    }

    fun refresh() {
        initLoad()
    }

    /**
     * nextKey is updated even when data is null and nothing is inserted.
     */
    fun insertItem(position: Int, data: T, nextKey: Key): List<T>? {
        this.nextKey = nextKey
        if (data == null) return _dataLiveData.value

        val list = ArrayList<T>()
        list.add(data)
        return insertList(position, list, nextKey)
    }

    fun insertList(startPosition: Int, insertDataList: List<T>?, nextKey: Key): List<T>? {
        this.nextKey = nextKey
        // An empty insert still updates the key but leaves the list and state as they were.
        if (ListUtils.isEmpty(insertDataList)) return _dataLiveData.value

        val list = ArrayList<T>()
        if (!ListUtils.isEmpty(_dataLiveData.value)) {
            list.addAll(_dataLiveData.value!!)
        }
        list.addAll(startPosition, insertDataList!!)
        setDataList(list)

        // Equal sizes mean the list was empty before this insert, so a Success state with data and
        // no more pages is sent.
        if (list.size == insertDataList.size) {
            setLoadState(LoadStateSuccess(LoadType.INIT, true, false));
        }
        return list
    }

    fun loadNextPage() {
        if (_loadStateLiveData.value is LoadStateLoading) {
            return
        }

        val loadType = LoadType.NEXT
        setLoadState(LoadStateLoading(loadType))
        loadPage(loadType, nextKey, pageSize, object: LoadCallback<T> {
            override fun onSuccess2(list: List<T>) {
                // New items are appended after the current list, or at 0 when it is null or empty.
                val start = if (ListUtils.isEmpty(_dataLiveData.value)) 0 else _dataLiveData.value!!.size
                val newList = insertList(start, list, computeNextKey(nextKey, list))
                val hasMore = hasMorePages(newList, list, pageSize)
                setLoadState(LoadStateSuccess(loadType, !ListUtils.isEmpty(list), hasMore))
            }

            // nextKey is unchanged on failure, so a retry through loadNextPage asks for the same
            // page again.
            override fun onError2(e: Throwable) {
                setLoadState(LoadStateError(loadType, !ListUtils.isEmpty(_dataLiveData.value), e))
            }
        })
    }

    fun removeItem(data: T, nextKey: Key): List<T>? {
        this.nextKey = nextKey
        if (data == null || ListUtils.isEmpty(_dataLiveData.value)) return _dataLiveData.value
        val list = ArrayList<T>()
        list.add(data)
        return removeList(list, nextKey)
    }


    fun removeList(removeDataList: List<T>?, nextKey: Key): List<T>? {
        this.nextKey = nextKey
        if (ListUtils.isEmpty(_dataLiveData.value) || ListUtils.isEmpty(removeDataList)) return _dataLiveData.value
        val newList = ArrayList(_dataLiveData.value!!)
        // Every equal element is removed, including duplicates; when nothing is left, an INIT
        // success with no data and no more pages is sent.
        newList.removeAll(removeDataList!!.toSet())
        setDataList(newList)

        if (newList.size == 0) {
            setLoadState(LoadStateSuccess(LoadType.INIT, false, false));
        }
        return newList
    }

    /**
     * The whole list is replaced by a copy, with null becoming an empty list; the load state
     * changes only when one is given.
     */
    fun setData(dataList: List<T>?, nextKey: Key, loadState: LoadState?) {
        this.nextKey = nextKey
        if (dataList == null) {
            setDataList(ArrayList())
        } else {
            setDataList(ArrayList(dataList))
        }
        loadState?.let {
            setLoadState(loadState)
        }
    }

    fun replaceItem(position: Int, data: T): List<T>? {
        if (data == null) return _dataLiveData.value
        val list = ArrayList<T>()
        if (!ListUtils.isEmpty(_dataLiveData.value)) {
            list.addAll(_dataLiveData.value!!)
        }
        // ArrayList.set throws IndexOutOfBoundsException when the position is outside the current
        // list, including when the list is empty.
        list.set(position, data)
        setDataList(list)
        return list
    }

    @JvmSuppressWildcards
    protected open fun hasMorePages(dataList: List<T>?, newerList: List<T>?, pageSize: Int): Boolean {
        return newerList != null && newerList.size >= pageSize
    }

    abstract fun getInitialKey(): Key

    abstract fun loadPage(loadType: LoadType, start: Key, pageSize :Int, pageLoadCallback: LoadCallback<T>)

    protected abstract fun computeNextKey(currKey: Key, newerList: @JvmSuppressWildcards List<T>): Key

    protected fun setDataList(list: List<T>) {
        _dataLiveData.value = list
    }

    private fun setLoadState(loadState: LoadState) {
        _loadStateLiveData.value = loadState;
    }


    interface LoadCallback<T> {
        fun onSuccess2(list: List<T>)
        fun onError2(e: Throwable)
    }
}
