package com.vallenix.android.ke.comment.episode.jpbdaily

import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.ke.data.EpisodeComment
import com.vallenix.android.ke.databinding.KeCommentJpbDailyEpisodeItemBinding
import unnamed.BindingViewHolder
import unnamed.DateFormatter
import unnamed.DensityUtils

/**
 * The day's episodes, each with its teacher and five stars: an episode the user has commented on
 * shows its score as done; the others take a score by a tap, kept in scores() until submitted
 * (onChange hears each change). updateComment marks an episode commented, and so does a comment
 * that a screen hands back as "episode_comment".
 */
class JpbDailyCommentAdapter(
    private val episodes: List<DailyCommentEpisode>,
    private val onChange: () -> Unit
) : RecyclerView.Adapter<BindingViewHolder<KeCommentJpbDailyEpisodeItemBinding>>(), FbActivity.ActivityResultListener {

    private val scores = LinkedHashMap<DailyCommentEpisode, Int>()

    fun episodes(): List<DailyCommentEpisode> = episodes

    /** The scores given and not yet submitted, per episode. */
    fun scores(): Map<DailyCommentEpisode, Int> = scores

    fun updateComment(comment: EpisodeComment) {
        val index = episodes.indexOfFirst { it.id == comment.episodeId }
        if (index < 0) return
        episodes[index].myComment = comment
        scores.remove(episodes[index])
        notifyItemChanged(index)
        onChange()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val comment = data?.getParcelableExtra<EpisodeComment>("episode_comment") ?: return false
        updateComment(comment)
        return true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<KeCommentJpbDailyEpisodeItemBinding> =
        BindingViewHolder(parent, KeCommentJpbDailyEpisodeItemBinding::class.java)

    override fun getItemCount(): Int = episodes.size

    override fun onBindViewHolder(holder: BindingViewHolder<KeCommentJpbDailyEpisodeItemBinding>, position: Int) {
        val episode = episodes[position]
        holder.binding.apply {
            episodeName.text = episode.title
            episodeTime.text = DateFormatter.formatTimeRange(episode.startTime, episode.endTime)
            teacherName.text = episode.teacher?.name
            episode.teacher?.let {
                Glide.with(teacherAvatar).load(it.getAvatarUrl(DensityUtils.dp2px(30f))).into(teacherAvatar)
            }
            val comment = episode.myComment
            if (comment != null) {
                ratingBarTitle.text = "我的评分"
                statusButton.text = "已评价"
                ratingBar.setOnScoreChangeListener(null)
                ratingBar.setScore(comment.fiveGradeScore)
            } else {
                ratingBarTitle.text = "课程评分"
                statusButton.text = "待评价"
                ratingBar.setScore(scores[episode]?.toFloat() ?: 0f)
                ratingBar.setOnScoreChangeListener { score ->
                    scores[episode] = score.toInt()
                    onChange()
                }
            }
        }
    }
}
