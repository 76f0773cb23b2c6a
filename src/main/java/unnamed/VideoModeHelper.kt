package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.truman.engine.CallbackListener
import com.vallenix.android.truman.engine.LiveEngine

/**
 * Follows the room's video mode on the live page: when the teacher turns the video on, a page that
 * does not yet show the video full screen only switches to it. It listens while the page lives.
 */
class VideoModeHelper(
    activity: FbActivity,
    private val dialogManager: DialogManager,
    private val liveEngine: LiveEngine,
    private val isVideoOnly: () -> Boolean,
    private val switchToVideo: () -> Unit
) : CallbackListener, DefaultLifecycleObserver {

    init {
        liveEngine.addCallbackListener(this)
        activity.lifecycle.addObserver(this)
    }

    override fun onVideoMicEvent(open: Boolean) {
        if (open && !isVideoOnly()) {
            switchToVideo()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        liveEngine.removeCallbackListener(this)
    }
}
