/*
 * Rewrites each tab's current text through the titles function, then listens for reselection:
 * tapping the tab that is already selected asks pages for that position's RecyclerView and
 * smooth-scrolls it back to its first item.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.function.Function;

/**
 * The sale centre's guide tabs: each tab's title, and a tap on the selected tab brings its page's
 * list back to the top.
 */
public final class TabLayoutHelper {
    private TabLayoutHelper() {
    }

    public static void bindTabs(Window window, TabLayout tabLayout, View titleBar,
                                Function<Integer, RecyclerView> pages, Function<CharSequence, String> titles) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // getTabAt can return null, so such a tab is skipped rather than retitled.
            if (tab != null) {
                tab.setText(titles.apply(tab.getText()));
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // pages may return null for a position without a list, and then nothing scrolls.
                RecyclerView list = pages.apply(tab.getPosition());
                if (list != null) {
                    list.smoothScrollToPosition(0);
                }
            }
        });
    }
}
