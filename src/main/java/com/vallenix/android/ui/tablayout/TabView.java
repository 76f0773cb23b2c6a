package com.vallenix.android.ui.tablayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The look of one tab of a TabLayout: on each change of selection the styler restyles the text
 * view (android.R.id.text1) and image view (android.R.id.icon) of the tab's custom view.
 */
public abstract class TabView {

    @NonNull
    private final TabTextStyler styler;

    /**
     * tabLayout is the layout whose tabs this view styles.
     */
    public TabView(@NonNull TabLayout tabLayout, @NonNull TabTextStyler styler) {
        this.styler = styler;
    }

    /**
     * A tab without a custom view, or whose custom view has no text view, is left as it is.
     */
    public void update(@NonNull TabLayout.Tab tab, boolean selected) {
        View customView = tab.getCustomView();
        if (customView == null) {
            return;
        }
        View text = customView.findViewById(android.R.id.text1);
        View icon = customView.findViewById(android.R.id.icon);
        if (text instanceof TextView) {
            styler.applyStyle(tab, (TextView) text, icon instanceof ImageView ? (ImageView) icon : null,
                    selected);
        }
    }

    public interface TabTextStyler {
        void applyStyle(@Nullable TabLayout.Tab tab, @NonNull TextView textView,
                @Nullable ImageView imageView, boolean selected);
    }
}
