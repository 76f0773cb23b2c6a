package com.vallenix.android.ke.system

import com.vallenix.android.ke.databinding.SystemLectureHomeCourseTabItemViewBinding

internal class SystemLectureHomeActivitySetupTabLayoutTabLayoutMediator11(private val binding: SystemLectureHomeCourseTabItemViewBinding) :
    Function1<Int?, Unit> {
    /**
     * Writes the given position as the tab's label text.
     */
    override fun invoke(position: Int?) {
        binding.tabText.text = position.toString()
    }
}
