package unnamed

import android.content.Intent

/** Logs why a picked or captured picture could not be used, with the intent that brought it. */
object OcrLogger {
    fun log(message: String, intent: Intent?) {
        Logger.info("ocr", "$message: $intent")
    }

    @JvmStatic
    fun logError(topic: String, message: String?) {
        Logger.info(topic, "error: $message")
    }

    @JvmStatic
    fun logInfo(topic: String, message: String?) {
        Logger.info(topic, message ?: "")
    }
}
