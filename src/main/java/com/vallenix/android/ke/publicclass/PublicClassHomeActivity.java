/*
 * Shows the public-class home screen: it fetches episode counts once in onCreate, then builds a
 * tabbed pager from them. loadNumbers handles the response. On failure it swaps the loading view
 * for a hint. On success it passes the counts to bindNumbers, which attaches the pager adapter and
 * tabs, picks the first tab, and logs tab views and clicks together with each tab's episode count.
 */
package com.vallenix.android.ke.publicclass;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentPagerAdapter;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.PublicClassNumbers;
import com.vallenix.android.business.ke.utils.UiUtil;
import com.vallenix.android.ke.databinding.KePublicClassActivityBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.MarkService;
import unnamed.PublicClassPagerAdapter;
import unnamed.PublicClassTracker;

@Route({"/public/class/home"})
public class PublicClassHomeActivity extends BaseActivity {
    @ViewBinding
    KePublicClassActivityBinding binding;

    // The observer is built with this activity. Both callbacks hide the loading view, so it never
    // stays visible after the response ends. Only failure shows the hint text, and only success
    // builds the pager.
    public final void loadNumbers() {
        MarkService.getApi().getPublicClassNumbers().subscribe(new BaseRspObserver<PublicClassNumbers>(this) {
            @Override
            public void onFailed(int errorCode, Throwable e) {
                super.onFailed(errorCode, e);
                binding.loadProgress.loadingView.setVisibility(View.GONE);
                binding.hintText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(@NonNull PublicClassNumbers publicClassNumbers) {
                binding.loadProgress.loadingView.setVisibility(View.GONE);
                bindNumbers(publicClassNumbers);
            }
        });
    }

    // The adapter is set on the pager before setupWithViewPager, so the tab layout has pages to
    // take its tabs from.
    public final void bindNumbers(@NonNull PublicClassNumbers numbers) {
        FragmentPagerAdapter adapter = new PublicClassPagerAdapter(getSupportFragmentManager(), numbers);
        binding.viewPager.setAdapter(adapter);
        UiUtil.setupTabLayout(this, binding.tabLayout);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        adapter.notifyDataSetChanged();

        // Initial tab depends on whether there are episodes today or tomorrow.
        int currentIndex = numbers.getTodayEpisodeCount() > 0 ? 1
                : (numbers.isHasEpisodeTomorrow() ? 2 : 0);
        // The tracker gets a 1-based position while the pager uses 0-based. For example, no
        // episodes today but some tomorrow selects index 2, which is logged as 3 along with that
        // tab's episode count.
        PublicClassTracker.logTabShow(getIntent(), currentIndex + 1,
                numbers.getTabPositionEpisodeCount(currentIndex));
        binding.viewPager.setCurrentItem(currentIndex);
        // The listener is added after setCurrentItem, so the opening selection is logged only by
        // logTabShow above and not as a click.
        binding.tabLayout.addOnTabSelectedListener(new com.google.android.material.tabs.TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
                int index = tab.getPosition();
                PublicClassTracker.logTabClick(getIntent(), index + 1,
                        numbers.getTabPositionEpisodeCount(index));
            }

            @Override
            public void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {}
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadNumbers();
    }
}
