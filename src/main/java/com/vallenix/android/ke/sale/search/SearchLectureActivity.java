/*
 * Runs a lecture search screen with one pager page per course. On create it requests hint words,
 * hot words and courses together; the combined result fills the activity's fields and seeds a
 * district for each course in the view model. Only on success does showContent build the pager,
 * the listeners and the hot-word panel. The search input toggles a hot-search panel, and each
 * submitted keyword goes to the view model. The course and province pickers are ProvinceDialogs
 * placed under the province bar, and their callbacks either switch the page or store the chosen
 * district for a course.
 */
package com.vallenix.android.ke.sale.search;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.data.Location;
import com.vallenix.android.business.ke.utils.UiUtil;
import com.vallenix.android.ke.data.HotWord;
import com.vallenix.android.ke.data.SearchHintWord;
import com.vallenix.android.ke.databinding.KeSearchLectureActivityBinding;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.FlowLayout;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.List;

import unnamed.ApiClient;
import unnamed.ClickLogger;
import unnamed.CollectionUtils2;
import androidx.core.util.Consumer;
import unnamed.Converter2;
import unnamed.DensityUtils;
import unnamed.DialogStyles;
import unnamed.DistrictViewModel;
import unnamed.DrawableIds;
import unnamed.LectureApi;
import unnamed.LiveValue;
import unnamed.StatsLogger;
import unnamed.StringUtils;

@Route(value = "/lecture/search", priority = 1)
public class SearchLectureActivity extends BaseActivity {
    @ViewBinding
    private KeSearchLectureActivityBinding binding;
    public DistrictViewModel viewModel;
    @RequestParam
    private String initCoursePrefix;
    public List<LectureCourse> courses;
    public String[] hotWords;
    public int initialIndex;
    /**
     * First hint word from the server, or null when that list came back empty; it serves as the
     * input hint and is passed as the selected city on submit.
     */
    public SearchHintWord hintWord;

    public static class CoursePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public final List<LectureCourse> courses;
        public final String[] words;
        /**
         * Fragments keyed by position, recorded each time getItem builds one; getFragmentAt
         * returns null for a position never built here.
         */
        public final SparseArray<SearchLectureFragment> fragments = new SparseArray<>();

        public CoursePagerAdapter(@NonNull FragmentManager fm, List<LectureCourse> courses, String[] hotWords) {
            // 1: only the current fragment is resumed
            super(fm, 1);
            this.courses = courses;
            this.words = hotWords;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each page gets its own course plus the full hot-word array.
            SearchLectureFragment fragment = SearchLectureFragment.newInstance(courses.get(position), words);
            fragments.put(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return courses.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return courses.get(position).getShortName();
        }

        public SearchLectureFragment getFragmentAt(int position) {
            return fragments.get(position);
        }
    }

