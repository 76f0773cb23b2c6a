/*
 * Shows a sale center as a pager of guide pages. The route supplies a numeric center id or a
 * business name, onCreate requests the center, and on success showSaleGuides builds one page
 * fragment per guide, wires the pager to tabs or a switcher and starts analytics. guideCenter
 * holds the loaded center; the report methods and the share entry read it, so they do nothing
 * until the load succeeds. Leaving a page, by swiping or by finishing, logs that page through
 * onPageSwitched. The right icon in the title bar opens a popup whose entries act on the page that
 * was current when it opened.
 */
package com.vallenix.android.business.salecenter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.pay.databinding.SaleCenterBarRightClickPopupBinding;
import com.vallenix.android.business.salecenter.data.FullGuideCenter;
import com.vallenix.android.business.salecenter.data.GuideCenter;
import com.vallenix.android.business.salecenter.history.SaleCenterHistoryDialog;
import com.vallenix.android.retrofit.observer.RspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;

import java.util.LinkedList;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.IdRes2;
import unnamed.ListUtils2;
import unnamed.PayLayouts;
import unnamed.RightClickData;
import unnamed.ShareDialogHelper;
import unnamed.ShareHandler;
import unnamed.ShareInfoApi;
import unnamed.StatusBarUtils;
import unnamed.SwitcherHelper;
import unnamed.TabLayoutHelper;
import unnamed.ViewHolderHelper;

@Route({"/sale/guide/center/{centerId:\\d+}", "/sale/guide/center/{bizName}"})
public class SaleCentersActivity extends BaseActivity {

    // Created lazily by getDialogManager and tied to this activity's lifecycle; go through that
    // getter rather than this field.
    public DialogManager dialogManager2;

    // Set only in the load callback in onCreate and null until then; reportProductAction,
    // reportProductView and onShareItemClick check it before use.
    public GuideCenter guideCenter;

    @PathVariable
    protected String bizName;
    // Zero or less counts as unset: loadGuideCenter fills it only in that case, and tracking falls
    // back to it when bizName is empty.
    @PathVariable
    protected long centerId;
    @BindView(IdRes2.title_bar)
    View titleBar;

    @BindView(IdRes2.title_bar_tab_layout)
    protected TabLayout tabLayout;
    @BindView(IdRes2.switcher_text)
    TextView switcherText;
    @BindView(IdRes2.view_pager)
    protected ViewPager viewPager;

    // Handed to each page fragment and to the statistics binding in showSaleGuides.
    @RequestParam
    protected String payUrl;
    @RequestParam(alternate = "tikuPrefix")
    protected String tiCourse;
    // May also arrive under the alternate parameter names; passed to the product reports and
    // returned by getSource.
    @RequestParam(alternate = {"fb_source", "vallenix_source"})
    protected String source;
    @RequestParam
    protected int selectedGuideId; //非必须，用于展示指定的选项
    @RequestParam
    protected int quizId; //非必须，需要展示某个quiz状态时传参

    // Holds one page fragment per sale guide, all created up front in the constructor through the
    // activity's createPageFragment, so fragments and saleGuides share positions.
    public static class SaleGuidePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public final List<Fragment> fragments = new LinkedList<>();
        public final List<GuideCenter.SaleGuide> saleGuides;
        public final String bizName;

        public SaleGuidePagerAdapter(SaleCentersActivity activity, FragmentManager fm, List<GuideCenter.SaleGuide> saleGuides, String payUrl, String extraParam, String bizName) {
            super(fm);
            this.saleGuides = saleGuides;
            this.bizName = bizName;
            for (int i = 0; i < saleGuides.size(); i++) {
                fragments.add(activity.createPageFragment(saleGuides.get(i), payUrl, extraParam));
            }
        }

        @Override
        public int getCount() {
            // Counts the eagerly built fragments, falling back to 0; after construction this list
            // has the same length as saleGuides.
            return !ListUtils2.isEmpty(fragments) ? fragments.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public String getPageTitle(int position) {
            return saleGuides.get(position).getTitle();
        }
        @Nullable
        public FullGuideCenter.SaleGuide getSaleGuide(int position){
            if(saleGuides == null){
                return null;
            }
            if(position< 0 || position >= saleGuides.size()){
                return null;
            }
            Fragment fragment = getItem(position);
            if(fragment.isDetached()){
                return null;
            }
            FragmentActivity activity = fragment.getActivity();
            if(activity == null){
                return null;
            }
            // The view model is scoped to the page fragment, so each page reads its own guide
            // state.
            ContentSPUViewModel spv = new ViewModelProvider(fragment).get(ContentSPUViewModel.class);
            return spv.getSaleGuide().getValue();
        }
    }


