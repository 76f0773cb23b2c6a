/*
 * Inflates the PK score hint layout straight into this ConstraintLayout at construction and adds
 * no logic of its own.
 */
package com.vallenix.android.module.video.live.common.components.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.module.video.live.common.databinding.VideoPkScoreHintBinding

class PkProgressHintView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

	private val binding = VideoPkScoreHintBinding.inflate(LayoutInflater.from(context), this)
}
