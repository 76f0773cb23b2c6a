/*
 * Accessory subclass tagged CIRCLE_BLANK_TYPE that carries blank specs (JSON key blankElements), a
 * choice description, and circle descriptions and names.
 */
package com.vallenix.android.business.question.data.accessory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.json

@JsonClass(generateAdapter = true)
class CircleBlankAccessory : Accessory() {
    init {
        type = CIRCLE_BLANK_TYPE
    }

    @Json(name = "blankElements")
    var blankSpecs: List<BlankSpec>? = null
    var choiceDesc: String? = null
    var circleDesc: List<String?>? = null
    var circleNames: List<String>? = null

    override fun writeJson() = json<CircleBlankAccessory>()
}