    @Override
    public String getPageName() {
        return "lecture.guidcenter";
    }

    @Override
    public int getContentLayoutId() {
        return PayLayouts.sales_center_activity;
    }

    // Returns null here, so there is no history data unless a subclass overrides this.
    public RightClickData<?> createRightClickData() {
        return null;
    }

    // A non-null handler is what makes the title bar's right icon visible in onCreate.
    public ShareHandler createShareHandler() {
        return new ShareDialogHelper();
    }

    // Factory the pager adapter calls for each guide. bizName is read at call time, so it must be
    // set before showSaleGuides runs.
    public Fragment createPageFragment(GuideCenter.SaleGuide saleGuide, String payUrl, String extraParam) {
        return ContentSPUFragment.newInstance(saleGuide, payUrl, extraParam, this.bizName);
    }


    // Logs the page at position as selected, with the guide from its view model. It returns
    // silently when the pager or its adapter is missing, the position is past the adapter's count,
    // or the page is not a ContentSPUFragment.
    public void onPageSwitched(int position) {
        if (viewPager == null) {
            return;
        }
        if(viewPager.getAdapter() == null || position >= viewPager.getAdapter().getCount()){
            return;
        }
        // The cast relies on showSaleGuides being the only place an adapter is set.
        SaleGuidePagerAdapter adapter = (SaleGuidePagerAdapter) viewPager.getAdapter();
        Fragment fragment = adapter.getItem(position);
        if(!(fragment instanceof ContentSPUFragment)) {
            return;
        }
        EventRegistry.logPageSelected(adapter.getSaleGuide(position), (ContentSPUFragment)fragment, this.bizName);
    }

