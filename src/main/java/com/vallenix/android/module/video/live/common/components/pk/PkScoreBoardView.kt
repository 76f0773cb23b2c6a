/*
 * A ConstraintLayout that inflates the PK scoreboard layout into itself and exposes the binding
 * publicly, so callers update its views directly. At construction the score bar gets a
 * DoubleShaderDrawable background built from two resource bitmaps.
 */
package com.vallenix.android.module.video.live.common.components.pk

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.module.video.live.common.databinding.VideoFeedPkScoreBoardBinding
import unnamed.DoubleShaderDrawable
import unnamed.DrawableIds3

class PkScoreBoardView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

	val binding = VideoFeedPkScoreBoardBinding
		.inflate(LayoutInflater.from(context), this)

	init {
		// Both bitmaps are decoded once per view instance, blue first and then red, on the thread
		// that constructs the view.
		binding.scoreBar.background = DoubleShaderDrawable(
			BitmapFactory.decodeResource(
				resources,
				DrawableIds3.video_pk_score_bar_blue_bg
			),
			BitmapFactory.decodeResource(resources, DrawableIds3.video_pk_score_bar_red_bg)
		)
	}
}
