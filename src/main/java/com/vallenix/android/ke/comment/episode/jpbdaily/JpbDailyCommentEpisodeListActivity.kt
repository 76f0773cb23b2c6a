/*
 * Loads the episodes of one day of a prime lecture, lets the user score them, and submits the
 * scores. onCreate calls loadEpisodes; on success renderEpisodes builds the adapter, the list and
 * the title, and on a failed response the screen closes. updateSubmitState runs after rendering
 * and on each adapter callback, reading episodes() and scores() to show and style the submit
 * button. submitComments sends the scores one by one and feeds each result back into the adapter.
 * onBackPressed asks for confirmation while scores are unsubmitted.
 */
package com.vallenix.android.ke.comment.episode.jpbdaily

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.AlertDialog
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.ke.data.EpisodeComment
import com.vallenix.android.ke.data.EpisodeCommentRequest
import com.vallenix.android.ke.databinding.KeCommentJpbDailyEpisodeListActivityBinding
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.ApiClient
import unnamed.ArrayUtil
import unnamed.DensityUtils
import unnamed.RecyclerViewHelper
import unnamed.ServiceProvider
import io.reactivex.Observable

@Route("/jingpinban/dailyCommentEpisode")
class JpbDailyCommentEpisodeListActivity : BaseActivity() {

    @ViewBinding
    private lateinit var binding: KeCommentJpbDailyEpisodeListActivityBinding

    /**
     * Sent to the episode request and also formatted as the title date, so it is read as epoch
     * milliseconds.
     */
    @RequestParam
    private var day: Long = 0

    /**
     * The route reads this value under the key written in the annotation, not under the field
     * name.
     */
    @RequestParam("primeLectueId")
    private var primeLectureId: Long = 0

    /**
     * Stays null until renderEpisodes runs, so every reader uses a null-safe call or returns
     * early.
     */
    private var adapter: JpbDailyCommentAdapter? = null

    private fun loadEpisodes() {
        // The progress dialog is dismissed in onFinish, whether the request succeeds or not.
        dialogManager.showProgress(this, "")
        ServiceProvider.getApi()
            .getOfflineEpisodes(primeLectureId, day)
            .subscribe(object : BaseRspObserver<List<DailyCommentEpisode>>() {
                override fun onFinish() {
                    super.onFinish()
                    dialogManager.dismissProgress()
                }

                override fun onSuccess(episodes: List<DailyCommentEpisode>) {
                    renderEpisodes(episodes)
                }

                override fun onRspFailed(tBaseRsp: BaseRsp<List<DailyCommentEpisode>>) {
                    super.onRspFailed(tBaseRsp)
                    // A failed response is treated as having no episodes to rate, so the user is
                    // told that and the screen closes.
                    ToastUtils.showShort("没有要评价的课时")
                    finish()
                }
            })
    }

    private fun renderEpisodes(episodes: List<DailyCommentEpisode>) {
        //  数据
        val adapter = JpbDailyCommentAdapter(episodes) {
            // The adapter calls this when it changes, so the button state follows the current
            // scores.
            updateSubmitState()
        }
        this.adapter = adapter
        addResultListener(adapter)

        // 课时列表
        binding.episodeList.apply {
            layoutManager = LinearLayoutManager(this@JpbDailyCommentEpisodeListActivity)
            this.adapter = adapter
            RecyclerViewHelper.setup(this)
            addItemDecoration(ItemSpacingDecoration())
        }

        // 标题
        val titleDate = SimpleDateFormat("M月dd日", Locale.getDefault()).format(day)
        binding.titleBar.setTitle("$titleDate 课程评价")

        // 提交按钮
        updateSubmitState()

    }

