/*
 * Wires a MarkBarListener built from the given activity, suppliers, view model, episode and page
 * info into the middle bar, passing true to setMarkBarListener. The suppliers are stored rather
 * than read here, so their values are taken at each later click or send.
 */
package unnamed

import android.graphics.Bitmap
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.video.common.components.classroom.functionlist.mark.MarkViewModel

object MarkSignHelper {
    fun bindMiddleBar(
        fbActivity: FbActivity, middleBar: MiddleBar,
        pageIndexSupplier: Supplier<Int>,
        relativeTimeSupplier: Supplier<Long>,
        bitmapSupplier: Supplier<Bitmap?>,
        markViewModel: MarkViewModel, episode: Episode,
        playPageInfoSupplier: PlayPageInfoSupplier
    ) {
        middleBar.setMarkBarListener(
            true,
            MarkBarListener(
                middleBar, episode, playPageInfoSupplier, markViewModel, pageIndexSupplier,
                relativeTimeSupplier, bitmapSupplier, fbActivity
            )
        )
    }
}
