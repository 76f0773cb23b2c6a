/*
 * Detects screenshots by watching the external images content URI and emitting the file path of
 * each new image that looks like a screenshot. watchScreenshots builds an Observable; each
 * subscription registers a ScreenshotObserver, and cancelling the subscription unregisters it. On
 * each change under that URI, the observer queries the changed URI for its most recently added
 * image, checks the path for screenshot keywords and the timestamp against a time window, then
 * emits the path. If nothing matched and image-read permission is missing, it requests the
 * permission and retries with a one-minute window.
 */
package unnamed

import io.reactivex.Observable
import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentResolver
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PermissionUtils
import com.vallenix.android.permission.PermissionState
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * 截屏检测实现
 */
object ScreenshotDetector {

    /**
     * Kept as a string so that onChange can keep, by prefix, only URIs under the external images
     * collection.
     */
    private val imageUri: String = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()

    /**
     * Columns read by each query: DATA supplies the file path that isScreenshotPath checks, and
     * DATE_ADDED supplies the time that isRecent checks.
     */
    private val projection = arrayOf(
        MediaStore.Images.Media.DISPLAY_NAME,
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.DATE_ADDED
    )

    /**
     * 截屏监听者
     * 监听系统截屏事件
     */
    private class ScreenshotObserver(
        private val contentResolver: ContentResolver,
        private val emitter: Emitter<String>,
        private val activity: FragmentActivity
    ) : ContentObserver(null) {

        @SuppressLint("Range")
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            if (uri?.toString()?.startsWith(imageUri) == true) {
                // 检测是否为截屏
                val screenshot = queryLatestScreenshot(contentResolver, uri)

                if (!screenshot.isNullOrEmpty()) {
                    // 已有读取图片权限
                    emitter.onNext(screenshot)
                    return
                } else if (!PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    // 没有读取图片权限
                    PermissionHelper.with(activity).permission(Manifest.permission.READ_MEDIA_IMAGES)
                        .request(object : Callback {
                            override fun onPermissionResult(success: Boolean) {
                                if (success) {
                                    // After a grant, the query is repeated with a 60-second window
                                    // instead of the default 10 seconds; a denial emits nothing.
                                    val data = queryLatestScreenshot(contentResolver, uri, TimeUnit.MINUTES.toSeconds(1L))
                                    if (data != null) {
                                        emitter.onNext(data)
                                    }
                                }
                            }

                            override fun skipRationale(
                                permissions: List<PermissionItem>,
                                permissionStates: Map<String, PermissionState>
                            ): Boolean {
                                return true
                            }
                        })
                }
                // Reached whenever no path was emitted directly, whether or not a permission
                // request was started.
                super.onChange(selfChange, uri)
            }
        }
    }

    fun observeScreenshots(
        contentResolver: ContentResolver,
        context: FragmentActivity,
        emitter: Emitter<String>
    ) {
        val observer = ScreenshotObserver(contentResolver, emitter, context)
        // Passing true also reports changes to descendant URIs, such as individual image items
        // under the collection.
        contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
        // Disposing the subscription unregisters its observer, so each subscription owns exactly
        // one registration.
        emitter.setCancellable {
            unregisterObserver(contentResolver, observer)
        }
    }

    /**
     * 查询最新截屏
     * 查询媒体数据库，检测最近是否有新增截屏
     *
     * @param contentResolver ContentResolver
     * @param uri 图片URI
     * @param maxWindowSeconds 最大时间窗口（秒）
     * @return 截屏路径，如果不是截屏则返回null
     */
    @SuppressLint("Range")
    fun queryLatestScreenshot(
        contentResolver: ContentResolver,
        uri: Uri,
        maxWindowSeconds: Long = 10
    ): String? {
        var cursor: Cursor? = null
        return try {
            // Rows come back newest first, so only the first row is inspected.
            cursor = contentResolver.query(
                uri,
                projection,
                null,
                null,
                "${MediaStore.Images.Media.DATE_ADDED} DESC"
            )
            if (cursor != null && cursor.moveToFirst()) {
                // 根据文件路径判断是否是截屏
                val path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                val dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED))
                // DATE_ADDED is in seconds, so the current time is converted from milliseconds to
                // match.
                val currentTime = System.currentTimeMillis() / 1000
                // Example: an image added at 1000 s and checked at 1008 s with the default window
                // gives |1008 - 1000| = 8 ≤ 10, so a screenshot path is returned; checked at 1011
                // s, the result is null.
                return if (isScreenshotPath(path) && isRecent(currentTime, dateAdded, maxWindowSeconds)) {
                    path
                } else null
            }
            null
        } catch (e: Exception) {
            null
        } finally {
            // 关闭游标时的异常被忽略
            try {
                cursor?.close()
            } catch (e: Throwable) {
            }
        }
    }

    private fun isScreenshotPath(path: String): Boolean {
        // Matching is case-insensitive and by substring anywhere in the path, so a folder name
        // counts as well as a file name.
        val lowerPath = path.lowercase(Locale.getDefault())
        return lowerPath.contains("screenshot")
                || lowerPath.contains("screen_shot")
                || lowerPath.contains("screen-shot")
                || lowerPath.contains("screen shot")
                || lowerPath.contains("screencapture")
                || lowerPath.contains("screen_capture")
                || lowerPath.contains("screen-capture")
                || lowerPath.contains("screen capture")
                || lowerPath.contains("screencap")
                || lowerPath.contains("screen cap")
                || lowerPath.contains("screen-cap")
                || lowerPath.contains("screen_cap")
                || lowerPath.contains("截屏")
                || lowerPath.contains("截图")
    }

    /**
     * 判断是否为最近添加的文件
     * @param currentTime 当前时间戳（秒）
     * @param dateAdded 文件添加时间戳（秒）
     * @param maxWindowSeconds 最大时间窗口（秒）
     */
    private fun isRecent(
        currentTime: Long,
        dateAdded: Long,
        maxWindowSeconds: Long
    ): Boolean = abs(currentTime - dateAdded) <= maxWindowSeconds

    /**
     * 取消注册监听者
     */
    private fun unregisterObserver(contentResolver: ContentResolver, contentObserver: ContentObserver) {
        contentResolver.unregisterContentObserver(contentObserver)
    }

    /**
     * 监听截屏的Observable
     */
    fun watchScreenshots(activity: FragmentActivity): Observable<String> {
        return createScreenshotObservable(activity)
    }

    /**
     * 创建截屏Observable
     */
    private fun createScreenshotObservable(context: FragmentActivity): Observable<String> {
        // Nothing is registered until something subscribes; Observable.create runs
        // observeScreenshots once per subscriber, each with its own observer.
        val contentResolver: ContentResolver = context.contentResolver
        return Observable.create { emitter ->
            observeScreenshots(contentResolver, context, emitter)
        }
    }
}
