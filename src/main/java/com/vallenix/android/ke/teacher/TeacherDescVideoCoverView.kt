/*
 * A cover layout placed over the audition video, showing a fixed background image, the episode
 * title and a teacher line. Every constructor inflates the binding into this view, so bindData
 * works as soon as the view has been constructed.
 */
package com.vallenix.android.ke.teacher

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.ke.databinding.KeTeacherVideoCoverViewBinding
import unnamed.DrawableIds

class TeacherDescVideoCoverView : ConstraintLayout {
    lateinit var binding: KeTeacherVideoCoverViewBinding

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    fun bindData(episodeName: String, teacherName: String) {
        binding.coverImage.setImageResource(DrawableIds.ke_teacher_audition_video_bg)
        binding.coverEpisodeName.text = episodeName
        // The teacher name is formatted after a fixed label that ends in a full-width colon.
        binding.coverEpisodeTeacherName.text = String.format("老师：%s", teacherName)
    }


    private fun initView(context: Context) {
        // With attachToRoot set to true, the inflated layout is added as a child of this
        // ConstraintLayout.
        binding = KeTeacherVideoCoverViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
