/*
 * Static entry point, callable from Java through @JvmStatic, that passes an episode's comment
 * group binding unchanged to EpisodeCommentRenderer.bindCommentEntry; the click callback may be
 * null.
 */
package unnamed

import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.ke.databinding.EpisodeListCommentGroupBinding

object EpisodeCommentBinder {

    @JvmStatic
    fun bind(
        episode: Episode,
        binding: EpisodeListCommentGroupBinding,
        canPlay: Boolean,
        clickCallback: EpisodeCommentRenderer.ClickCallback?
    ) {
        EpisodeCommentRenderer.bindCommentEntry(episode, binding, canPlay, clickCallback)
    }
}
