/*
 * Filter group whose layout id is always LayoutIds.moment_filter_item. The class stays abstract,
 * so a subclass must still be written to use it.
 */
package com.vallenix.android.business.moment.zhaokao.filter

import android.content.Context
import android.util.AttributeSet

import unnamed.FilterItem
import unnamed.LayoutIds

abstract class SimpleFilterGroup<T : FilterItem> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseFilterGroup<T>(context, attrs, defStyleAttr) {

    override fun getLayoutId(): Int {
        return LayoutIds.moment_filter_item
    }
}
