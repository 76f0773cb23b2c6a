package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import java.io.File

/** Saves a picture to the phone's album (Pictures) and says so. */
object AlbumSaver {
    /** done gets the saved file, or null when it could not be written. */
    fun save(activity: Activity, bitmap: Bitmap, name: String, done: (File?) -> Unit) {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val file = File(dir, name)
        if (ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG)) {
            MediaScannerConnection.scanFile(activity, arrayOf(file.absolutePath), arrayOf("image/jpeg"), null)
            ToastUtils.showShort("已保存到相册")
            done(file)
        } else {
            ToastUtils.showShort("保存失败")
            done(null)
        }
    }
}
