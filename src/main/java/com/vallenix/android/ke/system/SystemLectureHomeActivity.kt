/*
 * Shows the home screen of one system lecture: a collapsing header, a list of home items (notices,
 * the extra-entry grid, live episodes, the last-watched episode) and a tabbed pager of episode
 * lists. onCreate calls loadData, which zips six requests. On success it builds the extra entries,
 * wires the header through setLectureView and, once the last-watch request finishes, creates the
 * list adapter and the tabs. Shared fields carry state between these steps: listItems backs the
 * list adapter, extraEntries feeds the 2000 item, and lectureSummary must be set before later
 * reloads that read it. Later results (agreement, user form, IM unread count, activity results)
 * change entries and re-render single list positions through refreshExtraEntry or replaceItems.
 */
package com.vallenix.android.ke.system

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.EpisodeSet
import com.vallenix.android.business.ke.data.Lecture
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.ke.data.AgreementInfo
import com.vallenix.android.ke.databinding.SystemLectureHomeActivityBinding
import com.vallenix.android.ke.databinding.SystemLectureHomeCourseTabItemViewBinding
import com.vallenix.android.ke.download.select.DownloadSelectFragment
import com.vallenix.android.ke.my.detail.MyLectureDetailEpisodeTreeAdapter
import com.vallenix.android.ke.my.detail.MyLectureDetailEpisodeTreeVM
import com.vallenix.android.ke.my.detail.exercise.ExerciseUtil
import com.vallenix.android.ke.my.detail.filter.TagFilterView
import com.vallenix.android.ke.my.detail.filter.TagGroup
import com.vallenix.android.ke.my.detail.utils.AgreementInfoHelper
import com.vallenix.android.ke.my.detail.utils.KeAiTeacherEntryHelper
import com.vallenix.android.ke.my.detail.utils.ShowDownloadSelectHelper
import com.vallenix.android.ke.system.calendar.SystemLectureCalendarDialog
import com.vallenix.android.ke.system.data.LectureOverview
import com.vallenix.android.ke.system.data.NoticeInfo
import com.vallenix.android.ke.system.data.NoticeStyle
import com.vallenix.android.ke.system.data.RankBoardVO
import com.vallenix.android.ke.system.data.SystemLecturePhase
import com.vallenix.android.ke.system.data.UserSystemLectureSummary
import com.vallenix.android.ke.system.home.EpisodeListPagerAdapter
import com.vallenix.android.ke.system.notice.PopUpNoticeDialog
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import io.reactivex.Observable
import io.reactivex.functions.Function6
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ApiClient
import unnamed.BitmapConsumer
import unnamed.ChatNavigator
import unnamed.ClickRecordStore
import unnamed.CollectionUtils2
import unnamed.ColorResIds
import unnamed.ColorResolver
import unnamed.DensityUtils
import unnamed.DrawableIds
import unnamed.EpisodeNavigator
import unnamed.EpisodeWatchCache
import unnamed.ExtraEntry
import unnamed.HomeItem
import unnamed.IMHelper
import unnamed.ImCallback
import io.reactivex.schedulers.Schedulers
import unnamed.LectureHeaderRenderer
import unnamed.LecturePhaseHintHelper
import unnamed.LectureSelectDialog
import unnamed.CollectionUtils
import unnamed.NoticeClickListener
import unnamed.RankBoardClickStore
import unnamed.RouteRequest
import unnamed.Router
import unnamed.SelectableItem
import unnamed.QqGroupJoiner
import unnamed.StatusBarUtils
import unnamed.StringUtils
import unnamed.ToastHelper
import unnamed.UserFormUrls
import unnamed.ValueSupplier
import unnamed.ViewIds6

/**
 * The route's path segments fill kePrefix and lectureId. The activity is also the
 * SystemLectureHomeAdapter.EpisodeClickListener, so episode ids picked in the home list are
 * forwarded to the episode pager through onEpisodeClick.
 */
@Route("/system/lecture/home/{kePrefix}/{lectureId}")
class SystemLectureHomeActivity : BaseActivity(), SystemLectureHomeAdapter.EpisodeClickListener {

    /**
     * The two tab positions match the order of the TabInfo list built in loadData: the core
     * episode tab always comes first, and the supplementary tab is added second only when the
     * episode set panel has episodes. The request codes come back through onActivityResult, which
     * reloads the agreement or the user-form status for them.
     */
    companion object {
        const val TAB_POSITION_EPISODE = 0
        const val TAB_POSITION_EXTRA = 1
        private const val REQUEST_ORDER = 1234
        private const val REQUEST_USER_FORM = 1235
    }

    @ViewBinding
    private lateinit var binding: SystemLectureHomeActivityBinding

    /**
     * Taken from the {kePrefix} segment of the route and passed to almost every API call and
     * sub-route opened here.
     */
    @PathVariable
    private lateinit var kePrefix: String

    @PathVariable
    private var lectureId: Long = 0

    /**
     * An optional lecture passed with the route. When it is present, createGetLectureObservable
     * wraps it instead of fetching the lecture detail, and setLectureView later replaces it with
     * the lecture the zip delivered.
     */
    @RequestParam
    private var lecture: Lecture? = null

    @RequestParam
    private var from: String? = null

    /**
     * Stays null until setLectureView stores the loaded overview. onActivityResult and
     * toggleTagFilter return early while it is null; createGetLastWatchEpisodeObservable and
     * loadTagGroups read it with !!, so they need it to be set first.
     */
    private var lectureSummary: LectureOverview? = null
    /**
     * Holds the data of the phase response. The phase request turns its errors into an empty
     * BaseRsp, so a failed phase call leaves this as whatever an empty response carries instead of
     * failing the whole load.
     */
    private var lecturePhase: SystemLecturePhase? = null
    /**
     * Entries of the extra-entry grid. buildExtraEntries fills it, the red-dot and sort helpers
     * change it in place, and HomeItem.createLectureItem receives it when the 2000 item is built
     * or rebuilt.
     */
    private var extraEntries: MutableList<ExtraEntry> = ArrayList()
    private lateinit var episodeTreeViewModel: MyLectureDetailEpisodeTreeVM
    private lateinit var episodeTreeAdapter: MyLectureDetailEpisodeTreeAdapter
    /**
     * Time of the last accepted episode open, used by onEpisodeOpen to drop a second tap that
     * arrives within 500 ms.
     */
    private var lastClickTime: Long = 0
    private lateinit var openEpisodeConsumer: BitmapConsumer<Episode>

