/*
 * Hosts a tabbed pager of favourite-episode lists with one page per displayed lecture course, plus
 * a download-selection panel and a shared edit mode. onCreate sets up the title bar and fetches
 * the course list; on success, setupViewPager builds one FavoriteEpisodeListFragment per displayed
 * course and logs tab, page and list events for the first one. The title bar's right button
 * toggles editMode and forwards it to the current page's fragment; switching pages or pressing
 * back leaves edit mode. Fragments call showDownloadPanel, which lazily adds a
 * DownloadSelectFragment to the download container; it is removed again on finish or back.
 * courseSetPrefix is shared state: setup, page changes and the download panel rewrite it, and
 * logging and loadEpisodes read it.
 */
package com.vallenix.android.ke.favorite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.utils.UiUtil;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.FavoriteEpisodeListActivityBinding;
import com.vallenix.android.ke.download.select.DownloadSelectFragment;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.taskqueue.request.Status;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ApiClient;
import unnamed.CollectionUtils2;
import unnamed.EventLogger;
import unnamed.EventRegistry;
import unnamed.ListUtils2;
import unnamed.MarkService;
import unnamed.StatsLogger;
import unnamed.PagerItemsAdapter;
import io.reactivex.Observable;

@Route({"/favorite/episode/list", "/episode/favorite/list"})
public class FavoriteEpisodeListActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    // Prefix of the course set most recently shown, selected or passed to the download panel;
    // loadEpisodes queries with this value.
    public String courseSetPrefix;
    public List<LectureCourse> courses;
    // True while the download container is visible; onBackPressed checks it.
    public boolean downloadPanelShown;
    public FragmentManager fragmentManager;
    public DownloadSelectFragment downloadFragment;
    public PagerItemsAdapter pagerAdapter;
    public boolean editMode = false;
    // Keyed by episode id and filled from the download-success broadcast.
    public Map<Long, Status> statusMap = new ConcurrentHashMap<>();
    // The fragment last put into edit mode, kept so a page change can switch that same fragment
    // back out.
    public FavoriteEpisodeListFragment episodeFragment;

    @ViewBinding
    protected FavoriteEpisodeListActivityBinding binding;

    @RequestParam
    protected String prevPage;

    // Maps the pager's current index to its fragment through the adapter. Returns null before the
    // pager is set up, or when the page is not a favourite-list fragment.
    public FavoriteEpisodeListFragment getCurrentFragment() {
        if (pagerAdapter == null) {
            return null;
        }
        int currentItem = binding.viewPager.getCurrentItem();
        Fragment fragment = pagerAdapter.getPage(currentItem);
        if (fragment instanceof FavoriteEpisodeListFragment) {
            return (FavoriteEpisodeListFragment) fragment;
        }
        return null;
    }

    // Returns early when there is no current list fragment, so the flag and the title text change
    // only together with a fragment that actually receives the new mode.
    public void toggleEditMode() {
        episodeFragment = getCurrentFragment();
        if (episodeFragment == null) {
            return;
        }
        editMode = !editMode;
        if (editMode) {
            // The right-hand title text alternates between two labels that show what the next tap
            // will do.
            binding.titleBar.setRightText("完成");
        } else {
            binding.titleBar.setRightText("编辑");
        }
        episodeFragment.setEditMode(editMode);
    }

    @Override
    public String getPageName() {
        return "myCollection.page";
    }

    @Override
    public void onBroadcast(Intent intent) {
        // Only download-success intents are consumed here; anything else, including the registered
        // material-success action, goes to the base class.
        boolean hasBroadcast = false;
        if ("action_download_episode_success".equals(intent.getAction())) {
            // A missing extra gives id 0, which is still stored.
            long episodeId = intent.getLongExtra("key_download_episode_id", 0L);
            if (statusMap.containsKey(episodeId)) {
                statusMap.remove(episodeId);
            }
            // Marks the episode completed, replacing any earlier status for that id.
            statusMap.put(episodeId, Status.COMPLETED);
            hasBroadcast = true;
        }
        if (!hasBroadcast) {
            super.onBroadcast(intent);
        }
    }

    @Override
    public EventRegistry createEventRegistry() {
        // Adds both download actions to the base registry so that onBroadcast receives them.
        return super.createEventRegistry()
                .register("action_download_episode_success", this)
                .register("action_download_material_succ", this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar2();
        loadCourses();
    }

    // Builds a new response with the same code, message and total, and a new ArrayList holding the
    // same data elements. When the data is empty, the copy's data is left unset. The casts expect
    // the data to be a Collection.
    public static BaseRsp copyRsp(BaseRsp rsp) throws Exception {
        BaseRsp ret = new BaseRsp<>();
        ret.setCode(rsp.getCode());
        ret.setMsg(rsp.getMsg());
        ret.setTotal(rsp.getTotal());
        if (CollectionUtils2.isNotEmpty((Collection) rsp.getData())) {
            List retData = new ArrayList<>();
            retData.addAll((Collection) rsp.getData());
            ret.setData(retData);
        }
        return ret;
    }

    // Queries favourites for the current courseSetPrefix, starting at offset and asking for size
    // items, and passes each response through copyRsp.
    public Observable<BaseRsp<List<Episode>>> loadEpisodes(int course, int offset, int size) {
        return ApiClient.getInstance().listFavoriteEpisodes(courseSetPrefix, offset, size).map(FavoriteEpisodeListActivity::copyRsp);
    }

    public void initTitleBar2() {
        binding.titleBar.setTitle(getString(R.string.favorite_title_bar));
        binding.titleBar.setRightText(getResources().getString(R.string.edit));
        binding.titleBar.setTitleBarListener(new TitleBar.TitleBarListener() {
            @Override
            public void onRightClick() {
                toggleEditMode();
            }
        });
    }

    public void loadCourses() {
        // The loading dialog is dismissed in both onFailed and onSuccess.
        pageController.showDialog(BaseActivity.LoadingDataDialog.class);
        MarkService.getInstance().listLectureCourses()
                .subscribe(new BaseRspObserver<List<LectureCourse>>(this) {
                    @Override
                    public void onFailed(int code, Throwable throwable) {
                        super.onFailed(code, throwable);
                        FavoriteEpisodeListActivity.this.pageController
                                .dismissDialog(BaseActivity.LoadingDataDialog.class);
                    }

                    @Override
                    public void onSuccess(@NonNull List<LectureCourse> data) {
                        FavoriteEpisodeListActivity.this.pageController
                                .dismissDialog(BaseActivity.LoadingDataDialog.class);
                        // An empty course list shows the empty view and leaves pagerAdapter null,
                        // so getCurrentFragment keeps returning null and edit toggles do nothing.
                        if (CollectionUtils2.isEmpty(data)) {
                            showEmptyView();
                            return;
                        }

                        FavoriteEpisodeListActivity.this.courses = data;
                        onCoursesLoaded();
                        setupViewPager();
                    }
                });
    }

    // Hook with an empty body; it runs after the courses are stored and before the pager is built.
    public void onCoursesLoaded() {
    }

    // exitEditMode also calls this, which installs a new pager adapter from the stored courses and
    // logs the first course's events again.
    public void setupViewPager() {
        if (ListUtils2.isEmpty(courses)) {
            showEmptyView();
            return;
        }

        // Logging starts from the first displayed course.
        List<LectureCourse> displayedCourses = LectureCourse.filterDisplayedCourses(courses);
        // Falls back to the full list when the filter leaves nothing. For example, with courses
        // [A, B] and no displayed course, the events are logged under A's prefix.
        courseSetPrefix = (displayedCourses.isEmpty() ? courses : displayedCourses).get(0).getPrefix();
        EventLogger.logEvent(courseSetPrefix, EventLogger.CATEGORY, prevPage, EventLogger.COURSE_TAB);
        EventLogger.logEvent(courseSetPrefix, EventLogger.CATEGORY, prevPage, EventLogger.COURSE_PAGE);
        EventLogger.logEvent(courseSetPrefix, EventLogger.CATEGORY, prevPage, EventLogger.EPISODE_LIST);

        pagerAdapter = new PagerItemsAdapter(getSupportFragmentManager(), buildPagerItems().create());
        binding.viewPager.setAdapter(pagerAdapter);
        // Removing the listener first keeps it registered only once when this method runs again.
        binding.viewPager.removeOnPageChangeListener(this);
        binding.viewPager.addOnPageChangeListener(this);
        UiUtil.setupTabLayout(this, binding.tabLayout);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // do nothing
    }

    @Override
    public void onPageSelected(int position) {
        // Pager positions line up with the filtered list because buildPagerItems uses the same
        // filter, so position 2 is the third displayed course.
        courseSetPrefix = LectureCourse.filterDisplayedCourses(courses).get(position).getPrefix();
        EventLogger.logEvent(courseSetPrefix, EventLogger.CATEGORY, prevPage, EventLogger.COURSE_TAB);
        EventLogger.logEvent(courseSetPrefix, EventLogger.CATEGORY, prevPage, EventLogger.COURSE_PAGE);
        EventLogger.logEvent(courseSetPrefix, EventLogger.CATEGORY, prevPage, EventLogger.EPISODE_LIST);
        EventLogger.logClick(courseSetPrefix, EventLogger.CATEGORY, prevPage, EventLogger.EPISODE_LIST);
        // Leaving a page in edit mode turns edit mode off on the fragment that entered it, then
        // records the newly current fragment.
        if (editMode) {
            editMode = !editMode;
            binding.titleBar.setRightText("编辑");
            if (episodeFragment != null)
                episodeFragment.setEditMode(false);
            episodeFragment = getCurrentFragment();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // do nothing
    }

    public void showEmptyView() {
        binding.empty.setVisibility(View.VISIBLE);
    }

    public FragmentPagerItems.Creator buildPagerItems() {
        FragmentPagerItems.Creator builder = FragmentPagerItems.with(this);
        // One page per displayed course, titled with its short name and carrying its prefix, short
        // name and prevPage as arguments.
        List<LectureCourse> filteredCourses = LectureCourse.filterDisplayedCourses(courses);
        for (LectureCourse course : filteredCourses) {
            builder.add(course.getShortName(),
                    FavoriteEpisodeListFragment.class,
                    FavoriteEpisodeListFragment.newArguments(course.getPrefix(), course.getShortName(), prevPage));
        }
        return builder;
    }

    // When no panel exists, creates one, adds it hidden and wires its finish callback and episode
    // fetcher; every call then shows it. The episodes are used only at creation, and hiding
    // removes and clears the fragment, so each opening after a hide starts from the caller's
    // current list.
    public void showDownloadPanel(String courseSetPrefix, ArrayList<Episode> episodes) {
        this.courseSetPrefix = courseSetPrefix;
        if (downloadFragment == null) {
            downloadFragment = DownloadSelectFragment.newInstance(courseSetPrefix, episodes);
            downloadFragment.setFinishCallback(new DownloadSelectFragment.FinishCallback() {
                @Override
                public void onFinish() {
                    hideDownloadPanel();
                }
            });
            downloadFragment.setEpisodeFetcher(this::loadEpisodesForDownload);

            // Stored so that later show and hide transactions use the same manager.
            fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(binding.downloadContainer.getId(), downloadFragment);
            transaction.hide(downloadFragment);
            transaction.commit();
        }
        downloadPanelShown = true;
        binding.downloadContainer.setVisibility(View.VISIBLE);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.show(downloadFragment);
        transaction.commit();

        StatsLogger.getInstance().logEvent(getBaseContext(), "mine_lecture_download");
    }

    private Observable loadEpisodesForDownload(int course, int offset, int size) {
        return loadEpisodes(course, offset, size);
    }

    @Override
    public void onBackPressed() {
        // Back is handled in this order: edit mode first, then the download panel, then normal
        // back navigation.
        if (editMode) {
            exitEditMode();
            return;
        }

        if (downloadPanelShown) {
            hideDownloadPanel();
        } else {
            super.onBackPressed();
        }
    }

    // Removes the fragment rather than hiding it and clears the reference, so the next
    // showDownloadPanel builds a new one.
    public void hideDownloadPanel() {
        downloadPanelShown = false;
        binding.downloadContainer.setVisibility(View.GONE);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(downloadFragment);
        transaction.commit();
        downloadFragment = null;
    }

    // Unlike toggleEditMode, this does not call setEditMode on a fragment; it resets the flag and
    // title text and then runs setupViewPager again.
    public void exitEditMode() {
        editMode = false;
        binding.titleBar.setRightText("编辑");
        setupViewPager();
    }
}
