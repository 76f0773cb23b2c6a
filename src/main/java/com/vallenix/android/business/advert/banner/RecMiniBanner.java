/*
 * Compound banner view that, in onInflate, inflates its layout into itself and binds five child
 * views through ButterKnife annotations.
 */
package com.vallenix.android.business.advert.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.container.FbLinearLayout;

import unnamed.LayoutResources;
import unnamed.ViewIds6;

public class RecMiniBanner extends FbLinearLayout {

    /**
     * The fields are package-private so the binding class in this package can assign them.
     */
    @BindView(ViewIds6.root_container)
    ViewGroup rootContainer;

    @BindView(ViewIds6.title_view)
    TextView titleView;

    @BindView(ViewIds6.desc_view)
    TextView descView;

    @BindView(ViewIds6.corner_view)
    TextView cornerView;

    @BindView(ViewIds6.image_view)
    ImageView imageView;

    public RecMiniBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public RecMiniBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecMiniBanner(Context context) {
        super(context);
    }

    @Override
    public void onInflate(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.onInflate(context, inflater, attrs);
        inflater.inflate(LayoutResources.rec_mini_banner, this);
        // Binding must come after inflation: it looks the views up among the children just added,
        // so with no inflated layout it would find none of the required views.
        ButterKnife.bind(this);
    }
}
