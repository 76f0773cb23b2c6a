/*
 * Lists the comment actions, namely no operation, like, dislike and their cancellations, each with
 * an Int type code from 1 to 5 and a text label.
 */
package com.vallenix.android.ke.system.data

import unnamed.DefaultEnumValue
import unnamed.BindView2

/**
 * comment data
 */
enum class CommentStatus (@field:BindView2 val type:Int, val desc:String) {
    @DefaultEnumValue
    NO_OPERATION(1,"无操作"),

    /**
     * 点赞
     */
    LIKE(2, "点赞"),

    /**
     * 取消点赞
     */
    CANCEL_LIKE(3, "取消点赞"),

    /**
     * 点踩
     */
    DISLIKE(4,"点踩"),

    /**
     * 取消点踩
     */
    CANCEL_DISLIKE(5, "取消点踩")
    ;
}