    public CoursePagerAdapter pagerAdapter;

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model has to exist before loadData, whose zip function writes districts into
        // it.
        viewModel = new ViewModelProvider(this).get(DistrictViewModel.class);
        initViews();
        loadData();
    }

    public final void initViews() {
        UiUtil.setupTabLayout(this, binding.courseTabLayout.tabLayout);
        // Giving the container a click listener makes it clickable, so taps on its empty area stop
        // there instead of reaching views underneath.
        binding.hotSearchContainer.setOnClickListener(view -> {
            // 拦截
        });
    }

    public final void loadData() {
        // The progress dialog stays up until one of the observer callbacks dismisses it.
        dialogManager.showProgress(this, "");
        LectureApi api = ApiClient.getApi();
        // zip waits for all three requests and calls loadInitialData once with their responses; a
        // failure in any of them ends the stream, so showContent is never reached.
        io.reactivex.Observable.zip(
                        api.listSearchHintWords(1),
                        api.listHotWords(),
                        api.listLectureCourses(),
                        this::loadInitialData)
                .subscribe(new BaseApiObserver<Boolean>(this) {
                    @Override
                    public void onFailed(int status, @androidx.annotation.Nullable Throwable cause) {
                        super.onFailed(status, cause);
                        dialogManager.dismissProgress();
                    }

                    @Override
                    public void onSuccess(@NonNull Boolean shouldInit) {
                        dialogManager.dismissProgress();
                        showContent();
                    }
                });
    }

    /**
     * Runs inside zip before anything is shown: it stores the hint word, hot words and courses,
     * picks the opening page and seeds districts, and an exception here fails the whole stream.
     */
    private Boolean loadInitialData(
            BaseRsp<List<SearchHintWord>> hintWordRsp,
            BaseRsp<List<HotWord>> hotWordRsp,
            BaseRsp<List<LectureCourse>> courseRsp
    ) throws Exception {
        if (CollectionUtils2.isNotEmpty(hintWordRsp.getData())) {
            hintWord = hintWordRsp.getData().get(0);
        }
        // Keeps only each word's text, in server order; three HotWord entries give a three-element
        // array.
        hotWords = new String[hotWordRsp.getData().size()];
        for (int i = 0; i < hotWords.length; i++) {
            hotWords[i] = hotWordRsp.getData().get(i).getWord();
        }

        courses = LectureCourse.filterDisplayedCourses(courseRsp.getData());
        // The first matching prefix wins; with no match, or a null initCoursePrefix, initialIndex
        // keeps its default of 0.
        for (int i = 0; i < courses.size(); i++) {
            if (courses.get(i).getPrefix().equals(initCoursePrefix)) {
                initialIndex = i;
                break;
            }
        }
        // Every displayed course gets a value, using NONE_LOCATION when the course has no selected
        // province.
        for (LectureCourse course : courses) {
            viewModel.getDistricts(course.getPrefix())
                    .setValue(course.getSelectProvince() == null ? DistrictViewModel.NONE_LOCATION : course.getSelectProvince());
        }
        return true;
    }

    public final void initPager() {
        // The course title and its mask both open the same course picker.
        binding.selectCourseView.setOnClickListener(this::onCourseTitleClick);
        binding.selectCourseViewMask.setOnClickListener(this::onCourseArrowClick);
        pagerAdapter = new CoursePagerAdapter(getSupportFragmentManager(), courses, hotWords);
        binding.viewPager.setAdapter(pagerAdapter);
        // The listener is added after this call, so onPageSelected does not run for the opening
        // page; updateLocation and the page-show log are called directly below instead.
        binding.viewPager.setCurrentItem(initialIndex);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                StatsLogger.logEvent(20010014L);
                // Shows the district stored for the new page's course, so each course keeps its
                // own province.
                updateLocation(viewModel.getDistricts(courses.get(position).getPrefix()).getValue());
                // Restores the keyword held by the new page's fragment. With none, the input is
                // cleared to reveal the hint, and without a hint word the text is left as it was.
                String keyword = getKeyword();
                if (CollectionUtils2.isNotEmpty(keyword)) {
                    binding.searchInput.setText(keyword);
                } else if (hintWord != null) {
                    binding.searchInput.setText(null);
                    binding.searchInput.setHint(hintWord.getWord());
                }
                ClickLogger.logActionWithExtra(getCurrentCourse(), null, "course切换");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Tabs are linked after the adapter is set, so their titles come from getPageTitle.
        binding.courseTabLayout.tabLayout.setupWithViewPager(binding.viewPager);
        // Reads the course's selectProvince, the same value loadInitialData stored for it.
        updateLocation(courses.get(initialIndex).getSelectProvince());
        ClickLogger.logPageShow(courses.get(initialIndex));
    }

    /**
     * Order matters: initPager creates pagerAdapter, which isSearchAllowed and getKeyword
     * dereference, and showSearchPanel reads the pager's current page.
     */
    public void showContent() {
        initPager();
        bindListeners();
        initHotWords();
        showSearchPanel();
    }

    public final void initHotWords() {
        // Hidden here, then shown by showSearchPanel at the end of showContent; items and delegate
        // are set only while the flow layout has no children, so repeated calls do not set them
        // again.
        binding.hotSearchContainer.setVisibility(View.GONE);
        if (binding.hotSearchFlowLayout.getChildCount() == 0) {
            binding.hotSearchFlowLayout.setItems(hotWords);
            binding.hotSearchFlowLayout.setDelegate(hotWordDelegate);
        }
    }

    public final void bindListeners() {
        binding.provinceContainer.setOnClickListener(this::onLocationClick);
        // Without a hint word the input keeps its existing hint.
        if (hintWord != null) {
            binding.searchInput.setHint(hintWord.getWord());
        }
        binding.searchInput.setOnTouchListener(this::onTouchSearch);
        binding.searchInput.setOnKeyListener(this::onSearchKey);
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The clear button is visible only while the input holds text.
                binding.clearSearchInput.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.clearSearchInput.setOnClickListener(this::onClearClick);
        binding.cancelSearch.setOnClickListener(this::onCancelClick);
    }

    private void onCourseTitleClick(View v) {
        showCourseDialog();
    }

    private void onCourseArrowClick(View v) {
        showCourseDialog();
    }

    private void onLocationClick(View v) {
        showProvinceDialog();
    }

    /**
     * A real province swaps the plain search icon for the province label; null or NONE_LOCATION
     * shows the icon instead.
     */
    public final void updateLocation(Location location) {
        if (location != null && location != DistrictViewModel.NONE_LOCATION) {
            binding.provinceContainer.setVisibility(View.VISIBLE);
            binding.searchBarSearch.setVisibility(View.GONE);
            binding.province.setText(location.getShortName());
        } else {
            binding.provinceContainer.setVisibility(View.GONE);
            binding.searchBarSearch.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns false so the EditText still handles the touch itself.
     */
    private boolean onTouchSearch(View v, MotionEvent event) {
        showSearchPanel();
        return false;
    }

    /**
     * Assigned when the activity is constructed, so it already exists when initHotWords hands it
     * to the flow layout.
     */
    public final FlowLayout.Delegate<String> hotWordDelegate = this::onHotWordSelected;

    private boolean onSearchKey(View v, int keyCode, KeyEvent event) {
        // Acts only on key release, so one press of search or enter searches once rather than also
        // on key down.
        if (KeyEvent.ACTION_UP == event.getAction()
                && (KeyEvent.KEYCODE_SEARCH == keyCode || KeyEvent.KEYCODE_ENTER == keyCode)) {
            search(binding.searchInput.getText().toString().trim());
            return true;
        }
        return false;
    }

    /**
     * Puts the word in the input and submits it directly, without search's handling of empty
     * input.
     */
    private void onHotWordSelected(String word) {
        binding.searchInput.setText(word);
        submitSearch(word);
        hideSearchPanel();
        ClickLogger.logAction(getCurrentCourse(), "热门搜索");
    }

    /**
     * Also submits the empty keyword, then reopens the panel for new input.
     */
    private void onClearClick(View v) {
        binding.searchInput.setText("");
        submitSearch("");
        showSearchPanel();
    }

    private void onCancelClick(View v) {
        ClickLogger.logAction(getCurrentCourse(), "取消搜索");
        finish();
    }

    /**
     * Empty input falls back to the hint only when the current page allows it: empty input with
     * hint "X" puts "X" in the box and submits "X". If the page disallows it, the empty keyword is
     * submitted unchanged, and if it is allowed but there is no hint, only the toast appears. The
     * panel closes in every case.
     */
    public void search(String keyword) {
        if (StringUtils.isEmpty(keyword) && isSearchAllowed()) {
            if (CollectionUtils2.isNotEmpty(binding.searchInput.getHint())) {
                binding.searchInput.setText(binding.searchInput.getHint());
                submitSearch(binding.searchInput.getHint().toString());
                ClickLogger.logAction(getCurrentCourse(), "切换地区");
            } else {
                ToastUtils.showShort("输入不能为空");
            }
        } else {
            submitSearch(keyword);
        }
        hideSearchPanel();
    }

    public void clearHint() {
        binding.searchInput.setHint(null);
        hideSearchPanel();
    }

    public final boolean isSearchAllowed() {
        // A page whose fragment has not been built yet counts as allowed.
        SearchLectureFragment fragment = pagerAdapter.getFragmentAt(binding.viewPager.getCurrentItem());
        return fragment == null || fragment.canSearchWithHint();
    }

    /**
     * When a hint word exists, its text is passed as the selected city on every submit, whatever
     * the keyword.
     */
    public void submitSearch(String keyword) {
        if (hintWord != null) {
            viewModel.setSelectedCity(hintWord.getWord());
        }
        viewModel.updateCityName(keyword);
        ClickLogger.logAction(getCurrentCourse(), "开始搜索");
    }

    // Picker shown below the province bar; the chosen index is passed to onSelected.
    public <T> BaseDialog createPickerDialog(
            List<T> items,
            T initialItem,
            Converter2<T, String> labelFunction,
            Consumer<Integer> onSelected
    ) {
        // Screen position of the province bar. The grid starts 42dp below its top: if dp2px(42)
        // gives 126 px, a bar top at y=300 yields a topPadding of 426.
        int[] location = new int[2];
        binding.provinceContainer.getLocationOnScreen(location);
        int topPadding = location[1] + DensityUtils.dp2px(42.0F);
        return new ProvinceDialog<>(this, dialogManager, null, DialogStyles.Dialog_Transparent, topPadding, labelFunction, items, initialItem, onSelected);
    }

    public final void showCourseDialog() {
        // The items and the initial item come from the same list, so the adapter's reference check
        // marks the current course; choosing index i moves the pager to page i.
        BaseDialog picker = createPickerDialog(
                courses,
                courses.get(binding.viewPager.getCurrentItem()),
                LectureCourse::getShortName,
                binding.viewPager::setCurrentItem
        );
        picker.show();
    }

    public final void showProvinceDialog() {
        dialogManager.showProgress(this, "");
        // Captured now because the user may switch pages while districts load or while the picker
        // is open; the callback below compares against it.
        final LectureCourse currentCourse = courses.get(binding.viewPager.getCurrentItem());
        viewModel.loadDistricts(currentCourse.getPrefix())
                .subscribe(new BaseApiObserver<List<Location>>(this) {
                    @Override
                    public void onFailed(int status, @androidx.annotation.Nullable Throwable cause) {
                        super.onFailed(status, cause);
                        dialogManager.dismissProgress();
                    }

                    @Override
                    public void onSuccess(@NonNull List<Location> ds) {
                        dialogManager.dismissProgress();
                        LiveValue<Location> selectedProvince = viewModel.getDistricts(currentCourse.getPrefix());
                        // With no stored value the id is -1L.
                        long oldId = selectedProvince.getValue() == null ? -1L : selectedProvince.getValue().getId();
                        // Looks for the loaded district with the stored id. blockingGet on an
                        // empty Maybe returns null, so no cell is marked when none matches. Taking
                        // the element from ds keeps the adapter's reference check working.
                        Location oldProvince = io.reactivex.Observable.fromIterable(ds)
                                .filter(it -> it.getId() == oldId)
                                .firstElement()
                                .blockingGet();
                        // The icon shows the folded state while the picker is open, and
                        // onProvinceDismiss restores it.
                        binding.provinceExpandIcon.setBackgroundResource(DrawableIds.ke_search_province_fold);
                        BaseDialog provinceDialog = createPickerDialog(
                                ds,
                                oldProvince,
                                Location::getShortName,
                                idx -> {
                                    // The label changes only if the user is still on the course
                                    // the picker was opened for, but the choice is saved for that
                                    // course either way.
                                    if (courses.get(binding.viewPager.getCurrentItem()) == currentCourse) {
                                        updateLocation(ds.get(idx));
                                        ClickLogger.logAction(currentCourse, "切换地区");
                                    }
                                    // Stats are logged only when a different district is chosen,
                                    // and the event depends on whether the hot-search panel is
                                    // showing.
                                    if (ds.get(idx).getId() != oldId) {
                                        StatsLogger.logEvent(binding.hotSearchContainer.getVisibility() == View.VISIBLE ? 20010011L : 20010013L);
                                    }
                                    selectedProvince.setValue(ds.get(idx));
                                }
                        );
                        provinceDialog.setOnDismissListener(this::onProvinceDismiss);
                        provinceDialog.show();
                    }

                    private void onProvinceDismiss(DialogInterface dialogInterface) {
                        binding.provinceExpandIcon.setBackgroundResource(DrawableIds.ke_search_province_expand);
                    }
                });
    }

    public final void showSearchPanel() {
        // Logs only when the panel was hidden, so repeated touches on an already open panel do not
        // log again.
        if (binding.hotSearchContainer.getVisibility() != View.VISIBLE) {
            StatsLogger.log(20010010L, "地区选择",
                    courses.get(binding.viewPager.getCurrentItem()).getSelectProvince() == null ? "无地区选择" : "有地区选择");
        }
        binding.searchInput.requestFocus();
        binding.searchInput.setCursorVisible(true);
        // Moves the cursor to the end of any existing text.
        binding.searchInput.setSelection(binding.searchInput.getText().length());
        KeyboardUtils.showSoftInput(binding.searchInput);
        binding.hotSearchContainer.setVisibility(View.VISIBLE);
    }

    public void hideSearchPanel() {
        binding.searchInput.clearFocus();
        binding.searchInput.setCursorVisible(false);
        KeyboardUtils.hideSoftInput(binding.searchInput);
        binding.hotSearchContainer.setVisibility(View.GONE);
        // Logged on every hide, unlike the show event above.
        StatsLogger.log(20010012L, "地区选择",
                courses.get(binding.viewPager.getCurrentItem()).getSelectProvince() == null ? "无地区选择" : "有地区选择");
        ClickLogger.logCourseShow(getCurrentCourse());
    }

    /**
     * Returns null before data loads or for an out-of-range page, so logging calls made early
     * receive null instead of failing.
     */
    public final LectureCourse getCurrentCourse() {
        if (courses != null && binding.viewPager != null) {
            int pos = binding.viewPager.getCurrentItem();
            if (pos >= 0 && pos < courses.size()) {
                return courses.get(pos);
            }
        }
        return null;
    }

    /**
     * Null when the adapter has not yet built the current page's fragment.
     */
    public final String getKeyword() {
        SearchLectureFragment fragment = pagerAdapter.getFragmentAt(binding.viewPager.getCurrentItem());
        return fragment == null ? null : fragment.getKeyword();
    }
}
