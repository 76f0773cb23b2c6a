/*
 * Plays the loading animation drawable in an image view with Glide, and does nothing when the
 * view's context is not alive.
 */
package unnamed

import android.widget.ImageView
import com.bumptech.glide.Glide

class LoadingViewHelper {
    companion object {
        fun showLoading(imageView: ImageView) {
            if (!ActivityUtils.isAlive(imageView.context)) return
            val resourceReadyListener = AnimationCallback()
            // Optional transforms apply the same callback to plain and GIF results, and do not
            // fail for resource types they do not fit.
            Glide.with(imageView.context).load(R.drawable.loading_dialog_anim)
                .optionalTransform(resourceReadyListener)
                .optionalTransform(com.bumptech.glide.load.resource.gif.GifDrawable::class.java, com.bumptech.glide.load.resource.gif.GifDrawableTransformation(resourceReadyListener))
                .into(imageView)
        }

    }


}
