/*
 * A sticky header row for a set of episodes that shows the set's title, an optional subtitle with
 * a divider, and the episode count. init inflates the layout into this view and gives the root a
 * click listener that does nothing, so taps on the header do not fall through to views beneath it.
 * bindData writes through the binding that init creates, so it must only run after init.
 */
package com.vallenix.android.ke.my.detail;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.EpisodeSet;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ke.databinding.MyLectureDetailStickyHeaderBinding;

import unnamed.ColorResIds;
import unnamed.StringUtils;

public class MyLectureDetailStickyHeader extends FbLinearLayout {

    /**
     * Assigned in init; it stays null until then.
     */
    public MyLectureDetailStickyHeaderBinding binding;

    public MyLectureDetailStickyHeader(Context context) {
        super(context);
    }

    public MyLectureDetailStickyHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLectureDetailStickyHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        binding = MyLectureDetailStickyHeaderBinding.inflate(inflater, this, true);
        binding.getRoot().setOnClickListener(MyLectureDetailStickyHeader::onHeaderClick);
    }

    public static void onHeaderClick(View view) {
        // Does nothing; the listener only makes the header consume clicks.
    }

    /**
     * The subtitle and the divider are shown or hidden together. A non-empty subtitle uses the
     * primary color when getCurrentTime() is true, and a fixed gray otherwise.
     */
    public void bindData(@NonNull EpisodeSet episodeSet) {
        binding.stickyHeaderTitle.setText(episodeSet.getTitle());
        if (!StringUtils.isEmpty(episodeSet.getSubTitle())) {
            binding.stickyHeaderSubTitle.setText(episodeSet.getSubTitle());
            binding.stickyHeaderSubTitle.setTextColor(episodeSet.getCurrentTime() ? getResources().getColor(ColorResIds.ke_primary_color) : Color.parseColor("#868EA8"));
            binding.stickyHeaderSubTitle.setVisibility(VISIBLE);
            binding.divider.setVisibility(VISIBLE);
        } else {
            binding.divider.setVisibility(GONE);
            binding.stickyHeaderSubTitle.setVisibility(GONE);
        }
        // The count is followed by a fixed unit suffix, so a count of 12 gives "12" plus that
        // suffix.
        binding.stickyHeaderCount.setText(String.format("%s节", episodeSet.getEpisodeCount()));
    }
}
