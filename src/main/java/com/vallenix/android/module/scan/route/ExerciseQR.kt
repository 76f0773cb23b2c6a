package com.vallenix.android.module.scan.route

import android.util.Base64
import com.vallenix.android.common.exception.DecodeQrException
import org.json.JSONObject
import unnamed.QrScanLogger

/**
 * The code printed on a paper exercise: which user's exercise of which course, in the code format
 * of the given version. The code's text is the Base64 of a JSON object with these four fields.
 */
class ExerciseQR(val version: Int, val userId: Long, val courseId: Int, val exerciseId: Long) {
    companion object {
        @JvmStatic
        @Throws(DecodeQrException::class)
        fun decodeBase64(text: String): ExerciseQR {
            val qr = try {
                val json = JSONObject(String(Base64.decode(text, Base64.DEFAULT), Charsets.UTF_8))
                ExerciseQR(
                    json.getInt("version"),
                    json.getLong("userId"),
                    json.getInt("courseId"),
                    json.getLong("exerciseId")
                )
            } catch (e: Exception) {
                throw DecodeQrException("not an exercise code: $text", e)
            }
            QrScanLogger.logExerciseQrDecode(qr.courseId, qr.version, qr.userId.toInt(), qr.exerciseId.toInt())
            return qr
        }
    }
}
