package unnamed

import android.widget.ImageView
import com.bumptech.glide.Glide

class LoadingViewHelper {
    companion object {
        fun showLoading(imageView: ImageView) {
            // Returns early unless ActivityUtils.isAlive accepts the context, because Glide.with
            // throws for a destroyed activity.
            if (!ActivityUtils.isAlive(imageView.context)) return
            // The same listener instance is passed to both calls below.
            val resourceReadyListener = AnimationCallback()
            Glide.with(imageView.context).load(R.drawable.loading_dialog_anim)
                .e0(resourceReadyListener)
                .g0(AnimatedDrawable::class.java, DrawableTranscoder(resourceReadyListener))
                .into(imageView)
        }

    }


}
