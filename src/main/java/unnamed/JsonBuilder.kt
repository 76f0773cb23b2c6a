/*
 * Thin wrapper over an org.json JSONObject. putObject stores the other builder's own object, so
 * later changes to that builder show up here.
 */
package unnamed

import org.json.JSONObject

class JsonBuilder {
    private val jsonObject = JSONObject()

    fun putObject(key: String, value: JsonBuilder) {
        jsonObject.put(key, value.jsonObject)
    }

    fun put(key: String, o: Any?) {
        jsonObject.put(key, o)
    }

    fun getJsonObject(): JSONObject {
        return jsonObject
    }

    override fun toString(): String = jsonObject.toString()
}
