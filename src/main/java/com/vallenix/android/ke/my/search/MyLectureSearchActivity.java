/*
 * Runs a search over the user's own lectures. On creation it requests a search hint and a course
 * map together, and it wires the list, the paging helper and the search bar only after both
 * arrive. A submitted keyword goes to MyLectureSearchVM. That view model's page loads fill the
 * list adapter through PagingHelper and report each response's total to showResultCount. INIT load
 * states swap between a loading animation and the list, scrolling the list far enough hides the
 * soft keyboard, and search, input focus and cancel actions are each logged through SearchStats.
 */
package com.vallenix.android.ke.my.search;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.app.ui.titlebar.SearchBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.ke.data.SearchHintWord;
import com.vallenix.android.ke.databinding.MyLectureSearchActivityBinding;
import com.vallenix.android.paging2.LoadStateError;
import com.vallenix.android.paging2.LoadStateLoading;
import com.vallenix.android.paging2.LoadStateSuccess;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.paging2.PagingHelper;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.List;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.DensityUtils;
import unnamed.DrawableIds;
import unnamed.LectureViewHolder;
import unnamed.LectureSearchAdapter;
import unnamed.ListUtils2;
import unnamed.MarkService;
import unnamed.Pair2;
import unnamed.SearchStats;
import io.reactivex.Observable;

@Route("/lecture/mine/search")
public class MyLectureSearchActivity extends com.vallenix.android.base.activity.BaseActivity {
    @ViewBinding
    protected MyLectureSearchActivityBinding binding;
    /**
     * Passed to listSearchHintWords in onCreate to choose which hint words are requested.
     */
    public final int requestType = 2;

    @Override
    public String getPageName() {
        return "mycoursesearch.page";
    }

    /**
     * The view model calls this after every page load, later pages included, so the header always
     * shows the latest total. A failed load reports 0, which hides the header. For a total of 12
     * the header reads the prefix text, then 12 in its own colour, then the suffix.
     */
    private void showResultCount(Integer count) {
        binding.resultHeader.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.resultHeader.setText(new SpanUtils()
                .append("共搜到").setForegroundColor(0xFF8A9095)
                .append(String.valueOf(count)).setForegroundColor(0xFFFF8700)
                .append("条相关结果").setForegroundColor(0xFF8A9095)
                .create());
        // Logged on every call, including the 0 reported after a failure.
        SearchStats.logResultCount(count);
    }

    /**
     * Runs when the first load of a search ends, whether it succeeded or failed, so the animation
     * started by showLoading does not stay up after an INIT load.
     */
    public void showResultList() {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.loadingIcon.setVisibility(View.GONE);
    }