    private var agreementInfo: AgreementInfo? = null
    private lateinit var episodeListPagerAdapter: EpisodeListPagerAdapter
    /**
     * Set after the first agreement load, so the sign dialog appears at most once for each
     * activity instance, even when loadAgreement runs again after REQUEST_ORDER.
     */
    private var agreementChecked = false
    private var userFormSubmitted = false
    /**
     * Created in loadData's success handler. Until then every tracker?.log call is skipped.
     */
    private var tracker: NoticeClickListener? = null
    /**
     * Stays null until the last-watch request in loadData finishes. Any replaceItems call made
     * before that is skipped, and the adapter then starts from the whole listItems list.
     */
    private var adapter: SystemLectureHomeAdapter? = null

    /**
     * Backing list of the home adapter, filled in this order: an optional banner or drop-down
     * notice (1997/1998), the 2000 extra-entry item, an optional 2001 live item and an optional
     * trailing 2002 last-watch item.
     */
    private var listItems: MutableList<HomeItem> = ArrayList()
    private var teacherEntryHelper: KeAiTeacherEntryHelper? = null
    private var downloadSelectHelper: ShowDownloadSelectHelper? = null

    /**
     * The light status bar matches the expanded app bar. onAppBarOffsetChanged switches to dark
     * once the bar has nearly collapsed.
     */
    override fun initTitleBar() {
        StatusBarUtils.setLightStatusBar(window)
    }

    /**
     * Each handled request code starts a reload whose result updates entries or list items that
     * loadData already set up.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // After a one-second wait, cached watch progress is copied into the episode tree view
            // model, the cache is cleared, and the live and last-watch data are reloaded.
            10 -> {
                lifecycleScope.launch {
                    // The coroutine runs in lifecycleScope, so destroying the activity cancels the
                    // wait. The check after it still skips the work while the activity is
                    // finishing or before the overview has loaded, because the view model and
                    // createGetLastWatchEpisodeObservable both depend on setLectureView having
                    // run.
                    delay(1000)
                    if (isFinishingOrDestroyed || lectureSummary == null) {
                        return@launch
                    }
                    if (!CollectionUtils.isEmpty(EpisodeWatchCache.watchCache)) {
                        for ((tag, episodeWatch) in EpisodeWatchCache.watchCache) {
                            if (episodeWatch != null) {
                                episodeTreeViewModel.updateEpisodeWatch(tag, episodeWatch)
                            }
                        }
                        // Clearing the cache after copying it means the same progress entries are
                        // not applied again on the next return.
                        EpisodeWatchCache.watchCache.clear()
                    }
                    reloadLiveAndLastWatchEpisode()
                }
            }
            // Returning from an order flow re-reads the agreement status. Returning from the
            // user-form browser re-checks whether the form is now filled.
            REQUEST_ORDER -> loadAgreement()
            REQUEST_USER_FORM -> loadUserFormStatus()
        }
    }

    // Back key hides the download selection when it is showing
    override fun onBackPressed() {
        if (downloadSelectHelper?.isShown() == true) {
            downloadSelectHelper?.hide()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The network load and the loading dialog start in loadData. The header selector and scroll
     * listeners are attached right after it, so they work before the data arrives. Listeners that
     * need lecture data are bound later in setLectureView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.back.setOnClickListener {
            onCloseClick(it)
        }
        binding.tabBack.setOnClickListener {
            onBackClick(it)
        }
        binding.notice.setOnClickListener {
            onNoticeClick(it)
        }

        // 初始化 AI 老师入口助手
        teacherEntryHelper = KeAiTeacherEntryHelper(this)

        loadData()
        bindClickListeners()
        setupScrollListener()
    }

    /**
     * onResume also runs on the first display, before loadData has finished; loadData calls
     * showEntry again once its data has arrived.
     */
    override fun onResume() {
        super.onResume()
        // 每次页面可见时刷新 AI 老师入口
        teacherEntryHelper?.showEntry(kePrefix, lectureId)
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onBackClick(v: View?) {
        finish()
    }

    private fun onNoticeClick(v: View?) {
        openNoticeList()
    }

    private fun onTitleClick(v: View?) {
        showLectureSwitcher()
    }

    private fun onChangeClick(v: View?) {
        showLectureSwitcher()
    }

    /**
     * The calendar dialog gets the lecture id, kePrefix and the overview's timetableEndTime. The
     * overview is captured when setLectureView binds this listener.
     */
    private fun onCalendarClick(
        lectureSummary: LectureOverview,
        v: View?,
    ) {
        SystemLectureCalendarDialog(
            activity, dialogManager, lectureId, kePrefix,
            lectureSummary.timetableEndTime
        ).show()
        tracker?.logClick("syscourse.calendar")
    }

    private fun onEpisodeOpen(episode: Episode) {
        // Taps closer than 500 ms to the last accepted one are ignored. lastClickTime only moves
        // on an accepted tap: with taps at 1000, 1300 and 1600 ms, the first opens, the second is
        // dropped (300 < 500), and the third opens (600 ≥ 500).
        if (System.currentTimeMillis() - lastClickTime < 500) {
            return
        }
        lastClickTime = System.currentTimeMillis()
        EpisodeNavigator.navigate(
            binding.root.context,
            kePrefix,
            episode.id,
            episode.bizType,
            episode.bizId
        )
    }

    private fun onDownloadClick(v: View) {
        showDownloadSelect()
        tracker?.logClick("syscourse.download")
    }

    private fun onFilterClick(v: View) {
        toggleTagFilter()
        tracker?.logClick("syscourse.select")
    }

    /**
     * The offset is zero when the bar is fully expanded and grows negative as it collapses.
     * Example: with totalScrollRange 600 px and 15 dp equal to 45 px, any |offset| above 555
     * switches to the dark status bar, shows tabBack and gives the tab row a white background.
     * Smaller offsets restore the light bar and the tab-layout drawable.
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        if (abs(offset) > binding.appBarLayout.totalScrollRange - DensityUtils.dp2px(15f)) {
            StatusBarUtils.setDarkStatusBar(window)
            binding.tabBack.visibility = View.VISIBLE
            binding.tabLayoutBg.background =
                ColorResolver.getDrawable(resources, ColorResIds.fb_white, null)
        } else {
            StatusBarUtils.setLightStatusBar(window)
            binding.tabBack.visibility = View.GONE
            binding.tabLayoutBg.background = ColorResolver.getDrawable(
                resources,
                DrawableIds.system_lecture_home_tab_layout_bg,
                null
            )
        }
    }

    /**
     * This handler is attached only by the buildExtraEntries branch that has already checked
     * group, qqGroup and a non-empty androidKey, and that is why the !! reads here are guarded.
     */
    private fun onQqGroupClick(extraInfo: LectureOverview, v: View?) {
        QqGroupJoiner.getInstance().joinGroup(
            activity,
            extraInfo.group!!.qqGroup!!.androidKey
        )
        tracker?.logClick("syscourse.group")
    }

    /**
     * This handler is reached only from the branch that checked group, wechatGroup and a non-empty
     * wxMiniUrl.
     */
    private fun onWechatGroupClick(extraInfo: LectureOverview, v: View?) {
        Router.getInstance().openUrl(activity, extraInfo.group!!.wechatGroup!!.wxMiniUrl)
        tracker?.logClick("syscourse.group")
    }

    /**
     * This handler is reached only from the branch that checked group, imGroup and a non-empty
     * imGroupId. The context comes from the clicked view.
     */
    private fun onImGroupClick(
        extraInfo: LectureOverview,
        v: View,
    ) {
        ChatNavigator.openGroupChat(v.context, extraInfo.group!!.imGroup!!.imGroupId!!)
        tracker?.logClick("syscourse.group")
    }

    private fun onExerciseClick(kePrefix: String, lecture: Lecture, v: View?) {
        ExerciseUtil.openLectureExercise(this.activity, kePrefix, lecture.id)
    }

    /**
     * Opens the material route built from kePrefix and the lecture id, and passes the overview's
     * shortName as a route param.
     */
    private fun onMaterialClick(
        kePrefix: String,
        lecture: Lecture,
        extraInfo: LectureOverview,
        v: View?,
    ) {
        Router.getInstance().open(
            this, RouteRequest.Builder().url(
                java.lang.String.format(
                    "/system/lecture/material/%s/%s",
                    kePrefix,
                    lecture.id
                )
            ).param(
                "shortName",
                extraInfo.shortName
            ).build()
        )
        tracker?.logClick("syscourse.file")
    }

    /**
     * Unlike the material route, this path starts with kePrefix itself. For example, a prefix
     * "abc" and lecture id 7 give "/abc/lecture/7/mark/list".
     */
    private fun onMarkClick(kePrefix: String, lecture: Lecture, v: View?) {
        Router.getInstance().open(
            this,
            RouteRequest.Builder().url(
                java.lang.String.format(
                    "/%s/lecture/%s/mark/list",
                    kePrefix,
                    lecture.id
                )
            ).build()
        )
        tracker?.logClick("syscourse.sign")
    }

    /**
     * The form opens in the browser route with REQUEST_USER_FORM, so coming back triggers
     * loadUserFormStatus and updates the entry's red dot and position.
     */
    private fun onUserInfoClick(kePrefix: String, lecture: Lecture, v: View?) {
        val route = RouteRequest.Builder().url("/browser")
            .requestCode(REQUEST_USER_FORM)
            .param("url", UserFormUrls.buildUrl(kePrefix, lecture.id, 2))
            .build()
        Router.getInstance().open(this, route)
    }

    /**
     * The consumer comes from loadData and reads the agreementInfo field at tap time, so it uses
     * the most recent agreement loaded by loadAgreement.
     */
    private fun onAgreementClick(
        clickAgreementInfoConsumer: BitmapConsumer<Void?>,
        v: View?,
    ) {
        clickAgreementInfoConsumer.accept(null)
    }

    /**
     * Records the click time for this lecture. createGetLectureSummaryObservable sends the last
     * recorded time with the overview request.
     */
    private fun onRankClick(rankBoard: RankBoardVO, lecture: Lecture, v: View?) {
        Router.getInstance().open(
            this, RouteRequest.Builder()
                .url("/browser")
                .param("url", rankBoard.jumpUrl)
                .build()
        )
        RankBoardClickStore.recordClick(lecture.id)
        tracker?.logClick("syscourse.rank")
    }

    private fun bindClickListeners() {
        binding.selectLecture.setOnClickListener {
            onTitleClick(it)
        }
        binding.selectArrow.setOnClickListener {
            onChangeClick(it)
        }
    }

    private fun setupScrollListener() {
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, offset ->
            onAppBarOffsetChanged(appBarLayout, offset)
        }
    }

