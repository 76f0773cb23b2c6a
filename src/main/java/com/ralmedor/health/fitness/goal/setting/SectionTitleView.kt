/*
 * Compound title view that inflates its layout into itself and takes its text from the title XML
 * attribute or from setTitle().
 */
package com.ralmedor.health.fitness.goal.setting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ralmedor.health.fitness.R
import com.ralmedor.health.fitness.databinding.HealthFitnessSectionTitleBinding

class SectionTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: HealthFitnessSectionTitleBinding

    init {
        binding = HealthFitnessSectionTitleBinding.inflate(
            LayoutInflater.from(context), this, true
        )

        val a = context.obtainStyledAttributes(
            attrs, R.styleable.SectionTitleView, 0, 0
        )

        // Null when the attribute is not set in XML, leaving the title blank.
        val title = a.getString(R.styleable.SectionTitleView_title)
        binding.sectionTitle.text = title

        // Required to release the TypedArray after reading it.
        a.recycle()
    }

    fun setTitle(title: String) {
        binding.sectionTitle.text = title
    }
}
