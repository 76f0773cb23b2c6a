/*
 * Shows a paged, pull-to-refresh list of goods for one lecture course, with an optional banner
 * header built from the course navigation data. onCreateView reads the course from the arguments
 * and, when the course supports provinces and the parent is a GoodsHost, seeds the selected
 * province from the host. It then builds the view model, the adapter and the paging helper, in
 * that order, because the helper needs both of the others. Each value from the view model's nav
 * LiveData goes through dispatchNav, which updates the banner and tells a visible host. Province
 * and exam-type changes are pushed into the view model before a refresh, and item clicks route
 * through TeacherRouter with the selected province id.
 */
package com.vallenix.android.ke.sale.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Banner;
import com.vallenix.android.business.ke.data.CourseNav;
import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.data.Location;
import com.vallenix.android.business.ke.utils.UiUtil;
import com.vallenix.android.business.salecenter.data.SaleGuide;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.ke.databinding.KeGoodsFragmentBinding;
import com.vallenix.android.paging2.PagingAdapter;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.paging2.PagingHelper;
import com.vallenix.android.paging2.PagingViewModel;

import java.util.List;

import unnamed.BannerAdapter;
import unnamed.ClickLogger;
import unnamed.GoodsAdapter;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.TeacherRouter;
import io.reactivex.Observable;

public class GoodsFragment extends FbFragment {

    public KeGoodsFragmentBinding binding;
    public BannerAdapter bannerHolder;
    public GoodsAdapter goodsAdapter;
    public LectureCourse lectureCourse;
    public GoodsViewModel viewModel;
    public PagingHelper<Goods, Integer, RecyclerView.ViewHolder> pagingHelper;

