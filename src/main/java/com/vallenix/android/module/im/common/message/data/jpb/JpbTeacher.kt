/*
 * JpbTeacher holds a teacher's name and avatar, with a Moshi adapter generated for it, and turns
 * relative avatar paths into sized image URLs on the API host.
 */
package com.vallenix.android.module.im.common.message.data.jpb

import com.squareup.moshi.JsonClass
import java.util.Locale
import unnamed.HostManager
import unnamed.DimenUtils

@JsonClass(generateAdapter = true)
class JpbTeacher(
        val name: String,
        val avatar: String,
) {

    /**
     * Any avatar starting with "http", including "https", is returned unchanged. Otherwise, with
     * avatar "a.png" and width 120, the result is baseUrl +
     * "/api/images/a.png?width=120&height=120". Height defaults to the width.
     */
    fun getAvatarUrl(width: Int = DimenUtils.dp2px(40f), height: Int = width): String {
        return if (avatar.startsWith("http")) {
            avatar
        } else {
            // Relative avatar paths are served by the API host's image endpoint
            String.format(Locale.getDefault(), "%s/api/images/%s?width=%d&height=%d",
                    HostManager.instance.baseUrl(),
                    avatar,
                    width,
                    height)
        }
    }
}
