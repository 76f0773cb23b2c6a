/*
 * Uploads a bitmap to an upload target that is fetched on each call. upload defers the work until
 * subscription. uploadBitmap first blocks to fetch an OssUploader for the prefix, episode id, biz
 * type and biz id, then blocks again while the bitmap is sent as JPEG to resourceUploadUrl.
 * Finally it emits the uploader once and completes.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import android.graphics.Bitmap
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.OssUploader
import com.vallenix.android.business.ke.data.OssUserEpisodeNoteParams
import com.ralmedor.health.mine.account.avatar.BitmapRequestBody

class OssImageUploader {

    val kePrefix: String
    val episode: Episode
    val bizType: Int
    val bizId: String

    constructor(kePrefix: String, episode: Episode, bizType: Int, bizId: String) {
        this.kePrefix = kePrefix
        this.episode = episode
        this.bizType = bizType
        this.bizId = bizId
    }

    fun upload(bitmap: Bitmap): Observable<OssUploader> {
        return Observable.create<OssUploader> {
            uploadBitmap(bitmap, it)
        }
    }

    /**
     * Both blockingFirst calls wait on the subscribing thread. An exception thrown here reaches
     * the subscriber's onError through Observable.create.
     */
    private fun uploadBitmap(bitmap: Bitmap, emitter: ObservableEmitter<OssUploader>) {
        val markAPI = ServiceCreator.create(ApiEnvironment.getBaseUrl() + "/", KeApi::class.java)
        val ossUserEpisodeNoteParams =
            OssUserEpisodeNoteParams(kePrefix, episode.id, bizType, bizId, 1)
        markAPI.getOssUploader(1, ossUserEpisodeNoteParams)
        val uploader =
            MarkService.getApi().getOssUploader(1, ossUserEpisodeNoteParams).blockingFirst().data as OssUploader
        val bitmapRequestBody = BitmapRequestBody(bitmap)
        markAPI.uploadResource(uploader.resourceUploadUrl, bitmapRequestBody).blockingFirst()
        emitter.onNext(uploader)
        emitter.onComplete()
    }
}