    /**
     * Reads the group from lectureSummary, so it does nothing while that field is null. The count
     * is fetched only for groupType 2 with a non-empty IM group id. A positive unread count turns
     * on the red dot of the type-5 entry and rebuilds the 2000 item; zero leaves the entries
     * unchanged.
     */
    private fun loadImGroupUnreadCount() {
        val group = lectureSummary?.group ?: return
        val imGroupId = group.imGroup?.imGroupId
        if (group.groupType == 2 && !imGroupId.isNullOrEmpty()) {
            IMHelper.conversationManager.fetchGroupUnreadCount(imGroupId, object : ImCallback<Int> {
                override fun onSuccess(unreadCount: Int) {
                    if (unreadCount > 0) {
                        setGroupEntriesEnabled(true)
                        refreshExtraEntry()
                    }
                }
            })
        }
    }

    /**
     * filled=true turns the personal-info entry's red dot off and gives it sort number 10. false
     * turns the dot on and gives it 0, which moves it to the front of the grid. refreshExtraEntry
     * then shows the new order.
     */
    private fun loadUserFormStatus() {
        ApiClient.getInstance().isUserFormFilled(kePrefix, lectureId, 2).subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(object : BaseRspObserver<Boolean>(this) {
                override fun onSuccess(filled: Boolean) {
                    userFormSubmitted = filled
                    setAfterOrderEntriesEnabled(!userFormSubmitted)
                    refreshExtraEntry()
                }
            })
    }

    /**
     * Rebuilds the 2000 item from the current extraEntries, summary and phase, and re-renders only
     * that position. Before loadData has added the item, indexOfFirst returns -1 and nothing
     * happens.
     */
    private fun refreshExtraEntry() {
        // 2000: 扩展入口列表项
        val extraInfoIndex = listItems.indexOfFirst { it.type == 2000 }
        if (extraInfoIndex != -1) {
            listItems[extraInfoIndex] = HomeItem.createLectureItem(
                this.extraEntries,
                this.lectureSummary,
                this.lecturePhase
            )
            adapter?.replaceItems(listItems, extraInfoIndex)
        }
    }