    /**
     * Builds the view model and adapter once per page and wires them together. The course map goes
     * to the adapter as received, and searchHint is an empty string when no hint word came back.
     */
    public void bindSearchPage(String searchHint, final Map<Integer, LectureCourse> courseMap) {
        MyLectureSearchVM myLectureSearchVM = new MyLectureSearchVM(this::showResultCount);
        LectureSearchAdapter searchAdapter = new LectureSearchAdapter(courseMap);

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item except the first gets a 15dp gap above it. Position 0 gets none, and
                // so does a view with no adapter position (-1).
                outRect.top = parent.getChildAdapterPosition(view) > 0 ? DensityUtils.dp2px(15.0F) : 0;
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is negative when scrolling up, so taking the absolute value lets both
                // directions hide the keyboard; a dy of -40 compares 40 against the slop.
                int scrollSize = Math.abs(dy);
                if (scrollSize > ViewConfiguration.get(toBaseActivity(MyLectureSearchActivity.this)).getScaledPagingTouchSlop()) {
                    KeyboardUtils.hideSoftInput(binding.searchBar);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Auto-loading is switched off, so no request goes out here; loading starts when a keyword
        // is set and the view model refreshes.
        new PagingHelper.Builder<Lecture, Integer, LectureViewHolder>()
                .setLifecycleOwner(MyLectureSearchActivity.this)
                .setRecyclerView(binding.recyclerView)
                .setViewModel(myLectureSearchVM)
                .setPagingAdapter(searchAdapter)
                .setAutoLoadAtOnce(false)
                .addLoadStateListener(new PagingHelper.LoadStateListener() {
                    @Override
                    public void onLoading(@NonNull LoadStateLoading state) {
                        // Only the first load of a search swaps the list for the loading
                        // animation; appending pages leaves the list visible.
                        if (state.getType() == LoadType.INIT) {
                            showLoading();
                        }
                    }

                    @Override
                    public void onError(@NonNull LoadStateError state) {
                        if (state.getType() == LoadType.INIT) {
                            showResultList();
                        }
                    }

                    @Override
                    public void onSuccess(@NonNull LoadStateSuccess state) {
                        if (state.getType() == LoadType.INIT) {
                            showResultList();
                        }
                    }
                }).build();

        // With no hint word the default prompt is shown and hint searching is disabled; with a
        // hint word, that word is shown and hint searching is enabled.
        binding.searchBar.setSearchHint(TextUtils.isEmpty(searchHint) ? "请输入老师或课程名称" : searchHint);
        binding.searchBar.setEnableSearchHint(!TextUtils.isEmpty(searchHint));
        binding.searchBar.setListener(new SearchBar.DefaultSearchListener() {
            @Override
            public void onSearch(String keyword) {
                super.onSearch(keyword);
                // Hidden until the new search reports its total through showResultCount.
                binding.resultHeader.setVisibility(View.GONE);
                // An identical or empty keyword does not start a new load (see setKeyword).
                myLectureSearchVM.setKeyword(keyword);
                SearchStats.log(SearchStats.SEARCH);
            }

            @Override
            public void onFocusRequested() {
                super.onFocusRequested();
                SearchStats.log(SearchStats.INPUT_CLICK);
            }

            @Override
            public boolean onCancel() {
                SearchStats.log(SearchStats.CANCEL);
                MyLectureSearchActivity.this.onBackPressed();
                // Returning true after onBackPressed marks the cancel as handled here.
                return true;
            }
        });
    }

    /**
     * Hides the list while the first page loads and plays the loading drawable in the icon through
     * Glide.
     */
    public void showLoading() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.loadingIcon.setVisibility(View.VISIBLE);
        com.bumptech.glide.Glide.with(getActivity())
                .load(DrawableIds.loading_dialog_anim)
                .into(binding.loadingIcon);
    }

    /**
     * Static helper returning the hosting BaseActivity, which the scroll listener uses as the
     * Context for ViewConfiguration.
     */
    public static BaseActivity toBaseActivity(MyLectureSearchActivity activity) {
        return activity.getActivity();
    }

    /**
     * Combiner for the zip in onCreate. It takes the first hint word, or an empty string when the
     * list is empty, and passes the course map through unchanged.
     */
    public static Pair2<String, Map<Integer, LectureCourse>> buildSearchInit(BaseRsp<List<SearchHintWord>> hintRsp, BaseRsp<Map<Integer, LectureCourse>> courseRsp) throws Exception {
        List<SearchHintWord> words = hintRsp.getData();
        String hint = ListUtils2.isEmpty(words) ? "" : words.get(0).getWord();
        return new Pair2<>(hint, courseRsp.getData());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // zip emits only after both the hint request and the course config request have responded,
        // so bindSearchPage gets both values at once and nothing is bound before then.
        Observable.zip(ApiClient.getInstance().listSearchHintWords(requestType),
                MarkService.getInstance().getCourseConfig(),
                (rsp, rsp1) -> buildSearchInit(rsp, rsp1))
                .subscribe(new BaseApiObserver<Pair2<String, Map<Integer, LectureCourse>>>(this) {
                    @Override
                    public void onSuccess(@NonNull Pair2<String, Map<Integer, LectureCourse>> data) {
                        bindSearchPage(data.first, data.second);
                    }
                });
    }
}
