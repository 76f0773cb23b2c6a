/*
 * ContentProvider whose onCreate adds the Answer, Accessory and enum JSON adapter factories to the
 * shared JsonMapper instance. Its query, getType, insert, delete and update methods do no work and
 * return null or 0.
 */
package com.vallenix.android.business.question

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

import com.vallenix.android.business.question.data.accessory.Accessory
import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.json.JsonMapper
import unnamed.EnumJsonValueAdapterFactory

class QuestionBusinessInitializer : ContentProvider() {
    override fun onCreate(): Boolean {
        // The three factories are added in this order to the same factory list.
        with(JsonMapper.instance) {
            jsonAdapterFactories().add(Answer.getFactory())
            jsonAdapterFactories().add(Accessory.factory)
            jsonAdapterFactories().add(EnumJsonValueAdapterFactory)
        }
        // Returning true tells Android that the provider started successfully.
        return true
    }

    /**
     * No data is exposed, so any query gets a null cursor instead of results.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    /**
     * Returning 0 means no rows were affected, here and in update.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }
}
