/*
 * Custom container that inflates the download layout into itself and exposes it through a public
 * view binding for callers to fill in.
 */
package com.vallenix.android.module.video.common.components.download;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.video.common.databinding.VideoDownloadViewBinding;

public class DownloadView extends FbLinearLayout {

    public VideoDownloadViewBinding binding;

    public DownloadView(Context context) {
        super(context);
    }

    public DownloadView(Context context,
            AttributeSet attrs) {
        super(context, attrs);
    }

    public DownloadView(Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context,
            LayoutInflater inflater,
            AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        // Inflating with attachToRoot true makes the layout's views children of this layout;
        // binding stays null until initView has run.
        binding = VideoDownloadViewBinding.inflate(inflater, this, true);
    }
}
