/*
 * Runs one course's goods search. A ResultViewModel holds the query (keyword, province and four
 * filter id strings) and pages through the search API. A PagingHelper shows the goods under two
 * headers, the result count and the hot words. Nothing loads by itself: search, fed by the
 * DistrictViewModel's cityNames, and a filter pick each run a search. A province change reloads
 * only once a search has run. After each first page the count shows if something was found, and
 * the hot words if nothing was.
 */
package com.vallenix.android.ke.sale.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.data.Location;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.ke.databinding.KeSearchResultCountViewBinding;
import com.vallenix.android.ke.databinding.KeSearchResultFragmentBinding;
import com.vallenix.android.ke.sale.search.filter.FilterData;
import com.vallenix.android.ke.sale.search.filter.LectureFilterDialog;
import com.vallenix.android.paging2.LoadStateSuccess;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.paging2.PagingHelper;
import com.vallenix.android.paging2.PagingViewModel;
import com.vallenix.android.paging2.pulldownrefresh.PullDownPagingHelper;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.ApiClient;
import unnamed.DistrictViewModel;
import unnamed.GoodsAdapter;
import unnamed.HotWordsViewHolder;
import unnamed.StringUtils;
import unnamed.TeacherRouter;

/**
 * One course's page of the lecture search: the goods that match the keyword that the search bar
 * submits (DistrictViewModel's cityNames), in the province picked for the course and through the
 * filters picked above the list, with their count; when nothing matches, the hot words instead.
 */
public class SearchLectureFragment extends FbFragment {
    private LectureCourse course;
    private String[] hotWords;
    private KeSearchResultFragmentBinding binding;
    private DistrictViewModel districtViewModel;
    /**
     * Made anew in each onCreateView, so a new view starts with the empty query.
     */
    private ResultViewModel results;
    private LectureFilterDialog filterDialog;
    private KeSearchResultCountViewBinding countView;
    private HotWordsAdapter hotWordsAdapter;
    /** The keyword last searched on this page; null until the first search. */
    private String keyword;

