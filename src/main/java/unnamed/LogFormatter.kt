package unnamed

import org.json.JSONObject

object LogFormatter {
    /** Writes the event's fields as one JSON object. */
    fun format(data: Map<String, String>): String = JSONObject(data).toString()
}
