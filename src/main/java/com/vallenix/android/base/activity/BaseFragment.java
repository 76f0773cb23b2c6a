/*
 * Fragment that gets its content view from ViewLoader, passing itself, the BaseFragment class, the
 * inflater, the parent and false.
 */
package com.vallenix.android.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.vallenix.android.common.fragment.FbFragment;

import unnamed.ViewLoader;

public class BaseFragment extends FbFragment {

    @Override
    public View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup parent, Bundle savedInstanceState) {
        return ViewLoader.inflate(this, BaseFragment.class, inflater, parent, false);
    }
}
