/*
 * Keeps a single drag-progress view in a singleton, so repeated show calls during a seek update it
 * instead of inflating it again. On first use, show inflates the view and centres it in the
 * container at 200×49 dp, then sets the direction icon and the position and total text. hide
 * removes the view and drops the binding, so the next show inflates a fresh one.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.videoplayer.databinding.VideoDragProgressViewBinding

object VideoDragProgressOverlay {

    /**
     * The binding holds views, and through them a context, until hide is called.
     */
    @SuppressLint("StaticFieldLeak")
    private var binding: VideoDragProgressViewBinding? = null

    fun hide(container: ConstraintLayout) {
        binding?.run {
            // Tolerates the view having already left this container.
            if (container.indexOfChild(root) != -1) {
                container.removeView(root)
            }
            binding = null
        }
    }

    fun show(container: ConstraintLayout, durationMs: Long, positionMs: Long, isNext: Boolean) {
        // While a binding exists, a show with a different container updates the view that is still
        // in the first one.
        if (binding == null) {
            binding = VideoDragProgressViewBinding.inflate(LayoutInflater.from(container.context))
            val flp = ConstraintLayout.LayoutParams(DensityUtils.dpToPx(200f), DensityUtils.dpToPx(49f)).apply {
                leftToLeft = 0
                rightToRight = 0
                topToTop = 0
                bottomToBottom = 0
            }
            container.addView(binding!!.root, flp)
        }

        binding?.run {
            centerProgressDirection.setImageResource(if (isNext) {
                DrawableR.video_direction_next_ic
            } else{
                DrawableR.video_direction_prev_ic
            })
            centerProgressCurrent.text = String.format(DateFormatter.formatDuration(positionMs))
            centerProgressTotal.text = String.format("/ %s", String.format(DateFormatter.formatDuration(durationMs)))
            root.visibility = View.VISIBLE
        }

    }

}
