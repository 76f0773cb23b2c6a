/*
 * A shadowed layout row that inflates its item binding as soon as it is constructed. It then shows
 * one study-guide target through bindGuideItem: an index label, a name, a value and an icon.
 */
package com.vallenix.android.ke.system.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import com.vallenix.android.ke.databinding.SystemLectureStudyGuideItemBinding
import com.vallenix.android.ui.shadow.ShadowConstraintLayout
import unnamed.LayoutIds5

class StudyGuideItemView : ShadowConstraintLayout {
    val binding: SystemLectureStudyGuideItemBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // In the layout editor the layout is inflated and attached first and only then bound. At
        // runtime the generated two-argument inflate, given this view as parent, inflates straight
        // into it.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(LayoutIds5.system_lecture_study_guide_item, this, true)
            binding = SystemLectureStudyGuideItemBinding.bind(this)
        } else {
            binding = SystemLectureStudyGuideItemBinding.inflate(LayoutInflater.from(context), this)
        }
    }

    fun bindGuideItem(index: Int, name: String, value: CharSequence, @DrawableRes iconRes: Int) {
        // The label is a fixed prefix with the number appended, so index 2 shows that prefix
        // followed by 2.
        binding.targetIndex.text = "目标${index}"
        binding.targetName.text = name
        binding.targetValue.text = value
        binding.targetIcon.setImageResource(iconRes)
    }
}
