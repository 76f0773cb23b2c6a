/*
 * Builds the Accessory adapter from Accessory.factory once per instance, passing an empty
 * annotation set and this Moshi, and delegates fromJson and toJson to it unchanged.
 */
package com.vallenix.android.business.question.data.accessory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.LinkedHashSet

class AccessoryJsonAdapter(val moshi: Moshi) : JsonAdapter<Accessory>() {

    val adapter = Accessory.factory.create(Accessory::class.java, LinkedHashSet(), moshi) as JsonAdapter<Accessory>

    override fun fromJson(reader: JsonReader): Accessory? {
        return adapter.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: Accessory?) {
        adapter.toJson(writer, value)
    }

}
