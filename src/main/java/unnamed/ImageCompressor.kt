package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Pair
import com.vallenix.android.pickimage.Image
import java.io.File
import java.io.FileOutputStream
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/** Shrinks a picked picture for upload: the path of a JPEG in the cache (long side at most 1920px) and its type. */
object ImageCompressor {
    private const val MAX_SIDE = 1920

    fun compress(image: Image): Pair<String, MediaType> {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(image.path, bounds)
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(image.path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw IllegalArgumentException("Not an image: " + image.path)
        val out = File(AppSession.current().cacheDir, "answer_" + System.currentTimeMillis() + ".jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return Pair(out.path, "image/jpeg".toMediaType())
    }
}