    // 关闭前上报当前页面
    @Override
    public void finish() {
        // The instanceof check also covers a center that never loaded, where no adapter exists
        // yet.
        if (viewPager != null && viewPager.getAdapter() instanceof SaleGuidePagerAdapter) {
            onPageSwitched(viewPager.getCurrentItem());
        }
        super.finish();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public String getSource() {
        return source;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets content draw under a transparent status bar.
        StatusBarUtils.setTranslucent(getWindow());
        StatusBarUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        ViewHolderHelper holder = new ViewHolderHelper(findViewById(IdRes2.content));
        createRightClickData();
        ShareHandler shareHandler = createShareHandler();
        // The right icon shows only when a share handler exists. Its click passes no right-click
        // data, so the popup it opens hides the history entry.
        holder.setOnClick(IdRes2.back, this::onBackClick).setVisible(IdRes2.history_icon, shareHandler != null).setOnClick(IdRes2.history_icon, v -> onMoreClick(null, shareHandler, v));

        // Passes the route values; loadGuideCenter keeps any field that is already set.
        loadGuideCenter(bizName, centerId, new RspObserver<GuideCenter>(this) {
            @Override
            public void onSuccess(@NonNull GuideCenter guideCenter) {
                // Store the center before building pages: showSaleGuides ends with
                // reportProductView, which does nothing while guideCenter is null.
                SaleCentersActivity.this.guideCenter = guideCenter;
                showSaleGuides(guideCenter.getSaleGuides(), SaleCentersActivity.this.payUrl);
            }
        });
        // The tracking key is bizName when present, else the center id as text; for example,
        // centerId 42 with no bizName gives "42".
        SaleCenterStatisticsUtil.trackPageVisit(this, TextUtils.isEmpty(this.bizName) ? String.valueOf(this.centerId) : this.bizName, this.tiCourse, selectedGuideId);
        SaleCenterStatisticsUtil.trackPageExposure(this, TextUtils.isEmpty(this.bizName) ? String.valueOf(this.centerId) : this.bizName, this.tiCourse, selectedGuideId);
        // Registers the pay view model for this activity and hooks it to activity results; see
        // SaleCentersPayViewModel.create.
        SaleCentersPayViewModel.create(this);
    }

    private void onBackClick(View view) {
        this.onBackPressed();
    }

    private void onMoreClick(RightClickData<?> rightClickData, ShareHandler shareHandler, View view) {
        showRightClickPopup(rightClickData, shareHandler);
    }

    public String getExtraParam() {
        return null;
    }

    // Fills bizName and centerId only when they are still unset. It then requests the center using
    // the arguments rather than the fields, plus the selected guide, course and quiz parameters,
    // and the observer receives the result.
    public void loadGuideCenter(String bizName, long centerId, RspObserver<GuideCenter> guideCenterRspObserver) {
        if (TextUtils.isEmpty(this.bizName)) {
            this.bizName = bizName;
        }
        if (this.centerId <= 0) {
            this.centerId = centerId;
        }
        ShareInfoApi.instance().getGuideCenter(bizName, centerId, this.selectedGuideId, this.tiCourse, this.quizId)
                .subscribe(guideCenterRspObserver);
    }

    @Override
    public DialogManager getDialogManager() {
        // One manager per activity, created on first use.
        if (this.dialogManager2 == null) {
            this.dialogManager2 = new DialogManager(getLifecycle());
        }
        return this.dialogManager2;
    }

    // Opens a drop-down under the right icon. Does nothing when there is neither history data nor
    // a share handler.
    public void showRightClickPopup(RightClickData<?> rightClickData, ShareHandler shareHandler) {
        if (rightClickData == null && shareHandler == null) {
            return;
        }
        // Captured once, so both entries act on the page that was shown when the popup opened,
        // even if the pager moves later.
        int currentPage = this.viewPager.getCurrentItem();
        PopupWindow popupWindow = new PopupWindow(this);
        SaleCenterBarRightClickPopupBinding bindings = SaleCenterBarRightClickPopupBinding.inflate(LayoutInflater.from(this));
        popupWindow.setContentView(bindings.getRoot());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(findViewById(IdRes2.history_icon));
        boolean showHistory = rightClickData != null;
        boolean showShare = shareHandler != null;
        bindings.history.setVisibility(showHistory ? View.VISIBLE : View.GONE);
        bindings.share.setVisibility(showShare ? View.VISIBLE : View.GONE);
        // The divider separates the two entries and appears only when both are visible.
        bindings.divider.setVisibility(!showHistory || !showShare ? View.GONE : View.VISIBLE);
        bindings.history.setOnClickListener(v -> onHistoryItemClick(popupWindow, rightClickData, currentPage, v));
        bindings.share.setOnClickListener(v -> onShareItemClick(popupWindow, currentPage, shareHandler, v));
        // Logs the opening as an action and both entries as viewed; these reports are dropped
        // while guideCenter is null.
        reportProductAction("product_more", currentPage);
        reportProductView("product_history", currentPage);
        reportProductView("product_share", currentPage);
    }

    private void onHistoryItemClick(PopupWindow popupWindow, RightClickData<?> rightClickData, int position, View v) {
        // Dismissed before the history dialog opens.
        popupWindow.dismiss();
        if (rightClickData != null) {
            SaleCenterHistoryDialog.loadHistory(getActivity2(), rightClickData);
            reportProductAction("product_history", position);
        }
    }

    private void onShareItemClick(PopupWindow popupWindow, int position, ShareHandler shareHandler, View v) {
        popupWindow.dismiss();
        reportProductAction("product_share", position);
        // Shares only when the center is loaded and the captured page still indexes a guide; the
        // action above is logged either way.
        if (shareHandler != null && guideCenter != null && guideCenter.getSaleGuides() != null && position >= 0 && position < guideCenter.getSaleGuides().size()) {
            shareHandler.showShareDialog(this, this.guideCenter.kePrefix, this.guideCenter.getId(), (guideCenter.getSaleGuides().get(position)).getId());
        }
    }

    // Logs an action for the guide at currentPage; an unloaded center or an out-of-range page is
    // ignored.
    public final void reportProductAction(String action, int currentPage) {
        if (guideCenter != null && currentPage >= 0 && currentPage < guideCenter.getSaleGuides().size()) {
            EventRegistry.logProductAction(this, tiCourse, guideCenter.getSaleGuides().get(currentPage), bizName, source, action);
        }
    }

    // Same guard as reportProductAction, but logs that the module named by moduleOid was viewed.
    public final void reportProductView(String moduleOid, int currentPage) {
        if (guideCenter != null && currentPage >= 0 && currentPage < guideCenter.getSaleGuides().size()) {
            EventRegistry.logProductView(this, tiCourse, guideCenter.getSaleGuides().get(currentPage), bizName, source, moduleOid);
        }
    }

    // Builds the adapter and registers the page listener before the preselected page is applied.
    // Then it sets up tabs or the switcher and binds the statistics.
    public void showSaleGuides(List<GuideCenter.SaleGuide> guides, final String payUrl) {
        SaleGuidePagerAdapter adapter = new SaleGuidePagerAdapter(this, getSupportFragmentManager(), guides, payUrl, getExtraParam(), this.bizName);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Starts at 0 to match the pager's first page; holds the page being left when a new
            // one is selected.
            int currentPosition = 0;

            @Override
            public void onPageSelected(int position) {
                if (currentPosition != position) {
                    // Logs the page being left, not the new one. For example, moving from page 0
                    // to 2 logs page 0, then stores 2 and reports the more button as viewed for
                    // page 2.
                    onPageSwitched(currentPosition);
                    currentPosition = position;
                    if (guides.size() > 1) {
                        EventRegistry.logGroupSwitch("productgroup_change", adapter.getSaleGuide(position), null, getActivity2(), null, bizName);
                    }
                    reportProductView("product_more", currentPosition);
                }
                // Selection flags and switcher text are updated only for more than two guides;
                // with exactly two, both are left as they are.
                if(guides.size() > 2) {
                    for (int i = 0; i < guides.size(); i++) {
                        boolean selected = i == position;
                        guides.get(i).setSelected(selected);
                        if (selected) {
                            switcherText.setText(guides.get(i).getTitle());
                        }
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Posted to run after pending UI-thread work. It reads page 0 through getSaleGuide, which
        // yields null while that page is detached or has no activity.
        viewPager.post(() -> reportProductGroupChange(guides, adapter));
        tabLayout.setupWithViewPager(viewPager);
        // With several guides, jumps without animation to the first guide flagged as selected and
        // binds the tabs; a single guide hides the tabs.
        if (!CollectionUtils2.isEmpty(guides) && guides.size() > 1) {
            for (int i = 0; i < guides.size(); i++) {
                if (guides.get(i).isSelected()) {
                    viewPager.setCurrentItem(i, false);
                    break;
                }
            }
            // The tab helper fetches each page's RecyclerView on demand; it is null until that
            // page's view exists.
            TabLayoutHelper.bindTabs(getWindow(), this.tabLayout, this.titleBar, (p) -> {
                return getRecyclerViewAt(adapter, p);
            }, SwitcherHelper::getTabTitle);
        } else {
            this.tabLayout.setVisibility(View.GONE);
        }
        // A shown switcher replaces the tabs, even after they were bound.
        if (SwitcherHelper.showSwitcher(this, guides, (ViewGroup) findViewById(IdRes2.switcher), this::selectPage)) {
            this.tabLayout.setVisibility(View.GONE);
        }
        SaleCenterStatisticsUtil.bindPayUrl(payUrl, SaleCenterStatisticsUtil.getPageTag(this));
        SaleCenterStatisticsUtil.trackTabClicks(this.tabLayout, this.bizName, this.tiCourse, guides);
        reportProductView("product_more", 0);
    }

    private void selectPage(Integer position) {
        // Used as the switcher's selection callback; moves without animation.
        this.viewPager.setCurrentItem(position, false);
    }


    // Logs the initial group for page 0, and only when there are at least two guides.
    private void reportProductGroupChange(List<GuideCenter.SaleGuide> guides, SaleGuidePagerAdapter adapter) {
        if (guides.size() > 1) {
            EventRegistry.logGroupChange("productgroup_change", (adapter.getSaleGuide(0)), null, this.getActivity2(), null, bizName);
        }
    }

    // Looks up the page's list by id, or returns null when the page fragment has no view yet.
    // position must be in range, because getItem indexes the list directly.
    public static RecyclerView getRecyclerViewAt(SaleGuidePagerAdapter adapter, Integer position) {
        Fragment page = adapter.getItem(position);
        if(page.getView() != null) {
            return page.getView().findViewById(IdRes2.recycler_view);
        }
        return null;
    }
}
