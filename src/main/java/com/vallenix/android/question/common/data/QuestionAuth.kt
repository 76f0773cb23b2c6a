/*
 * Holds an authorization type with an optional numeric id and check string. Written as an
 * IJsonable, it serializes itself to JSON through JsonSerializer.
 */
package com.vallenix.android.question.common.data

import com.vallenix.android.business.question.data.DataMarker
import com.vallenix.android.network.IJsonable
import unnamed.JsonSerializer

class QuestionAuth @JvmOverloads constructor(val authType: Int, val authId: Long = 0, val checkId: String? = null) : IJsonable {
    constructor(authType: Int, checkId: String? = null) : this(authType, 0, checkId)

    constructor(exercise: DataMarker): this(0, 0, null) {
        throw NullPointerException()
    }

    override fun writeJson(): String {
        return JsonSerializer.toJson(this)
    }
}
