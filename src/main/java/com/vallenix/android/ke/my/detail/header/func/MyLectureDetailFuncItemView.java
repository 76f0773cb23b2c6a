/*
 * A single icon slot of a function-card page: it inflates its layout, then bindFunc copies an
 * entry's icon, title, red dot, optional help button and click action onto it.
 */
package com.vallenix.android.ke.my.detail.header.func;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ke.databinding.MyLectureDetailFuncItemViewBinding;

import unnamed.ExtraEntry;

public class MyLectureDetailFuncItemView extends FbLinearLayout {

    public MyLectureDetailFuncItemViewBinding binding;

    public MyLectureDetailFuncItemView(Context context) {
        super(context);
    }

    public MyLectureDetailFuncItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public MyLectureDetailFuncItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onInflate(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.onInflate(context, inflater, attrs);
        binding = MyLectureDetailFuncItemViewBinding.inflate(inflater, this, true);
    }

    public void bindFunc(ExtraEntry func) {
        binding.funcIcon.setImageResource(func.getIconRes());
        binding.funcTitle.setText(func.getTitle());
        binding.funcRedDot.setVisibility(func.isShowRedDot() ? VISIBLE : GONE);
        // The help button is only shown and wired when the entry has a help listener.
        if (func.getHelpClickListener() != null) {
            binding.funcQa.setVisibility(VISIBLE);
            binding.funcQa.setOnClickListener(func.getHelpClickListener());
        }
        // The click listener goes on the whole slot, so a reused slot takes the new entry's action
        // on each bind.
        setOnClickListener(func.getClickListener());
    }
}