    /**
     * Both requests run on the io scheduler and are combined into one map, so the success handler
     * runs once, after both have answered. An error in the last-watch request fails the zip, while
     * the live request turns its errors into an empty list.
     */
    private fun reloadLiveAndLastWatchEpisode() {
        Observable.zip(
            createGetLiveEpisodeListObservable(),
            createGetLastWatchEpisodeObservable()
        ) { liveEpisodes: List<Episode>, lastWatchEpisode: BaseRsp<Episode> ->
            mapOf<String, Any?>(
                "live_episode_list" to liveEpisodes,
                "last_watch_episode" to lastWatchEpisode
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseApiObserver<Map<String, Any?>>(activity) {
                override fun onSuccess(map: Map<String, Any?>) {
                    val lastWatchEpisode = map["last_watch_episode"] as BaseRsp<Episode>?
                    if (lastWatchEpisode?.data != null) {
                        // A trailing 2002 last-watch item, when present, is dropped, a fresh 2002
                        // item is appended, and only that last position is re-rendered. Only a
                        // non-null episode changes the list.
                        if (listItems.lastOrNull()?.type == 2002) {
                            listItems.removeLast()
                        }

                        // 2002: 上次观看列表项
                        listItems.add(
                            HomeItem(
                                2002,
                                lastWatchEpisode.data
                            )
                        )
                        adapter?.replaceItems(listItems, listItems.size - 1)
                    }
                }
            })
    }

    /**
     * Must run before setupTabLayout, which hands episodeTreeAdapter and episodeTreeViewModel to
     * the pager adapter, and before onActivityResult touches the view model. These lateinit fields
     * are assigned here.
     */
    private fun setLectureView(
        lecture: Lecture,
        lectureSummary: LectureOverview,
        extraEpisodeSets: List<EpisodeSet>?,
        noticeInfo: NoticeInfo?,
    ) {
        this.lecture = lecture
        this.lectureSummary = lectureSummary

        binding.selectLecture.text = lectureSummary.shortName

        // The red dot is only ever turned on here. openNoticeList hides it when the user opens the
        // notices.
        if (noticeInfo != null && noticeInfo.hasUnreadMsg) {
            binding.noticeRedDot.visibility = View.VISIBLE
        }
        tracker?.logExposure("syscourse.notice")

        // Update calender state
        binding.calendar.setOnClickListener { onCalendarClick(lectureSummary, it) }
        tracker?.logExposure("syscourse.calendar")

        // Setup course episode list
        openEpisodeConsumer = BitmapConsumer { episode: Episode ->
            onEpisodeOpen(episode)
        }
        episodeTreeViewModel = MyLectureDetailEpisodeTreeVM(
            kePrefix, lecture.id, lectureSummary.mainEpisodeSetId, false
        )

        episodeTreeAdapter = MyLectureDetailEpisodeTreeAdapter(
            binding.root.context as FbActivity,
            kePrefix,
            lecture,
            openEpisodeConsumer,
            tracker
        ).apply {
            setOnExpandClickListener(
                MyLectureDetailEpisodeTreeAdapter.DefaultOnExpandClickListener(
                    episodeTreeViewModel,
                    this,
                    kePrefix,
                    lecture.id,
                    lectureSummary.mainEpisodeSetId
                )
            )
        }

        // buildExtraEntries has already created the agreement and personal-info entries, so these
        // async loads find them and can change their red dots and sort numbers.
        if (lectureSummary.needAgreement) {
            loadAgreement()
        }
        if (lectureSummary.hasUserFormAfterOrder) {
            loadUserFormStatus()
        }
        // The download selection pages through lecture episodes on demand. Each request forwards
        // the type, start offset and length it receives to listLectureEpisodes.
        val episodeLoader = DownloadSelectFragment.EpisodeFetcher { type: Int, start: Int, len: Int ->
            ApiClient.getInstance().listLectureEpisodes(
                kePrefix,
                lectureId,
                type,
                start,
                len
            )
        }

        // 构建下载课程树
        downloadSelectHelper = ShowDownloadSelectHelper(
            kePrefix,
            episodeLoader,
            supportFragmentManager,
            binding.downloadSelectContainer
        )

        binding.download.setOnClickListener {
            onDownloadClick(it)
        }

        // Update filter state
        if (lectureSummary.enableTag) {
            setupTagFilter()
            binding.filter.visibility = View.VISIBLE
            binding.filter.setOnClickListener { onFilterClick(it) }
        } else {
            binding.filter.visibility = View.GONE
        }

        LectureHeaderRenderer.render(this, binding, lecture)
    }

    /**
     * Sets the red dot of every type-5 entry. Sort numbers stay the same, so no re-sort is needed;
     * the caller rebuilds the list item.
     */
    fun setGroupEntriesEnabled(enabled: Boolean) {
        if (CollectionUtils2.isEmpty(extraEntries)) {
            return
        }

        for (entry in extraEntries) {
            // 5: IM 班群入口
            if (entry.getType() == 5) {
                entry.setRedDot(enabled)
            }
        }
    }

    /**
     * agreementSigned=true turns the agreement entry's red dot on and gives it sort number 1,
     * which moves it near the front. false turns the dot off and returns it to 11, the value
     * buildExtraEntries gave it. The list is then re-sorted.
     */
    fun updateAgreementEntries(agreementSigned: Boolean) {
        if (CollectionUtils2.isEmpty(extraEntries)) {
            return
        }
        extraEntries.forEach {
            // 1: 协议入口
            if (it.getType() == 1) {
                it.setRedDot(agreementSigned)
                it.setSortNum(if (agreementSigned) 1 else 11)
            }
        }
        sortFuncListAndRender()
    }

    /**
     * enabled=true sets the red dot and sort number 0. false clears the dot and restores 10. An
     * empty entry list returns before any sorting.
     */
    private fun setAfterOrderEntriesEnabled(enabled: Boolean) {
        if (CollectionUtils2.isEmpty(extraEntries)) {
            return
        }
        extraEntries.forEach {
            // 0: 个人信息入口
            if (it.getType() == 0) {
                it.setRedDot(enabled)
                it.setSortNum(if (enabled) 0 else 10)
            }
        }
        sortFuncListAndRender()
    }

    /**
     * Rebuilds the entry list from scratch, so calling it again never duplicates entries. The
     * second constructor argument lines up with the values the sort helpers assign (10 for
     * personal info, 11 for agreement). With every entry present, the initial order after sorting
     * is group 4, exercise 5, material 6, rank 7, mark 8, personal info 10, agreement 11.
     */
    private fun buildExtraEntries(
        kePrefix: String,
        lecture: Lecture,
        extraInfo: LectureOverview,
        clickAgreementInfoConsumer: BitmapConsumer<Void?>,
    ) {
        extraEntries.clear()
        // The branches are exclusive, so at most one group entry is added. groupType 1 reads the
        // QQ key, 3 reads the WeChat mini URL and 2 reads the IM group id. Each needs the matching
        // non-empty field.
        if (extraInfo.group != null && extraInfo.group.groupType == 1 && extraInfo.group.qqGroup != null
            && !StringUtils.isEmpty(extraInfo.group.qqGroup.androidKey)
        ) {
            extraEntries.add(
                ExtraEntry(
                    3,
                    4,
                    "班群",
                    DrawableIds.system_lecture_home_extra_entry_group_ic,
                    { v -> onQqGroupClick(extraInfo, v) },
                    null
                )
            )
        } else if (extraInfo.group != null && extraInfo.group.groupType == 3 && extraInfo.group.wechatGroup != null
            && !StringUtils.isEmpty(extraInfo.group.wechatGroup.wxMiniUrl)
        ) {
            extraEntries.add(
                ExtraEntry(
                    4,
                    4,
                    "班群",
                    DrawableIds.system_lecture_home_extra_entry_group_ic,
                    { v -> onWechatGroupClick(extraInfo, v) },
                    null
                )
            )
        } else if (extraInfo.group != null && extraInfo.group.groupType == 2 && extraInfo.group.imGroup != null
            && !StringUtils.isEmpty(extraInfo.group.imGroup.imGroupId)
        ) {
            extraEntries.add(
                ExtraEntry(
                    5,
                    4,
                    "班群",
                    DrawableIds.system_lecture_home_extra_entry_group_ic,
                    { v -> onImGroupClick(extraInfo, v) },
                    null
                )
            )
        }
        if (extraInfo.hasUserLectureExercise) {
            extraEntries.add(
                ExtraEntry(
                    6,
                    5,
                    "练习",
                    DrawableIds.system_lecture_home_extra_entry_exercise_ic,
                    { v -> onExerciseClick(kePrefix, lecture, v) },
                    null
                )
            )
        }
        if (extraInfo.displayMaterial) {
            extraEntries.add(
                ExtraEntry(
                    7, 6,
                    "资料", DrawableIds.system_lecture_home_extra_entry_material_ic,
                    { v -> onMaterialClick(kePrefix, lecture, extraInfo, v) },
                    null
                )
            )
        }
        // The mark entry is added for every lecture, without a condition.
        extraEntries.add(
            ExtraEntry(
                7, 8,
                "标记", DrawableIds.system_lecture_home_extra_entry_mark_ic,
                { v -> onMarkClick(kePrefix, lecture, v) },
                null
            )
        )
        // Starts at sort number 10. loadUserFormStatus moves it to 0 and adds a red dot while the
        // form is unfilled.
        if (extraInfo.hasUserFormAfterOrder) {
            extraEntries.add(
                ExtraEntry(
                    0,
                    10,
                    "个人信息",
                    DrawableIds.system_lecture_home_extra_entry_user_info_ic,
                    { onUserInfoClick(kePrefix, lecture, it) },
                    null
                )
            )
        }
        if (extraInfo.needAgreement) {
            extraEntries.add(
                ExtraEntry(
                    1, 11,
                    "协议", DrawableIds.system_lecture_home_extra_entry_agreement_ic,
                    { v -> onAgreementClick(clickAgreementInfoConsumer, v) },
                    null
                )
            )
        }
        // The rank board is copied to a local value, so the click lambda keeps the non-null board.
        // It is also passed to the entry as an extra argument.
        val rankBoard = extraInfo.rankBoard
        if (rankBoard != null) {
            extraEntries.add(
                ExtraEntry(
                    11, 7,
                    "排行榜", DrawableIds.system_lecture_home_extra_entry_rank_ic,
                    { v -> onRankClick(rankBoard, lecture, v) },
                    null,
                    rankBoard
                )
            )
        }
        // Both calls act on the freshly rebuilt list. The unread fetch returns early while
        // lectureSummary is still null.
        loadImGroupUnreadCount()
        sortFuncListAndRender()
    }

    /**
     * Fetches the user's system lectures and shows the selection dialog with the current
     * lectureId. Picking a lecture opens this same route for the chosen id with
     * FLAG_ACTIVITY_CLEAR_TOP. The change click is logged as soon as the request starts, not after
     * the dialog appears.
     */
    private fun showLectureSwitcher() {
        ApiClient.getInstance().listSystemLectures(kePrefix)
            .subscribe(object : BaseRspObserver<List<UserSystemLectureSummary>>() {
                override fun onSuccess(lectures: List<UserSystemLectureSummary>) {
                    val selectDialog = LectureSelectDialog(
                        activity,
                        dialogManager, lectureId, lectures
                    ) { selectedLecture: UserSystemLectureSummary ->
                        Router.getInstance().open(
                            activity,
                            RouteRequest.Builder()
                                .url(
                                    "/system/lecture/home/$kePrefix/${selectedLecture.lectureId}"
                                )
                                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .build()
                        )
                    }
                    selectDialog.show()
                }
            })
        tracker?.logClick("syscourse.change")
    }

    /**
     * Needs the episode tree adapter and view model that setLectureView creates. loadData calls it
     * after the last-watch request finishes, once the home adapter is in place.
     */
    fun setupTabLayout(
        activity: FbActivity,
        kePrefix: String,
        lecture: Lecture,
        tabInfos: List<TabInfo>,
        extraEpisodeSets: List<EpisodeSet>?,
        lectureSummary: LectureOverview,
    ) {
        episodeListPagerAdapter = EpisodeListPagerAdapter(
            activity, kePrefix, lecture, tabInfos,
            episodeTreeAdapter, episodeTreeViewModel,
            extraEpisodeSets, lectureSummary, binding
        )
        binding.viewPager.adapter = episodeListPagerAdapter

        TabLayoutMediator(
            binding.courseTabLayout,
            binding.viewPager
        ) { tab, position ->
            val tabBinding =
                SystemLectureHomeCourseTabItemViewBinding.inflate(LayoutInflater.from(activity))
            // The core tab's count follows the view model's total-count LiveData, so it updates as
            // the tree loads. Other tabs show the fixed episodeCount from their TabInfo.
            if (position == TAB_POSITION_EPISODE) {
                tabBinding.tabName.setImageResource(DrawableIds.system_lecture_tab_main_selector)
                episodeTreeViewModel.getTotalCount()
                    .observe(this) { count ->
                        tabBinding.tabText.text = count.toString()
                    }
            } else {
                tabBinding.tabName.setImageResource(DrawableIds.system_lecture_tab_extra_selector)
                tabBinding.tabText.text = tabInfos[position].episodeCount.toString()
            }

            // The tip dot shows only on the supplementary tab, and only when there is an earlier
            // recorded click (non-zero) older than the panel's updatedTime. Example: last click
            // 100 and updatedTime 150 show the dot; a recorded time of 0 hides it.
            val lastClickUpdatedTime = ClickRecordStore.getSystemLastClickExtraLecture(lecture.id)
            tabBinding.tip.visibility =
                (if ((lectureSummary.episodeSetPanel.updatedTime > lastClickUpdatedTime)
                    && lastClickUpdatedTime != 0L
                    && position == TAB_POSITION_EXTRA
                ) View.VISIBLE else View.GONE)

            tab.customView = tabBinding.root
            // The custom view replaces the default tab view, so the selected style is applied by
            // hand. At attach time position 0 counts as selected.
            applyTabStyle(tab.customView, position == TAB_POSITION_EPISODE)
        }.attach()

        // Keeps the manual text and icon styling in step with the selection, because the custom
        // views do not restyle themselves.
        binding.courseTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                applyTabStyle(tab?.customView, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                applyTabStyle(tab?.customView, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // The supplementary page hides its tip dot, the filter, the download button and the
        // latest-episode bubble. The core page restores them and, when enabled, fetches the latest
        // playable episode, jumps the pager to it and shows the bubble for ids above 0.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == TAB_POSITION_EXTRA) {
                    binding.courseTabLayout.getTabAt(TAB_POSITION_EXTRA)
                        ?.customView?.findViewById<ImageView>(
                            ViewIds6.tip
                        )?.visibility = View.GONE
                    binding.filter.visibility = View.GONE
                    binding.download.visibility = View.GONE
                    binding.latestEpisodeBubble.root.visibility = View.GONE
                    tracker?.logClick("syscourse.supplement")
                } else {
                    binding.filter.visibility =
                        if (lectureSummary.enableTag) View.VISIBLE else View.GONE
                    if (lectureSummary.enableTag) {
                        tracker?.logExposure("syscourse.select")
                    }
                    binding.download.visibility = View.VISIBLE
                    tracker?.logExposure("syscourse.download")
                    if (lectureSummary.enableLatestPlayableEpisode) {
                        ApiClient.getInstance().getLatestPlayableEpisode(kePrefix, lecture.id, lectureSummary.mainEpisodeSetId)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : BaseRspObserver<Long>(this@SystemLectureHomeActivity) {
                                override fun onSuccess(latestEpisodeId: Long) {
                                    onEpisodeClick(latestEpisodeId)
                                    showLatestEpisodeBubble(latestEpisodeId)
                                }
                            })
                    }
                }
            }
        })
        tracker?.logExposure("syscourse.supplement")
    }

    /**
     * Sorts in place by ascending sort number. Kotlin's sortWith on a MutableList is stable, so
     * entries with equal numbers keep their insertion order. It only reorders: callers rebuild the
     * 2000 item through refreshExtraEntry.
     */
    private fun sortFuncListAndRender() {
        if (CollectionUtils2.isNotEmpty(extraEntries)) {
            extraEntries.sortWith { first, second ->
                first.getSortNum().compareTo(second.getSortNum())
            }
        }
    }

    /**
     * The dot is hidden before navigating, so it stays off when the user returns. Notices are
     * opened for this lecture's id.
     */
    private fun openNoticeList() {
        binding.noticeRedDot.visibility = View.GONE
        Router.getInstance().openUrl(this, "/notices?location=5&locationId=$lectureId")
        tracker?.logClick("syscourse.notice")
    }

    /**
     * Returns without change when the custom view or either child is missing. Selected tabs get
     * the darker colour and a bold typeface, and the icon's selected state drives its selector
     * drawable.
     */
    private fun applyTabStyle(customView: View?, isSelected: Boolean) {
        val title: TextView = customView?.findViewById(ViewIds6.tab_text) ?: return
        val name: ImageView = customView.findViewById(ViewIds6.tab_name) ?: return
        title.setTextColor(Color.parseColor(if (isSelected) "#575A72" else "#92A0BC"))
        title.paint.typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        title.postInvalidate()
        name.isSelected = isSelected
        name.postInvalidate()
    }

    /**
     * Uses lectureSummary with !!, so it may only be built after setLectureView has stored the
     * overview; onActivityResult checks this before reloading.
     */
    private fun createGetLastWatchEpisodeObservable(): Observable<BaseRsp<Episode>> {
        return ApiClient.getInstance()
            .getLastWatchEpisode(kePrefix, lectureId, lectureSummary!!.mainEpisodeSetId)
    }

    /**
     * Reuses the lecture passed with the route, which avoids a detail request when the caller
     * already had it.
     */
    private fun createGetLectureObservable(): Observable<Lecture> {
        val lecture = this.lecture
        if (lecture != null) {
            return Observable.just(lecture)
        }
        return ApiClient.getInstance().getLectureDetailForSale(kePrefix, lectureId).map<Lecture> { obj ->
            obj.data
        }
    }

    /**
     * The last rank-board click time is looked up by the lecture's id, falling back to the route's
     * lectureId when no lecture was passed.
     */
    private fun createGetLectureSummaryObservable(): Observable<LectureOverview> {
        val lectureSummary = this.lectureSummary
        if (lectureSummary != null) {
            return Observable.just(lectureSummary)
        }
        return ApiClient.getInstance()
            .getLectureOverview(kePrefix, lectureId, RankBoardClickStore.getLastClickTime(lecture?.id ?: lectureId))
            .map { obj -> obj.data }
    }

    /**
     * Requests type 2 episodes from offset 0, at most 20, and unwraps the list from the response.
     */
    private fun createGetLiveEpisodeListObservable(): Observable<List<Episode>> {
        return ApiClient.getInstance()
            .listLectureEpisodes(kePrefix, lectureId, 2, 0, 20)
            .onErrorReturn {
                // An error yields a response with code 1 and an empty list, so the load gets no
                // episodes instead of an error.
                BaseRsp<List<Episode>>().apply {
                    this.code = 1
                    this.data = arrayListOf()
                }
            }
            .map { obj -> obj.data }
    }

    /**
     * Unwraps the episode sets from the response. Errors pass through and fail the zip in
     * loadData.
     */
    private fun createGetExtraEpisodeSetObservable(): Observable<List<EpisodeSet>> {
        return ApiClient.getInstance().listEpisodeSets(kePrefix, lectureId).map { obj ->
            obj.data
        }
    }

    private fun createGetNoticeObservable(): Observable<NoticeInfo> {
        return ApiClient.getInstance().getLatestNotice(lectureId).map { obj ->
            obj.data
        }
    }

    /**
     * Shows the loading dialog, then zips six sources. Only the live-episode and phase sources
     * turn their errors into values, so an error from the lecture, overview, episode-set or notice
     * request reaches onFailed, which closes the dialog and the activity.
     */
    private fun loadData() {
        dialogManager.show(this, "")
        Observable.zip(
            createGetLectureObservable(),
            createGetLectureSummaryObservable(),
            createGetLiveEpisodeListObservable(),
            createGetExtraEpisodeSetObservable(),
            createGetNoticeObservable(),
            ApiClient.getInstance().getSystemLecturePhase(kePrefix, lectureId).onErrorReturnItem(BaseRsp())
        ) { lecture: Lecture,
            lectureSummary: LectureOverview,
            liveEpisodes: List<Episode>,
            extraEpisodes: List<EpisodeSet>,
            notice: NoticeInfo,
            phaseRsp: BaseRsp<SystemLecturePhase> ->
            mapOf<String, Any?>(
                "lecture" to lecture,
                "lecture_extra_info" to lectureSummary,
                "live_episode_list" to liveEpisodes,
                "extra_episode_set" to extraEpisodes,
                "latest_notice" to notice,
                "lecture_phase" to phaseRsp.data
            )
        }
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : BaseApiObserver<Map<String, Any?>>(this) {
                    // A failed first load leaves nothing to show, so the dialog is dismissed and
                    // the screen closes.
                    override fun onFailed(code: Int, e: Throwable) {
                        super.onFailed(code, e)
                        dialogManager.dismiss()
                        finish()
                    }

                    // The map values are cast back to their zip types. The tracker is created
                    // first, so every later step can log with it.
                    override fun onSuccess(map: Map<String, Any?>) {
                        val lecture = map["lecture"] as Lecture?
                        val lectureOverview = map["lecture_extra_info"] as LectureOverview?
                        val liveEpisodes = map["live_episode_list"] as List<Episode>?
                        val extraEpisode = map["extra_episode_set"] as List<EpisodeSet>?
                        val noticeInfo = map["latest_notice"] as NoticeInfo?
                        tracker =
                            NoticeClickListener(lecture?.id ?: lectureId, lecture?.title ?: "")
                        // The phase hint is shown only when the phase response carried data.
                        lecturePhase = map["lecture_phase"] as SystemLecturePhase?
                        if (lecture != null && lectureOverview != null) {
                            val phase = lecturePhase
                            if (phase != null) {
                                LecturePhaseHintHelper.showLecturePhase(
                                    this@SystemLectureHomeActivity,
                                    lectureId,
                                    phase,
                                    tracker
                                )
                            }

                            // Entries are built before setLectureView, because setLectureView may
                            // start agreement and user-form loads whose callbacks change these
                            // entries.
                            buildExtraEntries(
                                kePrefix, lecture, lectureOverview,
                                BitmapConsumer<Void?> {
                                    AgreementInfoHelper.openAgreement(activity, kePrefix, agreementInfo)
                                })
                            setLectureView(
                                lecture,
                                lectureOverview,
                                extraEpisode,
                                noticeInfo
                            )
                            // A popover notice opens a dialog. Banner and drop-down notices become
                            // list items ahead of the 2000 item, since they are added first.
                            if (noticeInfo?.popupNotice != null) {
                                when (noticeInfo.popupNotice.style) {
                                    NoticeStyle.POPOVER -> {
                                        PopUpNoticeDialog(
                                            this@SystemLectureHomeActivity,
                                            dialogManager, noticeInfo.popupNotice, tracker
                                        ).show()
                                    }
                                    NoticeStyle.BANNER -> {
                                        // 1997: 横幅公告列表项
                                        getListItems().add(
                                            HomeItem(
                                                1997,
                                                noticeInfo
                                            )
                                        )
                                    }
                                    NoticeStyle.DROP_DOWN -> {
                                        // 1998: 下拉公告列表项
                                        getListItems().add(
                                            HomeItem(
                                                1998,
                                                noticeInfo
                                            )
                                        )
                                    }
                                    else -> {}
                                }
                            }

                            // Uses the lectureSummary field that setLectureView has just set,
                            // together with the phase read above.
                            getListItems().add(
                                HomeItem.createLectureItem(extraEntries, lectureSummary, lecturePhase)
                            )
                            // The live item is added only for a non-empty live list, and a failed
                            // live request has already become an empty list.
                            if (CollectionUtils2.isNotEmpty(liveEpisodes)) {
                                // 2001: 直播列表项
                                getListItems().add(
                                    HomeItem(
                                        2001,
                                        liveEpisodes
                                    )
                                )
                            }

                            // 上次观看的视频
                            ApiClient.getInstance()
                                .getLastWatchEpisode(kePrefix, lectureId, lectureOverview.mainEpisodeSetId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(object : BaseRspObserver<Episode>(this@SystemLectureHomeActivity) {
                                    // The adapter is still null here, so replaceItems is skipped
                                    // and the item is shown when the adapter is created from
                                    // listItems.
                                    override fun onSuccess(lastWatchEpisode: Episode) {
                                        listItems.add(HomeItem(2002, lastWatchEpisode))
                                        adapter?.replaceItems(listItems, listItems.size - 1)
                                    }

                                    override fun onFinish() {
                                        super.onFinish()
                                        // The adapter is created after the optional last-watch
                                        // item is added, so the list already holds it when
                                        // present.
                                        adapter = SystemLectureHomeAdapter(
                                            kePrefix, listItems, tracker,
                                            this@SystemLectureHomeActivity
                                        )
                                        binding.homeItemList.adapter = adapter

                                        // The core tab's count of 0 is never displayed, because
                                        // its count comes from the view model. The supplementary
                                        // tab is added only when the panel exists and has at least
                                        // one episode.
                                        val tabInfoList = mutableListOf<TabInfo>().apply {
                                            add(TabInfo("核心课程", 0))
                                            lectureOverview.episodeSetPanel?.let {
                                                if (it.episodeCount > 0) {
                                                    add(TabInfo("补充课程", it.episodeCount))
                                                }
                                            }
                                        }
                                        setupTabLayout(
                                            this@SystemLectureHomeActivity, kePrefix, lecture,
                                            tabInfoList, extraEpisode, lectureOverview
                                        )
                                        dialogManager.dismiss()
                                    }
                                })

                            // Shows the AI teacher entry once the lecture data has loaded, in
                            // addition to the call in onResume.
                            teacherEntryHelper?.showEntry(
                                kePrefix, lectureId
                            )
                        } else {
                            // A null lecture or overview is treated as a load failure: a toast
                            // appears and the screen closes. The loading dialog is not dismissed
                            // on this path.
                            ToastUtils.showShort("获取课程信息失败")
                            finish()
                        }
                    }
                }
            )
    }

    private fun setupTagFilter() {
        // Tag clicks and reset reload the tag groups with the view's current selection. Confirm
        // applies the selection to the episode tree.
        binding.tagFilterView.setListener(object : TagFilterView.TagFilterListener {
            override fun onTagClick(item: SelectableItem<TagGroup.Tag>) {
                loadTagGroups { binding.tagFilterView.selectedTagIds }
            }

            override fun onCancel() {
            }

            // 应用所选标签过滤
            override fun onConfirm() {
                // An empty selection clears the filter: the button loses its selected look and
                // tree expansion is turned off before the tree is refreshed.
                val isSelect = !CollectionUtils2.isEmpty(binding.tagFilterView.selectedTagIds)
                episodeTreeViewModel.setFilterTags(binding.tagFilterView.selectedTagIds)
                binding.filter.isSelected = isSelect

                episodeTreeAdapter.setExpandable(isSelect)
                episodeTreeViewModel.refresh()
            }

            override fun onReset() {
                loadTagGroups { binding.tagFilterView.selectedTagIds }
            }
        })
    }

    /**
     * Selected ids are joined with commas, so ["a", "b"] becomes "a,b" and an empty or null list
     * sends null. Each returned group gets an "ALL" option first. It is selected only when no tag
     * of that group is in the selection: for selection ["a"], a group holding a selects a and not
     * ALL, and a group without a selects ALL.
     */
    private fun loadTagGroups(selectedTagIdsSupplier: ValueSupplier<List<String>>) {
        val selectedTagIds =
            if (!CollectionUtils.isEmpty(selectedTagIdsSupplier.get())) StringUtils.join(selectedTagIdsSupplier.get(), ",") else null
        ApiClient.getInstance().listEpisodeSetTags(
            kePrefix,
            lectureSummary!!.mainEpisodeSetId,
            selectedTagIds
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            object : BaseRspObserver<List<TagGroup>>(this) {
                override fun onSuccess(tagGroupList: List<TagGroup>) {
                    // An empty result shows a toast and leaves the filter view as it was.
                    if (CollectionUtils.isEmpty(tagGroupList)) {
                        ToastHelper.show("标签列表为空")
                        return
                    }
                    for (tagGroup in tagGroupList) {
                        val selectableList = ArrayList<SelectableItem<TagGroup.Tag>>()
                        val tagAll = TagGroup.Tag("ALL", "全部", true)
                        val tagSelectable = SelectableItem<TagGroup.Tag>()
                        tagSelectable.setData(tagAll)
                        tagSelectable.setEnabled(tagAll.isEnabled)
                        tagSelectable.setAllOption(true)
                        selectableList.add(tagSelectable)
                        var hasSelected = false
                        if (!CollectionUtils2.isNull(tagGroup)) {
                            for (tag in tagGroup.tags) {
                                val tagSelectable2 = SelectableItem<TagGroup.Tag>()
                                tagSelectable2.setData(tag)
                                tagSelectable2.setEnabled(tag.isEnabled)
                                val isSelected = selectedTagIdsSupplier.get() != null &&
                                    selectedTagIdsSupplier.get()!!.contains(tag.id)
                                if (isSelected) {
                                    hasSelected = true
                                }
                                tagSelectable2.setSelected(isSelected)
                                selectableList.add(tagSelectable2)
                            }
                        }
                        tagSelectable.setSelected(!hasSelected)
                        tagGroup.setSelectableList(selectableList)
                    }
                    binding.tagFilterView.setData(tagGroupList)
                    binding.tagFilterView.visibility = View.VISIBLE
                }
            })
    }

    /**
     * Opening the filter loads groups with the view model's applied tags, so it shows the last
     * confirmed selection. A second tap just hides the view.
     */
    private fun toggleTagFilter() {
        if (lectureSummary == null) return
        if (binding.tagFilterView.visibility == View.VISIBLE) {
            binding.tagFilterView.visibility = View.GONE
        } else {
            loadTagGroups { episodeTreeViewModel.getFilterTags() }
        }
    }

    /**
     * Stores the result for the agreement entry's click handler. signStatus 1 shows the sign
     * dialog on the first load only, and every load updates the agreement entry and rebuilds the
     * 2000 item.
     */
    private fun loadAgreement() {
        ApiClient.getInstance().getAgreementInfo(kePrefix, lectureId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                object : BaseRspObserver<AgreementInfo>(this) {
                    override fun onSuccess(agreementInfo: AgreementInfo) {
                        this@SystemLectureHomeActivity.agreementInfo = agreementInfo

                        if (!agreementChecked) {
                            if (agreementInfo.signStatus == 1) {
                                AgreementInfoHelper.showSignDialog(
                                    activity,
                                    kePrefix,
                                    agreementInfo
                                )
                            }
                            agreementChecked = true
                        }
                        // updateAgreementEntries gets true exactly when signStatus is 1. For
                        // example, status 1 turns the red dot on and sorts the entry at 1, while
                        // any other status gives sort number 11 with no dot.
                        val agree = agreementInfo.signStatus != 1
                        updateAgreementEntries(!agree)
                        refreshExtraEntry()
                    }
                })
    }

    /**
     * Only ids above zero show the bubble. Switching to the supplementary page hides it again.
     */
    private fun showLatestEpisodeBubble(episodeId: Long) {
        if (episodeId > 0L) {
            binding.latestEpisodeBubble.root.visibility = View.VISIBLE
        }
    }

    fun showDownloadSelect() {
        downloadSelectHelper?.toggle()
    }

    /**
     * Relies on episodeListPagerAdapter, which setupTabLayout assigns.
     */
    override fun onEpisodeClick(episodeId: Long) {
        episodeListPagerAdapter.loadFirstEpisode(episodeId)
    }

    private val isFinishingOrDestroyed: Boolean
        get() = isFinishing || isDestroyed

    /**
     * Returns the live backing list, not a copy, so items added through it appear when the adapter
     * is built.
     */
    fun getListItems(): MutableList<HomeItem> {
        return listItems
    }

    /**
     * Title and episode count for one pager tab. The count is used only for tabs other than the
     * core one.
     */
    class TabInfo(val tabName: String, val episodeCount: Int)
}
