/*
 * Converts ArticleRelated to and from a JSON object with articleList and showMore keys. fromJson
 * starts from local defaults and overwrites them for each key it finds. It skips unknown keys
 * along with their values and then calls the constructor. toJson writes both keys in the order
 * listed in options.
 */
package com.vallenix.android.business.moment.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ArticleRelatedJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleRelated>() {
    private val options: JsonReader.Options = JsonReader.Options.of("articleList", "showMore")

    /**
     * Built from a parameterized List<Article> type so Moshi resolves an element adapter for
     * Article.
     */
    private val nullableListOfArticleAdapter: JsonAdapter<List<Article>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Article::class.java), emptySet(), "articleList")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "showMore")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("ArticleRelated")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ArticleRelated {
        reader.beginObject()
        var articleList: List<Article>? = null

        var showMore = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A missing articleList key leaves the list null.
                0 -> articleList = nullableListOfArticleAdapter.fromJson(reader)
                1 -> {
                    (booleanAdapter.fromJson(reader))?.let {
                        showMore = it
                    }
                }
            }
        }
        reader.endObject()
        return ArticleRelated(articleList, showMore)
    }

    override fun toJson(writer: JsonWriter, value: ArticleRelated?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("articleList")
        nullableListOfArticleAdapter.toJson(writer, value.articleList)
        writer.name("showMore")
        booleanAdapter.toJson(writer, value.showMore)
        writer.endObject()
    }
}
