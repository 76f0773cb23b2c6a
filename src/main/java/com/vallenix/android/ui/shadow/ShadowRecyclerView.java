package com.vallenix.android.ui.shadow;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that casts the shadow of its background outline: give it a background and an
 * android:elevation.
 */
public class ShadowRecyclerView extends RecyclerView {

    public ShadowRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ShadowRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