    /**
     * Builds the arguments that onCreateView reads back under the same two keys; the course is
     * passed through LectureCourse.copy before it is stored.
     */
    public static Bundle newInstance(LectureCourse lectureCourse, String from) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_lecture_course", LectureCourse.copy(lectureCourse));
        bundle.putString("from", from);
        return bundle;
    }

    @Override
    public boolean hasPageFlag() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = KeGoodsFragmentBinding.inflate(inflater, container, false);
        // The arguments must come from newInstance, or these reads fail. Later setSelectProvince
        // calls change this restored course object in place.
        this.lectureCourse = getArguments().getParcelable("key_lecture_course");
        String from = getArguments().getString("from");

        // The host's location is applied only when the course supports provinces and the parent
        // fragment implements GoodsHost. A null host location leaves whatever province the
        // arguments carried.
        if (lectureCourse.supportProvince() && getParentFragment() != null
                && (getParentFragment() instanceof GoodsHost)) {
            // 默认选中全局选择的省
            Location selectedLocation = ((GoodsHost) getParentFragment()).getSelectedLocation();
            if (selectedLocation != null) {
                lectureCourse.setSelectProvince(selectedLocation);
            }
        }

        String prefix = lectureCourse.getPrefix();
        ClickLogger.logPageView(getActivity(), prefix, "课程列表页", lectureCourse);

        // The view model must exist before its exam type id is set. getSelectedProvinceId yields 0
        // when no province is selected.
        viewModel = createViewModel(prefix);
        viewModel.setExamTypeId(getSelectedProvinceId());
        goodsAdapter = createAdapter(prefix, from);
        // The paging helper takes both the adapter and the view model, which is why it is built
        // last.
        pagingHelper = createPagingHelper(binding.recyclerView, goodsAdapter, viewModel);
        // Reset for each new view, so that showBanner adds a fresh header adapter the first time a
        // banner appears on this view.
        bannerHolder = null;
        //下拉刷新
        com.vallenix.android.paging2.pulldownrefresh.PullDownPagingHelper pullDownPagingHelper = new com.vallenix.android.paging2.pulldownrefresh.PullDownPagingHelper(binding.pullDownRefreshLayout, pagingHelper);
        pullDownPagingHelper.attach();

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed;
        // every nav value is handled by dispatchNav.
        viewModel.getNavLiveData().observe(getViewLifecycleOwner(), this::dispatchNav);
        UiUtil.addItemSpacing(binding.recyclerView);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Detaches the adapter from the RecyclerView before the fragment goes away.
        if (binding.recyclerView != null) {
            binding.recyclerView.setAdapter(null);
        }
        super.onDestroy();
    }

    public GoodsAdapter createAdapter(String prefix, String from) {
        // The three callbacks open the goods page, open content by its type, and load sale guides
        // for an id, all with this fragment's prefix and from value.
        return new GoodsAdapter(prefix,
                goods -> openGoodsWithFrom(prefix, from, goods),
                goods -> openGoodsByTypeWithFrom(prefix, from, goods),
                id -> loadGuides(id));
    }

    public GoodsViewModel createViewModel(String prefix) {
        // Scoped to the activity and keyed by prefix, so fragments with the same prefix in one
        // activity get the same GoodsViewModel instance.
        return new ViewModelProvider(getActivity(), new GoodsViewModel.ViewModelFactory(prefix)).get(prefix, GoodsViewModel.class);
    }

    public PagingHelper<Goods, Integer, RecyclerView.ViewHolder> createPagingHelper(RecyclerView recyclerView,
                                                                                    PagingAdapter adapter,
                                                                                    PagingViewModel viewModel) {
        // Loads 10 items per page and supplies the footer texts for the empty list and for the end
        // of the list.
        return new PagingHelper.Builder<Goods, Integer, RecyclerView.ViewHolder>()
                .fragment(this)
                .recyclerView(recyclerView)
                .adapter(adapter)
                .viewModel(viewModel)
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
    }

    /**
     * Reloads only the nav data, not the list, and does nothing before onCreateView has created
     * the view model.
     */
    public void refresh() {
        if (viewModel == null) {
            return;
        }
        viewModel.loadNav();
    }

    /**
     * The new exam types are stored first, so the refresh that follows loads with them.
     */
    public void updateExamTypes(List<LectureCourse.TargetExamType> examTypes) {
        if (viewModel == null) {
            return;
        }

        viewModel.setTargetExamTypes(examTypes);
        viewModel.refresh();
    }

    /**
     * The banner header is added once per view, the first time a banner exists, and then reused. When there
     * is no banner, the existing header is cleared rather than removed.
     */
    public void showBanner(@Nullable CourseNav courseNav) {
        // The banner is chosen by HomeBannerSource.bannerSource from the nav data, which may be
        // null.
        Banner banner = HomeBannerSource.bannerSource.getBanner(courseNav);
        if (banner != null) {
            if (bannerHolder == null) {
                bannerHolder = new BannerAdapter();
                pagingHelper.addHeaderAdapter(bannerHolder);
            }
            // A banner click goes to jumpBanner, which routes with this course's prefix.
            bannerHolder.setBanner(banner, this::jumpBanner);
        } else {
            if (bannerHolder != null) {
                bannerHolder.setBanner(null, null);
            }
        }
    }

    private Boolean jumpBanner(Banner banner) {
        return jumpToBanner(lectureCourse.getPrefix(), banner);
    }

    @NonNull
    public final Boolean jumpToBanner(String prefix, Banner banner) {
        // A missing banner or an empty jump path returns false without routing.
        if (banner == null || TextUtils.isEmpty(banner.getJumpPath())) {
            return false;
        }
        boolean success = Router.getInstance().route(this, new RouteRequest.Builder()
                .url(banner.getJumpPath()).build());
        // When the banner path cannot be routed, opens the course's lecture member page instead.
        // For example, prefix "abc" and course id 42 give "/abc/member/lecture/42". The method
        // still returns false in that case.
        if (!success) {
            // 跳转失败时打开讲座会员页
            Router.getInstance().route(this, new RouteRequest.Builder()
                    .url(String.format("/%s/member/lecture/%s", prefix, lectureCourse.getId())).build());
        }
        return success;
    }

    /**
     * Ignored when there is no course or the course has no provinces. Picking the province that is
     * already selected does not reload. Otherwise the course, the view model's exam type id and
     * the list are updated in that order. The location must not be null.
     */
    public void selectProvince(final Location location) {
        if (lectureCourse == null) {
            return;
        }
        if (!lectureCourse.supportProvince()) {
            return;
        }
        final Location prevLocation = lectureCourse.getSelectProvince();
        if (prevLocation != null && prevLocation.getId() == location.getId()) {
            return;
        }
        lectureCourse.setSelectProvince(location);
        viewModel.setExamTypeId(location.getId());
        viewModel.refresh();
    }

    private void dispatchNav(CourseNav courseNav) {
        showBanner(courseNav);
        // 同步通知父页面
        if (isVisible() && getUserVisibleHint() && (getParentFragment() instanceof GoodsHost)) {
            ((GoodsHost) getParentFragment()).onNavSelected(courseNav, lectureCourse.getId());
        }
    }

    private Boolean openGoodsWithFrom(String prefix, String from, Goods goods) {
        return openGoods(prefix, goods, from);
    }

    @NonNull
    public Boolean openGoods(String prefix, Goods goods, String from) {
        // Logs the click before routing; requireContext throws if the fragment is detached.
        ClickLogger.logGoodsEvent(requireContext(), prefix, goods, "fb_courselist_click", null);
        return TeacherRouter.openGoods(getContext(), goods, prefix, from, getSelectedProvinceId());
    }

    private Boolean openGoodsByTypeWithFrom(String prefix, String from, Goods goods) {
        return openGoodsByType(prefix, goods, from);
    }

    @NonNull
    public Boolean openGoodsByType(String prefix, Goods goods, String from) {
        // Content type 0 opens the lecture from its summary and 14 opens the lecture SPU; any
        // other type falls back to openGoods. A 0 or 14 item with no summary returns false, with
        // no logging and no routing.
        if (goods.getContentType() == 0) {
            Lecture lecture = goods.getLectureSummary();
            if (lecture != null) {
                return TeacherRouter.openLecture(getActivity(), prefix, lecture.getId(), from, getSelectedProvinceId(),
                        1, false);
            }
        } else if (goods.getContentType() == 14) {
            Goods.LectureSPUSummary lectureSPUSummary = goods.getLectureSPUSummary();
            if (lectureSPUSummary != null) {
                return TeacherRouter.openLectureSpu(getActivity(), prefix, lectureSPUSummary.getId(), from, getSelectedProvinceId(),
                        1);
            }
        } else {
            return openGoods(prefix, goods, from);
        }
        return false;
    }

    /**
     * Guides come from the view model for the given target id.
     */
    private Observable<List<SaleGuide>> loadGuides(Long targetId) {
        return viewModel.fetchSaleGuides(targetId);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (viewModel == null) {
            return;
        }
        if (isVisibleToUser) {
            if (getParentFragment() instanceof GoodsHost) {
                CourseNav courseNav = viewModel.getNavLiveData().getValue();
                ((GoodsHost) getParentFragment()).onNavSelected(courseNav, lectureCourse.getId());
            }
        }
    }

    /**
     * Does nothing until the view binding exists.
     */
    public void setRefreshEnabled(boolean enabled) {
        if (binding != null) {
            binding.pullDownRefreshLayout.setPullDownEnabled(enabled);
        }
    }

    public final int getSelectedProvinceId() {
        // 0 when there is no course or no selected province; otherwise the selected province's id.
        return lectureCourse == null ? 0
                : lectureCourse.getSelectProvince() == null ? 0 : lectureCourse.getSelectProvince().getId();
    }

    /**
     * A parent fragment implements this to supply the initial province and to receive each nav
     * value with the course id.
     */
    public interface GoodsHost {
        void onNavSelected(CourseNav courseNav, int id);

        Location getSelectedLocation();
    }

    /**
     * null until onCreateView has created the view model.
     */
    public List<LectureCourse.TargetExamType> getExamTypes() {
        if (viewModel == null) {
            return null;
        }
        return viewModel.getTargetExamTypes();
    }
}
