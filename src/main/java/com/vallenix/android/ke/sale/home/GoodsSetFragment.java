/*
 * Shows a paged, pull-to-refresh list of the goods in one lecture set, with a banner header and an
 * activity title taken from the set's brief. The arguments carry the prefix, set id, from value
 * and province id. onCreateView builds a new GoodsSetViewModel, the adapter and the paging helper.
 * Each nav value updates both the banner and the title. Item clicks route through TeacherRouter
 * with the fixed province id from the arguments.
 */
package com.vallenix.android.ke.sale.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Banner;
import com.vallenix.android.business.ke.data.CourseNav;
import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.ke.utils.UiUtil;
import com.vallenix.android.business.salecenter.data.SaleGuide;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.ke.databinding.KeGoodsSetFragmentBinding;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.paging2.PagingHelper;

import java.util.List;

import unnamed.BannerAdapter;
import unnamed.ClickLogger;
import unnamed.GoodsAdapter;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.TeacherRouter;
import androidx.lifecycle.Observer;
import io.reactivex.Observable;

public class GoodsSetFragment extends FbFragment {

    public KeGoodsSetFragmentBinding binding;
    public GoodsSetViewModel viewModel;
    public BannerAdapter bannerHolder;
    public GoodsAdapter goodsAdapter;
    public PagingHelper<Goods, Integer, RecyclerView.ViewHolder> pagingHelper;

    /**
     * Each key written here is read back in onCreateView.
     */
    public static Bundle newInstance(String keCourseSetPrefix, long lectureSetId,
                                     String from, int provinceId) {
        Bundle arguments = new Bundle();
        arguments.putString("keCourseSetPrefix", keCourseSetPrefix);
        arguments.putLong("lectureSet.id", lectureSetId);
        arguments.putString("from", from);
        arguments.putInt("course.province.id", provinceId);
        return arguments;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = KeGoodsSetFragmentBinding.inflate(inflater, container, false);
        long lectureSetId = getArguments().getLong("lectureSet.id");
        String prefix = getArguments().getString("keCourseSetPrefix");
        String from = getArguments().getString("from");
        // Bundle.getInt gives 0 when no province id was stored.
        int provinceId = getArguments().getInt("course.province.id");
        // Created with new rather than through ViewModelProvider, so each onCreateView call starts
        // a fresh view model and reloads from the first page.
        viewModel = new GoodsSetViewModel(prefix, lectureSetId);
        goodsAdapter = new GoodsAdapter(prefix,
                goods -> openGoodsWithFrom(prefix, from, provinceId, goods),
                goods -> openGoodsByTypeWithFrom(prefix, from, provinceId, goods),
                id -> loadGuides(id));
        // Loads 10 items per page, with the same footer texts as the single-course list.
        pagingHelper = new PagingHelper.Builder<Goods, Integer, RecyclerView.ViewHolder>()
                .fragment(this)
                .recyclerView(binding.recyclerView)
                .viewModel(viewModel)
                .adapter(goodsAdapter)
                .pageSize(10)
                .footerText(new PagingFooterAdapter.FooterText() {
                    @Override
                    public String getEmptyText() {
                        return "没有课程";
                    }

                    @Override
                    public String getNoMoreText() {
                        return "没有更多课程了";
                    }
                })
                .build();

        com.vallenix.android.paging2.pulldownrefresh.PullDownPagingHelper pullDownPagingHelper = new com.vallenix.android.paging2.pulldownrefresh.PullDownPagingHelper(binding.pullDownRefreshLayout, pagingHelper);
        pullDownPagingHelper.attach();
        viewModel.getNavLiveData().observe(getViewLifecycleOwner(), new Observer<CourseNav>() {
            @Override
            public void onChanged(CourseNav courseNav) {
                // The banner must be shown first; updateTitle reads the same first banner again
                // for its title.
                showBanner(courseNav);
                updateTitle(courseNav);
            }
        });
        UiUtil.addItemSpacing(binding.recyclerView);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Unlike GoodsFragment there is no null check here, so binding must have been created in
        // onCreateView.
        binding.recyclerView.setAdapter(null);
        super.onDestroy();
    }

    public final void showBanner(@Nullable CourseNav courseNav) {
        // Only the first banner of the nav data is used.
        Banner banner = HomeBannerSource.Companion.firstBanner(courseNav);
        if (banner != null) {
            if (bannerHolder == null) {
                bannerHolder = new BannerAdapter();
                pagingHelper.addHeaderAdapter(bannerHolder);
            }
            bannerHolder.setBanner(banner, this::jumpBanner);
        } else {
            if (bannerHolder != null) {
                bannerHolder.setBanner(null, null);
            }
        }
    }

    public final void updateTitle(@Nullable CourseNav courseNav) {
        Banner banner = HomeBannerSource.Companion.firstBanner(courseNav);
        if (banner == null) {
            return;
        }
        // The title changes only when a banner exists and the host activity is a
        // LectureSetListActivity.
        if (getActivity() instanceof LectureSetListActivity) {
            ((LectureSetListActivity) getActivity()).updateStatus(banner.getTitle());
        }
    }

    @NonNull
    public final Boolean jumpBanner(Banner banner) {
        if (banner == null || TextUtils.isEmpty(banner.getJumpPath())) {
            return false;
        }
        // Returns the router's result directly, with no fallback page when routing fails.
        return Router.getInstance().route(this, new RouteRequest.Builder()
                .url(banner.getJumpPath()).build());
    }

    private Boolean openGoodsWithFrom(String prefix, String from, int provinceId, Goods goods) {
        return openGoods(prefix, goods, from, provinceId);
    }

    @NonNull
    public final Boolean openGoods(String prefix, Goods goods, String from, int provinceId) {
        // Logs the click before routing; requireActivity throws if the fragment is detached.
        ClickLogger.logGoodsEvent(requireActivity(), prefix, goods, "fb_courselist_click", null);
        return TeacherRouter.openGoods(getContext(), goods, prefix, from, provinceId);
    }

    private Boolean openGoodsByTypeWithFrom(String prefix, String from, int provinceId, Goods goods) {
        return openGoodsByType(prefix, goods, from, provinceId);
    }

    @NonNull
    public final Boolean openGoodsByType(String prefix, Goods goods, String from, int provinceId) {
        // Content type 0 opens the lecture and 14 the lecture SPU, and any other type opens the
        // goods page. A 0 or 14 item with no summary returns false.
        if (goods.getContentType() == 0) {
            Lecture lecture = goods.getLectureSummary();
            if (lecture != null) {
                return TeacherRouter.openLecture(getActivity(), prefix, lecture.getId(), from, provinceId,
                        1, false);
            }
        } else if (goods.getContentType() == 14) {
            Goods.LectureSPUSummary lectureSPUSummary = goods.getLectureSPUSummary();
            if (lectureSPUSummary != null) {
                return TeacherRouter.openLectureSpu(getActivity(), prefix, lectureSPUSummary.getId(), from, provinceId,
                        1);
            }
        } else {
            return openGoods(prefix, goods, from, provinceId);
        }
        return false;
    }

    private Observable<List<SaleGuide>> loadGuides(Long saleId) {
        // Goes through the view model's per-id cache.
        return viewModel.fetchGuides(saleId);
    }
}
