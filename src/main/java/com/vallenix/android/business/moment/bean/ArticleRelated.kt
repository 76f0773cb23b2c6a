/*
 * Carries an optional list of Article items and a showMore flag, and serializes itself through
 * JsonSerializer.
 */
package com.vallenix.android.business.moment.bean

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonSerializer

@JsonClass(generateAdapter = true)
class ArticleRelated(
    val articleList: List<Article>?,
    val showMore: Boolean
) : IJsonable {

    override fun writeJson(): String {
        return JsonSerializer.toJson(this)
    }
}
