/*
 * Accessory that carries a list of tags, each with a numeric id, a numeric kind and a display
 * name, and is serialized through JsonSerializer.
 */
package com.vallenix.android.business.question.data.accessory.dalvavia

import com.vallenix.android.business.question.data.accessory.Accessory
import com.squareup.moshi.JsonClass
import unnamed.JsonSerializer

@JsonClass(generateAdapter = true)
class DalvaviaTagAccessory(
    val tagList: List<Tag>
) : Accessory() {
    init {
        // Every instance reports type 187, including instances that the JSON adapter builds,
        // because the adapter also calls this constructor.
        type = 187
    }

    override fun writeJson(): String = JsonSerializer.serialize(this)

    @JsonClass(generateAdapter = true)
    class Tag(
        val tagId: Int,
        val tagType: Int,
        val tagName: String
    ) {
        companion object {
            const val TYPE_QUESTION = 1
            const val TYPE_KNOWLEDGE = 1
            const val TYPE_ABILITY = 3
        }
    }
}
