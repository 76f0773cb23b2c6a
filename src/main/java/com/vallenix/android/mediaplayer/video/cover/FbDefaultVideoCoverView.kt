/*
 * Shows a video cover image, set either from a drawable or loaded through Glide from a URL with
 * optional placeholder and error drawables. A play button's visibility is toggled separately, and
 * the image setters return the view for chaining.
 */
package com.vallenix.android.mediaplayer.video.cover

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.vallenix.android.videoplayer.databinding.FbDefaultVideoCoverViewBinding

import unnamed.ActivityUtils

class FbDefaultVideoCoverView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        FbDefaultVideoCoverViewBinding.inflate(LayoutInflater.from(context), this, true)

    /// 设置封面图
    fun setCoverImageResource(@DrawableRes imageResId: Int): FbDefaultVideoCoverView {
        binding.cover.setImageResource(imageResId);
        binding.cover.visibility = View.VISIBLE;
        return this
    }

    /// 设置封面图（支持网络图）
    fun loadCoverWithPlaceholder(
        imageUrl: String?,
        @DrawableRes placeHolderImageResId: Int? = null,
        @DrawableRes errorImageResId: Int? = null
    ): FbDefaultVideoCoverView {
        // Skips the load and leaves the cover untouched when ActivityUtils.isAlive rejects the
        // view's context.
        if (!ActivityUtils.isAlive(binding.root.context)) {
            return this
        }
        val request = Glide.with(binding.root.context).load(imageUrl)
        // Placeholder and error drawables are applied only when given, so loadCover requests
        // neither.
        placeHolderImageResId?.let { request.placeholder(it) }
        errorImageResId?.let { request.error(it) }
        request.into(binding.cover)
        // The cover is made visible as soon as the request is started, before the image arrives.
        binding.cover.visibility = View.VISIBLE;
        return this
    }

    /// 加载网络封面图
    fun loadCover(imageUrl: String?): FbDefaultVideoCoverView {
        return loadCoverWithPlaceholder(imageUrl, null, null)
    }

    /// 设置播放按钮可见
    fun setCoverPlayButtonVisible(visible: Boolean) {
        binding.coverPlayButton.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
