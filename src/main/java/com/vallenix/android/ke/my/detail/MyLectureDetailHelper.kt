/*
 * Wires two parts of the lecture detail screen: the download selector behind the download button,
 * and the header card for the last watched episode. show creates a ShowDownloadSelectHelper whose
 * loader lists this lecture's episodes for a schedule type and rank range. It stores the helper on
 * the activity and hooks the button to it. updateLastWatch keeps the activity's
 * lastWatchEpisodeCard field and the header adapter in step, adding, rebinding or removing the
 * card.
 */
package com.vallenix.android.ke.my.detail

import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.Lecture
import com.vallenix.android.ke.databinding.MyLectureDetailActivityBinding
import com.vallenix.android.ke.my.detail.header.MyLectureLastWatchEpisodeCard
import com.vallenix.android.ke.my.detail.utils.ShowDownloadSelectHelper
import unnamed.ApiClient
import unnamed.StatLogger

class MyLectureDetailHelper {

    companion object {

        @JvmStatic
        fun show(
            kePrefix: String,
            lecture: Lecture,
            lectureDetailUI: MyLectureDetailActivity,
            binding: MyLectureDetailActivityBinding
        ) {
            /**========== 下载处理 ==========*/
            lectureDetailUI.downloadSelectHelper = ShowDownloadSelectHelper(
                kePrefix, { scheduleType, startRank, endRank ->
                    ApiClient.getApi().listLectureEpisodes(
                        kePrefix, lecture.id, scheduleType, startRank, endRank
                    )
                }, lectureDetailUI.supportFragmentManager, binding.downloadSelectContainer
            )
            //预下载
            binding.download.setOnClickListener {
                lectureDetailUI.downloadSelectHelper.toggle()
                // Every tap logs a click, while the exposure below is logged once per show call.
                StatLogger.logClick(kePrefix, lecture.title, lecture.id, -1, "course.download")
            }

            StatLogger.logExposure(kePrefix, lecture.title, lecture.id, -1, "course.download")
        }

        /**
         * 更新最近观看的课时卡片
         */
        @JvmStatic
        fun updateLastWatch(lectureDetailUI: MyLectureDetailActivity, episode: Episode?) {
            //没有最近观看的课时,移除卡片
            if (episode == null) {
                // Removes and clears the card only if one exists; with no card and no episode
                // nothing changes.
                lectureDetailUI.lastWatchEpisodeCard?.also {
                    lectureDetailUI.headerAdapter.removeHeader(it)
                    lectureDetailUI.lastWatchEpisodeCard = null
                }
                return
            }

            // The card is created and added once, then reused on later calls, which only rebind
            // it.
            if (lectureDetailUI.lastWatchEpisodeCard == null) {
                val card = MyLectureLastWatchEpisodeCard(lectureDetailUI)
                lectureDetailUI.lastWatchEpisodeCard = card
                lectureDetailUI.headerAdapter.addHeader(card)
            }

            // Rebinding on every call keeps the card on the latest episode; a click expands that
            // episode's node and logs its id.
            lectureDetailUI.lastWatchEpisodeCard?.bind(lectureDetailUI.kePrefix, lectureDetailUI.lecture, episode) { episodeId ->
                lectureDetailUI.expandEpisodeNode(episodeId)
                //埋点
                StatLogger.logClick(lectureDetailUI.kePrefix,
                    lectureDetailUI.lecture.title, lectureDetailUI.lecture.id, episodeId, "course.lastview")
            }
        }
    }


}
