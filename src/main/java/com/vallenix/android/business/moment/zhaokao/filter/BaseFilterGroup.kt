/*
 * Base filter group view that, when the container calls initView, inflates
 * MomentFilterGroupBinding into itself and keeps the binding. Subclasses must provide a layout id
 * through getLayoutId.
 */
package com.vallenix.android.business.moment.zhaokao.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.vallenix.android.business.moment.databinding.MomentFilterGroupBinding
import com.vallenix.android.common.ui.container.FbLinearLayout

import unnamed.FilterItem

abstract class BaseFilterGroup<T : FilterItem> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FbLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only in initView, so reading it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MomentFilterGroupBinding

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        // attachToParent is true, so the inflated layout becomes a child of this view.
        binding = MomentFilterGroupBinding.inflate(inflater, this, true)
    }

    abstract fun getLayoutId(): Int
}
