package com.vallenix.android.ke.system

import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.EpisodeSet
import com.vallenix.android.business.ke.data.Lecture
import com.vallenix.android.ke.system.data.LectureOverview
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.HomeItem

class SystemLectureHomeActivityLoadData2OnSuccessResult3(
    private val activity: SystemLectureHomeActivity,
    private val overview: LectureOverview,
    private val lecture: Lecture,
    private val list: List<EpisodeSet>) :
    BaseRspObserver<Episode>() {
    /**
     * The latest-watched episode is appended as item type 2002 only when this request succeeds.
     */
    override fun onSuccess(latestWatchEpisodeRsp: Episode) {
        activity.apply {
            listItems.add(HomeItem(2002, latestWatchEpisodeRsp))
        }
    }

    override fun onFinish() {
        super.onFinish()
        activity.apply {
            // The adapter is created after the optional latest-watched item is added, so the list
            // already holds it when present.
            adapter = SystemLectureHomeAdapter(kePrefix,
                listItems,
                tracker,
                this
            )
        }
        activity.binding.homeItemList.adapter = activity.adapter

        // The core tab always comes first with count 0. The supplementary tab is added only when
        // the panel exists and reports more than zero episodes.
        val tabInfoList = mutableListOf<SystemLectureHomeActivity.TabInfo>().apply {
            add(SystemLectureHomeActivity.TabInfo("核心课程", 0))
            overview.episodeSetPanel?.let {
                if (it.episodeCount > 0) {
                    add(SystemLectureHomeActivity.TabInfo("补充课程", it.episodeCount))
                }
            }
        }

        activity.apply {
            setupTabLayout(
                baseActivity,
                kePrefix,
                lecture,
                tabInfoList,
                list,
                overview)
            dialogManager.dismiss()
        }
    }
}
