/*
 * Applies a tab's text style from its selection state: selected text is bold with the selected
 * size and color, and other text uses the default typeface with the unselected size and color.
 */
package com.vallenix.android.ui.tablayout

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView

class TabTextStyleListener(
    private val selectedTextSize: Float,
    private val selectedTextColor: Int,
    private val unselectedTextSize: Float,
    private val unselectedTextColor: Int
) : TabView.TabTextStyler {
    override fun applyStyle(
        tab: TabLayout.Tab?,
        textView: TextView,
        imageView: ImageView?,
        selected: Boolean
    ) {
        // Both branches set typeface, size and color, so a view that switches state never keeps
        // values from the previous one.
        if (selected) {
            textView.typeface = Typeface.DEFAULT_BOLD
            textView.textSize = selectedTextSize
            textView.setTextColor(selectedTextColor)
        } else {
            textView.typeface = Typeface.DEFAULT
            textView.textSize = unselectedTextSize
            textView.setTextColor(unselectedTextColor)
        }
    }
}
