/*
 * Header card at index 4 that shows the total episode count and a qa entry, which hideEntry can
 * hide. onInflate must run before the other methods, because it creates the binding they use.
 * Exposure logging is handed to ExposureUtil together with the view itself.
 */
package com.vallenix.android.ke.my.detail.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ke.databinding.MyLectureDetailTotalViewBinding;

import unnamed.BitmapConsumer;
import unnamed.ExposureUtil;
import unnamed.HeaderItem;

public class MyLectureDetailTotalView extends FbLinearLayout implements HeaderItem  {
    public MyLectureDetailTotalViewBinding binding;

    public MyLectureDetailTotalView(Context context) {
        super(context);
    }

    public MyLectureDetailTotalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLectureDetailTotalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getIndex() {
        return 4;
    }

    public View getView() {
        return this;
    }

    @Override
    public void logExposure() {
        // Unlike the other cards, it logs no tag or lecture fields, so it needs no bind before
        // logging.
        ExposureUtil.logExposure(this);
    }

    @Override
    public void onInflate(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.onInflate(context, inflater, attrs);

        binding = MyLectureDetailTotalViewBinding.inflate(inflater, this, true);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public void hideEntry(BitmapConsumer<Void> callback) {
        // Hides only the qa entry; the callback argument is not read.
        binding.qa.setVisibility(View.GONE);
    }

    public void setEpisodeCount(int count) {
        // Shows the count followed by a unit character; 12 becomes 12 and then that unit.
        binding.totalEpisodeCount.setText(String.format("%s节", count));
    }
}