    // 更新提交按钮状态
    private fun updateSubmitState() {
        adapter?.apply {
            // all() is true for an empty list, so the submit area is hidden when there are no
            // episodes as well as when every episode already has a comment.
            if (episodes().all { it.myComment != null }) {
                binding.submitContainer.visibility = View.GONE
            } else {
                binding.submitContainer.visibility = View.VISIBLE
            }

            if (scores().isNotEmpty()) {
                binding.submitButton.setShadow(
                    DensityUtils.dp2px(12f),
                    0,
                    0,
                    DensityUtils.dp2px(8f),
                    Color.parseColor("#1F3C7CFC")
                )
                binding.submitButton.setBgColor(Color.parseColor("#3C7CFC"))
            } else {
                binding.submitButton.setShadow(0, 0, 0, 0, 0)
                binding.submitButton.setBgColor(Color.parseColor("#D5D8DB"))
            }

            // The listener is replaced on every update and checks scores() again at click time, so
            // an empty map gives a toast instead of a submit.
            binding.submitButton.setOnClickListener {
                if (scores().isNotEmpty()) {
                    submitComments()
                } else {
                    ToastUtils.showShort("请先对课程进行评价～")
                }
            }
        }
    }

    private fun submitComments() {
        val adapter = this.adapter ?: return
        if (adapter.scores().isEmpty()) return
        dialogManager.showProgress(this, "正在提交")
        val api = ApiClient.getApi()
        // The entries are copied to a list when submission starts, and concatMap sends one request
        // at a time in that order. Each success becomes a local EpisodeComment holding only the id
        // and the score, and the adapter applies it. An error stops the requests still waiting,
        // but comments already applied stay in place.
        Observable.fromIterable(adapter.scores().entries.toList())
            .concatMap { episodeScore ->
                val episode = episodeScore.key
                val request = EpisodeCommentRequest(
                    episode.id,
                    "",
                    episodeScore.value.toFloat(),
                    ArrayUtil.emptyList()
                )
                api.submitEpisodeComment(
                    episode.kePrefix,
                    episode.id,
                    episode.bizType,
                    episode.bizId,
                    request
                ).map {
                    EpisodeComment().apply {
                        episodeId = episode.id
                        fiveGradeScore = episodeScore.value.toFloat()
                    }
                }
            }
            .subscribe(
                { comment ->
                    adapter.updateComment(comment)
                },
                { e ->
                    ToastUtils.showShort(e.message)
                    // The progress dialog must be closed on both the error path and the completion
                    // path, because neither path closes the other.
                    dialogManager.dismissProgress()
                },
                {
                    ToastUtils.showShort("提交成功")
                    dialogManager.dismissProgress()
                }
            )
    }


    // 列表项间距
    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.left = DensityUtils.dp2px(15f)
            outRect.right = DensityUtils.dp2px(15f)
            // For three items: position 0 gets top 15dp and bottom 0, position 1 gets top 10dp,
            // and position 2 gets top 10dp and bottom 15dp. A single item is both first and last,
            // so it gets 15dp on both sides.
            val position = parent.getChildAdapterPosition(view)
            // Top offset is 15dp at position 0 and 10dp elsewhere. Bottom offset stays 0 except at
            // the last position.
            outRect.top = DensityUtils.dp2px(
                when (position) {
                    0 -> 15f
                    else -> 10f
                }
            )
            outRect.bottom = when (position) {
                state.itemCount - 1 -> DensityUtils.dp2px(15f)
                else -> 0
            }
        }

    }

    override fun onBackPressed() {
        // Positive calls submitComments and keeps the screen open. Negative calls the superclass
        // back handling directly, which skips this check.
        if (adapter?.scores()?.isNotEmpty() == true) {
            AlertDialog.Builder(this)
                .dialogManager(dialogManager)
                .title("课程评分未提交")
                .positiveButton("立即提交")
                .negativeButton("确认离开")
                .listener(object : AlertDialog.Listener {
                    override fun onNegativeClick() {
                        super@JpbDailyCommentEpisodeListActivity.onBackPressed()
                    }

                    override fun onPositiveClick() {
                        submitComments()
                    }
                })
                .build().show()
        } else {
            super.onBackPressed()
        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadEpisodes()
    }
}
