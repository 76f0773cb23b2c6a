/*
 * Tracks whether the user has already added a tutor for the episode, refreshing that flag from the
 * server on every resume while it is still false. It also holds the dialog, activity and episode
 * that QRCodeRoomEventObserver reads. owner, activity and episode must be assigned before the
 * lifecycle callbacks fire.
 */
package com.vallenix.android.module.video.live.common.components.qrcode

import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.UserTutorBindStat
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.video.live.common.components.pk.PkApi
import com.vallenix.android.retrofit.observer.BaseRspObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.QrCodeDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable

class QRCodeComponent : DefaultLifecycleObserver {
    lateinit var owner: LifecycleOwner
    lateinit var activity: FbActivity
    lateinit var episode: Episode

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (episode.hasEpisodeCards && !alreadyAddTutor) {
            // Cancels a still-running earlier request so that only the latest result sets the
            // flag.
            if (disposable != null && !disposable!!.isDisposed) {
                disposable!!.dispose()
            }
            PkApi.PkApiProvider.getApi().getTutorBindStat(episode.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseRspObserver<UserTutorBindStat>(this@QRCodeComponent.owner) {
                    override fun onSuccess(data: UserTutorBindStat) {
                        alreadyAddTutor = data.alreadyAddTutor
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        // Kept so the next resume can cancel this request.
                        disposable = d
                    }
                })
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Unregisters from the stored owner, not the callback's argument.
        this.owner.lifecycle.removeObserver(this)
    }

    /**
     * Set by QRCodeRoomEventObserver, which checks it so a second event doesn't stack another
     * dialog.
     */
    var dialog: QrCodeDialog? = null

    private var alreadyAddTutor = false
    private var disposable: Disposable? = null
}
