/*
 * Flips a question's favourite state after the favourite request succeeds, then updates the icon
 * and shows a toast matching the new state.
 */
package com.vallenix.android.dalvavia.video.common.components

import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.module.video.common.components.quickask.QuestionInfo
import com.vallenix.android.module.video.common.databinding.VideoHandleScreenShotBinding
import com.vallenix.android.retrofit.observer.BaseApiObserver
import okhttp3.ResponseBody
import unnamed.DrawableIds

class FavoriteObserver : BaseApiObserver<ResponseBody>() {

    lateinit var question: QuestionInfo
    lateinit var binding: VideoHandleScreenShotBinding

    override fun onSuccess(data: ResponseBody) {
        // Toggles the local flag instead of reading the response, so both lateinit fields must be
        // set before success arrives.
        question.favourite = !question.favourite
        binding.favoriteImage.setImageResource(
            if (question.favourite) DrawableIds.video_quick_ask_favorited else DrawableIds.video_quick_ask_favorite
        )
        ToastUtils.z(if (question.favourite) "收藏成功" else "已取消收藏")
    }
}
