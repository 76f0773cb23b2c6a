/*
 * Keeps a row of function views in a LinearLayout, ordered by their index. It also updates each
 * view's visibility and right margin, and the orientation toggle's icon, when the orientation
 * changes. The funcs list mirrors the container's children: addFunc edits the list and then
 * rebuilds the container from it, so the list alone decides the order. Orientation updates read
 * each item's landscape and portrait settings and use the shared factory from BarViewConstants to
 * swap the toggle icon.
 */
package com.vallenix.android.module.video.common.components.bar

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import unnamed.CollectionUtils
import unnamed.FunctionItem
import unnamed.IOrientationObserver
import unnamed.OrientationUtils

class Bar {
    /**
     * Subclasses supply the container; isExpanded is set only in onOrientationChanged and stays
     * false until the first call.
     */
    abstract class FuncBar : IOrientationObserver {
        var isExpanded = false
            private set
        private val funcs = ArrayList<FunctionItem>()
        abstract val container: LinearLayout

        /**
         * An item with the same index replaces any existing one, and the old view is detached too,
         * so each index appears at most once.
         */
        fun addFunc(newFunc: FunctionItem) {
            var iterator = funcs.iterator()
            while (iterator.hasNext()) {
                val func = iterator.next()
                if (func.index == newFunc.index) {
                    container.removeView(func.funcView)
                    iterator.remove()
                }
            }
            funcs.add(newFunc)
            // Higher index comes first
            val comparator: (FunctionItem, FunctionItem) -> Int =
                { o1: FunctionItem, o2: FunctionItem ->
                    o2.index.toInt() - o1.index.toInt()
                }
            // Sorts by descending index, so items with indices 3, 7 and 5 are added to the
            // container in the order 7, 5, 3.
            CollectionUtils.sortWith(
                funcs
            ) { o1, o2 -> comparator(o1, o2) }
            // Every view is re-added so the container's child order matches the sorted list.
            container.removeAllViews()
            iterator = funcs.iterator()
            while (iterator.hasNext()) {
                val func = iterator.next()
                container.addView(func.funcView)
            }
        }

        override fun onOrientationChanged(orientation: Int) {
            isExpanded = OrientationUtils.isLandscape(orientation)
            val iterator = funcs.iterator()
            while (iterator.hasNext()) {
                val func = iterator.next()
                if (isExpanded) {
                    func.funcView.visibility = if (func.isLandscapeVisible) View.VISIBLE else View.GONE
                } else {
                    func.funcView.visibility = if (func.isPortraitVisible) View.VISIBLE else View.GONE
                }
                // The cast requires each func view to carry LinearLayout.LayoutParams; any other
                // params type throws ClassCastException here.
                val params = func.funcView.layoutParams as LinearLayout.LayoutParams
                params.rightMargin = if (isExpanded) func.landscapeRightMargin else func.portraitRightMargin
                // Index 101 is the orientation toggle button
                if (func.index == 101 && func.funcView is ImageView) {
                    BarViewConstants.factory.setOrientationIcon(func.funcView, isExpanded)
                }
            }
        }
    }
}
