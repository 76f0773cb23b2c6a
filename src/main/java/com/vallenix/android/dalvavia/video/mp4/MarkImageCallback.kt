/*
 * Supplies mark images by handing one fixed drawable to the observer at once, whatever the
 * position or icon type. Recycling does nothing, and the default image resource is 0.
 */
package com.vallenix.android.dalvavia.video.mp4

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import unnamed.MarkImageSource
import unnamed.ResultObserver

class MarkImageCallback : MarkImageSource {
    override fun getBitmap(position: Int, iconType: Boolean, observer: ResultObserver<Bitmap>) {
        observer.onNext(ImageUtils.getBitmap(R.drawable.mark_list_item_default_bg))
    }

    override fun recycle(bitmap: Bitmap) {
    }

    override fun getDefaultImageRes(): Int {
        return 0
    }
}
