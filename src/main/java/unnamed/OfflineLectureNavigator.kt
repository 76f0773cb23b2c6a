/*
 * Static helpers for an offline lecture page. Two of them store and read per-user, per-id seat
 * popup state in the "ke" key-value store. The others open the seat map, leave survey and feedback
 * pages through the "/browser" route with no title bar. The read and the save build the same key
 * format, so a saved value is found again only when the same id and isOpened value are passed.
 */
package unnamed

import android.content.Context

object OfflineLectureNavigator {
    // 读取座位弹窗的本地状态
    @JvmStatic
    fun getSeatPopupState(isOpened: Boolean, offlineClassId: Long): Boolean {
        // isOpened chooses one of two key prefixes. For example, isOpened false, user 42 and id 7
        // give the key "my_lecture_detail_offline_select_seat_open_popup_42_7". When nothing has
        // been stored, the read returns false.
        val openPopupKey = if (!isOpened) {
            "my_lecture_detail_offline_select_seat_open_popup"
        } else {
            "my_lecture_detail_offline_select_seat_close_popup"
        }
        val openPopupLocalKey = String.format("%s_%s_%s", openPopupKey, AccountManager.getInstance().userId, offlineClassId)
        return KeyValueStore.getBoolean("ke", openPopupLocalKey, false)
    }

    // 保存座位提醒弹窗状态
    @JvmStatic
    fun saveSeatPopupState(isOpened: Boolean, lectureId: Long, state: Boolean) {
        // lectureId fills the same key slot as offlineClassId in getSeatPopupState, so a later
        // read sees this write only if it gets the same id.
        val openPopupKey = if (!isOpened) {
            "my_lecture_detail_offline_select_seat_open_popup"
        } else {
            "my_lecture_detail_offline_select_seat_close_popup"
        }
        val openPopupLocalKey = String.format("%s_%s_%s", openPopupKey, AccountManager.getInstance().userId, lectureId)
        KeyValueStore.put("ke", openPopupLocalKey, state)
    }

    @JvmStatic
    fun openSeatMap(context: Context, lectureId: Long) {
        // Unlike the other two pages, this URL starts from AppConfig.spaBaseUrl. For example,
        // lectureId 15 gives "<base>/fpr/offline-class-user-seat/main/15".
        val seatUrl = String.format(
            "%s/fpr/offline-class-user-seat/main/%s",
            AppConfig.spaBaseUrl,
            lectureId
        )
        // Of the three navigations, only this one sets a request code, 1237.
        Router.getInstance().navigate(
            context,
            RouteRequest.Builder()
                .path("/browser")
                .param("url", seatUrl)
                .param("hasTitleBar", false)
                .requestCode(1237)
                .build()
        )
    }

    @JvmStatic
    fun openLeaveSurvey(context: Context, lectureId: Long) {
        val baseUrl = AppConfig.getH5Url("spa")
        val leaveUrl = String.format("%s/vallenix-h5/user-leave/new/%s", baseUrl, lectureId)
        Router.getInstance().navigate(
            context,
            RouteRequest.Builder()
                .path("/browser")
                .param("url", leaveUrl)
                .param("hasTitleBar", false)
                .build()
        )
    }

    @JvmStatic
    fun openFeedback(context: Context, lectureId: Long) {
        val baseUrl = AppConfig.getH5Url("spa")
        // Plain concatenation gives the same shape as the leave URL, for example
        // "<base>/vallenix-h5/user-feedback/new/15".
        val feedbackUrl = baseUrl + "/vallenix-h5/user-feedback/new/" + lectureId
        Router.getInstance().navigate(
            context,
            RouteRequest.Builder()
                .path("/browser")
                .param("url", feedbackUrl)
                .param("hasTitleBar", false)
                .build()
        )
    }
}
