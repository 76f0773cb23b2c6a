/*
 * Holds one highlight record tied to an episode, with its type, handout page, audio time and
 * optional note and image fields. Every property has a default, so an instance can be built with
 * no arguments. It turns itself into JSON through JsonSerializer to meet IJsonable.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonSerializer

/**
 * 高光时刻
 *
 */
@JsonClass(generateAdapter = true)
data class Mark(var id: Long = 0,            // 高光时刻的 ID
                var episodeId: Long = 0,     // 所属课时的 ID
                var bizType: Int = 0,        // 业务类型
                var bizId: String = "0",     // 业务下主体的 ID
                var markType: Int = 0,       // 高光时刻类型, 参见 TYPE_*
                var pageNum: Int = 0,        // 讲义上展示页的序号
                var relativeTime: Long = 0,  // 讲义上展示的页在音频里面的时间
                var mark: String? = null, // 用户输入的笔记内容
                var imageResourceId: String? = null, // 讲义上生成的高光时刻图片的 ID
                var imageUrl: String? = null) : IJsonable {
    /**
     * markType is expected to hold one of these values, but the class never checks it.
     */
    companion object {
        /**
         * 重点
         */
        const val TYPE_KEY = 1

        /**
         * 问题
         */
        const val TYPE_QUESTION = 2

        /**
         * 笔记
         */
        const val TYPE_CUSTOM = 3
    }

    /**
     * The output format is whatever JsonSerializer produces for this object.
     */
    override fun writeJson(): String {
        return JsonSerializer.serialize(this)
    }
}