    public static SearchLectureFragment newInstance(LectureCourse course, String[] hotWords) {
        SearchLectureFragment fragment = new SearchLectureFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("course", course);
        arguments.putStringArray("hotWords", hotWords);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requires arguments made by newInstance.
        course = getArguments().getParcelable("course");
        hotWords = getArguments().getStringArray("hotWords");
        binding = KeSearchResultFragmentBinding.inflate(inflater, container, false);
        districtViewModel = new ViewModelProvider(requireActivity()).get(DistrictViewModel.class);
        results = new ResultViewModel(course.getPrefix());

        // Both click kinds open the goods in the same way.
        GoodsAdapter adapter = new GoodsAdapter(course.getPrefix(), this::openGoods, this::openGoods, null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        countView = KeSearchResultCountViewBinding.inflate(inflater, binding.recyclerView, false);
        hotWordsAdapter = new HotWordsAdapter();
        // Pages of 20 with auto load off: nothing is requested until a search or a refresh.
        PagingHelper<Goods, Integer, RecyclerView.ViewHolder> pagingHelper = new PagingHelper.Builder<Goods, Integer, RecyclerView.ViewHolder>()
                .fragment(this)
                .recyclerView(binding.recyclerView)
                .viewModel(results)
                .adapter(adapter)
                .pageSize(20)
                .setAutoLoadAtOnce(false)
                .addHeaderAdapter(new SingleViewAdapter(countView.getRoot()))
                .addHeaderAdapter(hotWordsAdapter)
                .addLoadStateListener(this::showResultState)
                .build();
        new PullDownPagingHelper(binding.pullDownRefreshLayout, pagingHelper).attach();
        // Before any load, null hides both the count and the hot words.
        showResultState(null);

        // The dialog gets its filter items once the course's content config answers.
        filterDialog = new LectureFilterDialog(requireActivity(), getDialogManager(), binding.getRoot(), this::onFilterSelected);
        ApiClient.getApi().getContentConfig(course.getPrefix()).subscribe(new BaseRspObserver<FilterData>(this) {
            @Override
            public void onSuccess(FilterData data) {
                filterDialog.setFilterData(data);
            }
        });

        // Each keyword that the search bar posts searches this page.
        districtViewModel.getCityNames().observe(getViewLifecycleOwner(), word -> search(word));
        districtViewModel.getDistricts(course.getPrefix()).observe(getViewLifecycleOwner(), location -> {
            // No province (null or NONE_LOCATION) is sent as 0.
            results.provinceId = location == null || location == DistrictViewModel.NONE_LOCATION ? 0 : location.getId();
            // Before the first search there is nothing to reload.
            if (keyword != null) {
                results.refresh();
            }
        });
        return binding.getRoot();
    }

    /** Searches this page for the keyword (empty: everything that the filters let through). */
    public void search(String word) {
        // null searches as the empty keyword, which also marks the page as searched.
        keyword = word == null ? "" : word;
        results.keyword = keyword;
        results.refresh();
    }

    private void onFilterSelected(String targetExamIds, String lectureTypeIds, String teachChannelIds, String priceIds) {
        results.targetExamTypes = targetExamIds;
        results.lectureTypes = lectureTypeIds;
        results.teachChannels = teachChannelIds;
        results.priceTypes = priceIds;
        // Searches again with the current keyword, so a pick made before any search runs an
        // empty-keyword search.
        search(keyword);
    }

    /** The count above the results once a search has answered; the hot words when it found nothing. */
    private void showResultState(@Nullable LoadStateSuccess state) {
        // searched holds only for a successful first-page load; any other state hides both
        // headers.
        boolean searched = state != null && state.getType() == LoadType.INIT;
        boolean found = searched && state.hasData();
        countView.count.setVisibility(found ? View.VISIBLE : View.GONE);
        // Example: a total of 45 reads 共搜到45条相关结果; the text is set even while it is hidden.
        countView.count.setText(String.format("共搜到%s条相关结果", results.total));
        hotWordsAdapter.setShown(searched && !found);
    }

    private Boolean openGoods(Goods goods) {
        // The search's province goes along with the goods.
        return TeacherRouter.openGoods(getContext(), goods, course.getPrefix(), "search", results.provinceId);
    }

    /** An empty keyword may search with the hint word only while no filter narrows this page. */
    public boolean canSearchWithHint() {
        // Empty strings, the view model's starting values, count as no filter.
        return StringUtils.isEmpty(results.targetExamTypes) && StringUtils.isEmpty(results.lectureTypes)
                && StringUtils.isEmpty(results.teachChannels) && StringUtils.isEmpty(results.priceTypes);
    }

    public String getKeyword() {
        return keyword;
    }

    /** The search's goods, a page at a time from the offset that the key holds. */
    static final class ResultViewModel extends PagingViewModel<Goods, Integer> {
        final String prefix;
        String keyword = "";
        int provinceId;
        String targetExamTypes = "";
        String lectureTypes = "";
        String teachChannels = "";
        String priceTypes = "";
        /**
         * The total from the latest page's response; the count header and hasMorePages read it.
         */
        int total;

        ResultViewModel(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public Integer getInitialKey() {
            return 0;
        }

        @Override
        protected Integer computeNextKey(Integer key, List<Goods> list) {
            // Keys are offsets, so pages of 20 start at 0, 20, 40.
            return key + list.size();
        }

        @Override
        public void loadPage(@NonNull LoadType type, Integer key, int size, @NonNull LoadCallback<Goods> callback) {
            // The query fields are read when each page is requested, so a refresh after changing
            // them uses the new values.
            ApiClient.getApi().searchGoods(prefix, keyword, provinceId, lectureTypes, priceTypes, targetExamTypes,
                    teachChannels, key, size).subscribe(new BaseObserver<BaseRsp<List<Goods>>>() {
                @Override
                public void onSuccess(@NonNull BaseRsp<List<Goods>> rsp) {
                    // Each page's total overwrites the last one before the goods are delivered.
                    total = rsp.getTotal();
                    callback.onSuccess2(rsp.getData());
                }

                @Override
                public void onFailed(int code, Throwable e) {
                    super.onFailed(code, e);
                    // The error reaches the paging helper after the base observer has handled it.
                    callback.onError2(e);
                }
            });
        }

        @Override
        protected boolean hasMorePages(List<Goods> list, List<Goods> newList, int size) {
            // More pages exist while list holds fewer goods than the total; a null list ends
            // paging.
            return list != null && list.size() < total;
        }
    }

    /** A header of the result list that is one view of the page. */
    static final class SingleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final View view;

        SingleViewAdapter(View view) {
            this.view = view;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            // The header always takes exactly one row, holding the view given.
            return 1;
        }
    }

    /** The hot words under the empty hint, shown when a search found nothing; a tap searches the word. */
    final class HotWordsAdapter extends RecyclerView.Adapter<HotWordsViewHolder> {
        private boolean shown;

        void setShown(boolean shown) {
            // Notifies only on a real change, so a repeated state does not rebind the list.
            if (this.shown != shown) {
                this.shown = shown;
                notifyDataSetChanged();
            }
        }

        @NonNull
        @Override
        public HotWordsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // A tap hands the word to SearchLectureActivity's search, so the host must be that
            // activity.
            return new HotWordsViewHolder(hotWords, parent, word -> ((SearchLectureActivity) requireActivity()).search(word));
        }

        @Override
        public void onBindViewHolder(@NonNull HotWordsViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            // One row while shown, none otherwise.
            return shown ? 1 : 0;
        }
    }
}
