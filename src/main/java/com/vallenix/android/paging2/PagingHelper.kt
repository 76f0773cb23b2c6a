/*
 * Connects a PagingViewModel to either a RecyclerView or a ViewPager2 through one ConcatAdapter
 * that holds any header adapters, then the paging adapter, then a footer adapter. The view model's
 * list LiveData is pushed into the paging adapter, and its load-state LiveData goes to the footer
 * and then to each registered LoadStateListener. Scrolling a list or selecting a page asks the
 * view model for the next page once the user nears the end of the loaded data. Builder gathers the
 * parts, fills in defaults, validates them and constructs the helper, so the constructor is
 * reached only through build().
 */
package com.vallenix.android.paging2

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Both views are nullable, but Builder.validate rejects the case where both are null, and the
 * setters clear one when the other is set, so exactly one is present here.
 */
class PagingHelper<T, Key, VH : RecyclerView.ViewHolder> private constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val recyclerView: RecyclerView?,
    private val viewPager: ViewPager2?,
    private val viewModel: PagingViewModel<T, Key>,
    private val pagingAdapter: PagingAdapter<T, VH>,
    pagingFooterViewHolderCreator: PagingFooterAdapter.ViewHolderCreator,
    firstPageSize: Int,
    pageSize: Int,
    prefetchDistance: Int,
    autoLoadAtOnce: Boolean
) {

    /**
     * Adapter order inside it is headers, then the paging adapter, then the footer; the position
     * maths in both listeners depends on the paging adapter being found by type in this list.
     */
    private val concatAdapter = ConcatAdapter()
    private val footerAdapter: PagingFooterAdapter
    /**
     * Created lazily on the first header and used only to skip adding the same adapter instance
     * twice.
     */
    private var headerAdapters: MutableList<RecyclerView.Adapter<out RecyclerView.ViewHolder>>? = null
    private var loadStateListeners: MutableList<LoadStateListener>? = null

    private lateinit var dataObserver: Observer<List<T>>
    private lateinit var loadStateObserver: Observer<LoadState>
    /**
     * Kept so the listener and callback exist for the helper's whole life; only the one matching
     * the non-null view is ever set.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    init {

        // Sizes are given to the view model before any load starts, because initLoad and
        // loadNextPage read them when they request a page.
        viewModel.setPageSizes(firstPageSize, pageSize)

        concatAdapter.addAdapter(pagingAdapter)

        footerAdapter = PagingFooterAdapter(
            pagingFooterViewHolderCreator,
            { retry() },
            { loadNext() }
        )
        // The footer is added after the paging adapter so it always stays last; later headers are
        // inserted in front of the paging adapter and never after the footer.
        concatAdapter.addAdapter(footerAdapter)

        // addOnScrollListener returns Unit, which is non-null, so the ViewPager2 branch after the
        // elvis runs only when recyclerView is null.
        recyclerView?.let {
            it.adapter = concatAdapter
            val scrollListener = object : RecyclerView.OnScrollListener() {
                // Fires only when the scroll state changes (for example, when a drag or fling
                // settles), not on every scrolled pixel.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    val loadState = viewModel.loadStateLiveData.value
                    // No prefetch while a load is running, after an error, or when the last
                    // successful load reported no more pages; a null state before the first load
                    // also blocks it.
                    if (loadState is LoadStateSuccess && loadState.hasMore()) {

                        val layoutManager = recyclerView.layoutManager

                        // Other layout managers never trigger a prefetch; GridLayoutManager passes
                        // because it extends LinearLayoutManager.
                        if (layoutManager is LinearLayoutManager) {
                            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                            // Items of the adapters placed before the paging adapter (headers)
                            var startPosition = 0
                            // Sums the item counts of the adapters before the paging adapter, so
                            // that an adapter position can be turned into a position in the data
                            // list.
                            for (adapter in concatAdapter.adapters) {
                                if (adapter is PagingAdapter<*, *>) {
                                    break
                                }
                                startPosition += adapter.itemCount
                            }
                            // Load the next page once the end of the data is within prefetchDistance
                            if (lastVisibleItem - startPosition > pagingAdapter.itemCount - prefetchDistance) {
                                // Example: one header item, 20 data items and prefetchDistance 5;
                                // last visible position 17 gives 16 > 15 and loads, while position
                                // 16 gives 15 > 15 and does not.
                                viewModel.loadNextPage()
                            }
                        }
                    }
                }
            }
            this.scrollListener = scrollListener
            it.addOnScrollListener(scrollListener)
        } ?:
        viewPager?.let {
            it.adapter = concatAdapter
            val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // Uses the same gating and header offset as the RecyclerView path, but
                    // measures from the selected page instead of the last visible item.
                    val loadState = viewModel.loadStateLiveData.value
                    if (loadState is LoadStateSuccess && loadState.hasMore()) {

                        var startPosition = 0
                        for (adapter in concatAdapter.adapters) {
                            if (adapter is PagingAdapter<*, *>) {
                                break
                            }
                            startPosition += adapter.itemCount
                        }
                        // Example: no headers, 20 items and prefetchDistance 5; selecting page 16
                        // gives 16 > 15 and loads the next page.
                        if (position - startPosition > pagingAdapter.itemCount - prefetchDistance) {
                            viewModel.loadNextPage()
                        }
                    }
                }
            }
            this.pageChangeCallback = pageChangeCallback
            it.registerOnPageChangeCallback(pageChangeCallback)
        }

        // Each list emission replaces the adapter's data wholesale; both observers follow
        // lifecycleOwner, so they are removed when it is destroyed.
        dataObserver = Observer { submitList(it) }
        viewModel.dataLiveData.observe(lifecycleOwner, dataObserver)
        loadStateObserver = Observer { dispatchLoadState(it) }
        viewModel.loadStateLiveData.observe(lifecycleOwner, loadStateObserver)

        // Runs after the observers are attached, so the resulting Loading and Success states reach
        // the footer; listeners added by build() come later and may miss states sent before then.
        if (autoLoadAtOnce) {
            viewModel.initLoad(false)
        }
    }

    /**
     * Footer retry restarts from the initial key without clearing the shown list; the view model
     * replaces the list only when the new first page arrives.
     */
    private fun retry() {
        viewModel.initLoad()
    }

    private fun loadNext() {
        viewModel.loadNextPage()
    }

    private fun submitList(list: List<T>?) {
        pagingAdapter.setData(list)
    }

    /**
     * The footer gets every state before the listeners; each listener is routed by the state's
     * subtype, and onLoading and onError default to doing nothing.
     */
    private fun dispatchLoadState(loadState: LoadState) {
        footerAdapter.setLoadState(loadState)

        loadStateListeners?.forEach {
            when (loadState) {
                is LoadStateLoading -> it.onLoading(loadState)
                is LoadStateSuccess -> it.onSuccess(loadState)
                is LoadStateError -> it.onError(loadState)
            }
        }
    }

    fun refresh() {
        initLoad()
    }

    /**
     * With clearData true the list is emptied as soon as the load starts, not when the page
     * arrives; the call is ignored while another load is running.
     */
    fun initLoad(clearData: Boolean = false) {
        viewModel.initLoad(clearData)
    }

    /**
     * The same listener instance is added only once; CopyOnWriteArrayList lets dispatchLoadState
     * iterate over a snapshot even if a listener adds another during dispatch.
     */
    fun addLoadStateListener(onLoadStateChangeListener: LoadStateListener) {
        if (loadStateListeners == null) {
            loadStateListeners = CopyOnWriteArrayList()
        }
        loadStateListeners?.let {
            if (!it.contains(onLoadStateChangeListener)) {
                it.add(onLoadStateChangeListener)
            }
        }
    }

    /**
     * Each new header goes directly before the paging adapter, so headers keep the order they were
     * added: after h1 the order is [h1, paging, footer], and after h2 it is [h1, h2, paging,
     * footer].
     */
    fun addHeaderAdapter(pagingHeaderAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) {
        if (headerAdapters == null) {
            headerAdapters = CopyOnWriteArrayList()
        }
        headerAdapters?.let {
            if (!it.contains(pagingHeaderAdapter)) {
                it.add(pagingHeaderAdapter)
            }
        }

        // Insert the header right before the paging adapter
        for (i in 0 until concatAdapter.adapters.size) {
            if (concatAdapter.adapters[i] is PagingAdapter<*, *>) {
                concatAdapter.addAdapter(i, pagingHeaderAdapter)
                break
            }
        }
    }

    /**
     * Only onSuccess must be implemented; onLoading and onError have empty default bodies.
     */
    interface LoadStateListener {
        fun onLoading(loadState: LoadStateLoading) {

        }

        fun onSuccess(loadState: LoadStateSuccess)
        fun onError(loadState: LoadStateError) {

        }
    }

    /**
     * Defaults are 20 items for the first page and for later pages, a prefetch distance of 5, and
     * an automatic first load when the helper is built.
     */
    class Builder<T, Key, VH : RecyclerView.ViewHolder> {

        private var lifecycleOwner: LifecycleOwner? = null
        private var recyclerView: RecyclerView? = null
        private var viewPager: ViewPager2? = null
        private var viewModel: PagingViewModel<T, Key>? = null
        private var pagingAdapter: PagingAdapter<T, VH>? = null
        private var footerCreator: PagingFooterAdapter.ViewHolderCreator? = null

        private var firstPageSize: Int = 20
        private var pageSize: Int = 20
        private var prefetchDistance: Int = 5
        private var autoLoadAtOnce = true

        private var loadStateListeners: MutableList<LoadStateListener>? = null
        private var headerAdapters: MutableList<RecyclerView.Adapter<out RecyclerView.ViewHolder>>? = null

        fun addLoadStateListener(onLoadStateChangeListener: LoadStateListener): Builder<T, Key, VH> {
            if (loadStateListeners == null) {
                loadStateListeners = ArrayList()
            }
            loadStateListeners?.let {
                if (!it.contains(onLoadStateChangeListener)) {
                    it.add(onLoadStateChangeListener)
                }
            }
            return this
        }

        fun addHeaderAdapter(pagingHeaderAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>): Builder<T, Key, VH> {
            if (headerAdapters == null) {
                headerAdapters = ArrayList()
            }
            headerAdapters?.let {
                if (!it.contains(pagingHeaderAdapter)) {
                    it.add(pagingHeaderAdapter)
                }
            }
            return this
        }

        /**
         * validate() runs first and also fills in the layout manager and footer creator, so the
         * non-null assertions below hold whenever it returns.
         */
        fun build(): PagingHelper<T, Key, VH> {
            validate()
            val helper = PagingHelper<T, Key, VH>(
                lifecycleOwner!!,
                recyclerView,
                viewPager,
                viewModel!!,
                pagingAdapter!!,
                footerCreator!!,
                firstPageSize,
                pageSize,
                prefetchDistance,
                autoLoadAtOnce
            )

            // Headers and listeners are applied after construction through the helper's own add
            // methods, so they follow the same duplicate and ordering rules as later calls.
            if (!ListUtils.isEmpty(headerAdapters)) {
                headerAdapters?.forEach {
                    helper.addHeaderAdapter(it)
                }
            }

            if (!ListUtils.isEmpty(loadStateListeners)) {
                loadStateListeners?.forEach {
                    helper.addLoadStateListener(it)
                }
            }
            return helper
        }

        /**
         * Checks run in a fixed order and the first missing part throws IllegalArgumentException;
         * only the footer creator and the RecyclerView layout manager get defaults instead of
         * failing.
         */
        private fun validate() {

            val tag = PagingHelper::class.java.simpleName

            if (recyclerView == null && viewPager == null) {
                throw IllegalArgumentException(String.format("build %s failed, recyclerView and viewpager must have one not null!", tag))
            }

            if (lifecycleOwner == null) {
                throw IllegalArgumentException(String.format("build %s failed, lifecycleOwner is null!", tag))
            }

            if (viewModel == null) {
                throw IllegalArgumentException(String.format("build %s failed, pagingViewModel is null!", tag))
            }

            if (pagingAdapter == null) {
                throw IllegalArgumentException(String.format("build %s failed, pagingAdapter is null!", tag))
            }

            recyclerView?.let {
                if (it.layoutManager == null) {
                    // A vertical LinearLayoutManager is set here so that the scroll-based
                    // prefetch, which needs a LinearLayoutManager, works by default.
                    it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
                }
            }

            if (footerCreator == null) {
                // The default footer type follows whichever view was chosen; a creator set
                // explicitly is kept unchanged.
                footerCreator = if (viewPager != null) {
                    ViewPagerFooterCreator()
                } else {
                    RecyclerViewFooterCreator()
                }
            }
        }

        fun setLifecycleOwner(lifecycleOwner: LifecycleOwner): Builder<T, Key, VH> {
            this.lifecycleOwner = lifecycleOwner
            return this
        }

        fun setPageSizes(firstPageSize: Int, pageSize: Int): Builder<T, Key, VH> {
            this.firstPageSize = firstPageSize
            this.pageSize = pageSize
            return this
        }

        fun setPageSize(pageSize: Int): Builder<T, Key, VH> {
            return setPageSizes(pageSize, pageSize)
        }

        fun setPagingAdapter(pagingAdapter: PagingAdapter<T, VH>): Builder<T, Key, VH> {
            this.pagingAdapter = pagingAdapter
            return this
        }

        fun setFooterCreator(pagingFooterViewHolderCreator: PagingFooterAdapter.ViewHolderCreator): Builder<T, Key, VH> {
            this.footerCreator = pagingFooterViewHolderCreator
            return this
        }

        fun setViewModel(pagingViewModel: PagingViewModel<T, Key>): Builder<T, Key, VH> {
            this.viewModel = pagingViewModel
            return this
        }

        fun setRecyclerView(recyclerView: RecyclerView): Builder<T, Key, VH> {
            this.recyclerView = recyclerView
            // Item animations are turned off on the RecyclerView as soon as it is set, and any
            // ViewPager2 chosen earlier is dropped.
            recyclerView.itemAnimator = null
            this.viewPager = null
            return this
        }

        /**
         * Any RecyclerView set earlier is cleared.
         */
        fun setViewPager(viewPager: ViewPager2): Builder<T, Key, VH> {
            this.viewPager = viewPager
            this.recyclerView = null
            return this
        }

        fun setAutoLoadAtOnce(autoLoadAtOnce: Boolean): Builder<T, Key, VH> {
            this.autoLoadAtOnce = autoLoadAtOnce
            return this
        }

        /** The fragment whose view lifecycle the loading follows. */
        fun fragment(fragment: Fragment): Builder<T, Key, VH> = setLifecycleOwner(fragment.viewLifecycleOwner)

        /**
         * Short-named aliases that delegate to the matching set methods and follow the same rules.
         */
        fun recyclerView(recyclerView: RecyclerView): Builder<T, Key, VH> = setRecyclerView(recyclerView)

        fun viewModel(pagingViewModel: PagingViewModel<T, Key>): Builder<T, Key, VH> = setViewModel(pagingViewModel)

        fun adapter(pagingAdapter: PagingAdapter<T, VH>): Builder<T, Key, VH> = setPagingAdapter(pagingAdapter)

        fun pageSize(pageSize: Int): Builder<T, Key, VH> = setPageSize(pageSize)

        /** The default text footer with the screen's own texts for no data and no more data. */
        fun footerText(footerText: PagingFooterAdapter.FooterText): Builder<T, Key, VH> =
            setFooterCreator(object : PagingFooterAdapter.ViewHolderCreator {
                // Builds a text footer with wrap-content height that shows the screen's empty text
                // and no-more text.
                override fun createViewHolder(parent: ViewGroup): PagingFooterAdapter.FooterViewHolder =
                    TextFooterViewHolder(parent, ViewGroup.LayoutParams.WRAP_CONTENT, footerText.getEmptyText(),
                        footerText.getNoMoreText())
            })
    }
}
