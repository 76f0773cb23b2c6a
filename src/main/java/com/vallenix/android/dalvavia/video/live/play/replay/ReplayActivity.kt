/*
 * Plays back a live class that has ended. startLiveSession loads the episode and its recording
 * ticket, then onEpisodeLoaded creates the ReplayEngine, builds the bars, player, chat, questions
 * and function list around it, and asks the player presenter to enter the room. The engine,
 * presenter, view and bars are lateinit fields shared by every init step. Those steps must
 * therefore run after onEpisodeLoaded and in the order initGestures calls them. Whether the bars
 * are shown is tracked in pageVisible, which toggleBar reads.
 */
package com.vallenix.android.dalvavia.video.live.play.replay

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.dalvavia.base.points.PointEventManager
import com.vallenix.android.dalvavia.base.points.PointsEvent
import com.vallenix.android.dalvavia.video.common.components.chat.ChatComponent
import com.vallenix.android.dalvavia.video.live.R
import com.vallenix.android.dalvavia.video.live.base.BaseNormalActivity
import com.vallenix.android.dalvavia.video.live.play.components.classroom.exercise.FunctionListComponent
import com.vallenix.android.mediaplayer.video.common.GestureProcessor
import com.vallenix.android.module.video.common.components.bar.BarViewConstants
import com.vallenix.android.module.video.common.components.classroom.functionlist.mark.MarkViewModel
import com.vallenix.android.module.video.common.components.quickask.QuickAskApi
import com.vallenix.android.module.video.common.components.quickask.QuickAskBindAllAction
import com.vallenix.android.module.video.common.components.quickask.QuickAskBindObserver
import com.vallenix.android.module.video.common.components.quickask.QuickAskHelper
import com.vallenix.android.module.video.live.common.components.chat.msg.MessagePresenter
import com.vallenix.android.module.video.live.common.components.question.ReplayQuestionComponent
import com.vallenix.android.module.video.live.common.components.question.ReplayQuestionPresenter
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.truman.common.data.Ticket
import com.vallenix.android.truman.engine.CallbackListener
import com.vallenix.android.truman.engine.ReplayEngine
import unnamed.FunctionItem
import unnamed.LiveObservables
import unnamed.MarkSignHelper
import unnamed.MiddleBar
import unnamed.OrientationUtils
import unnamed.PrivateChatStrategy
import unnamed.Router
import unnamed.ScreenshotHelper
import unnamed.ServiceCreator
import unnamed.StatisticsLogger
import unnamed.StringUtils
import unnamed.TopBar
import unnamed.UserInfoPresenter
import unnamed.ValueProvider
import unnamed.VideoLogger
import unnamed.ViewBitmapUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * The replay of a live class that has ended: the episode (unless the route hands it over) and the
 * ticket into its recording are loaded, and the recording plays on the replay engine under the
 * page's bars. The bottom bar plays, pauses and seeks it; the function list lists the class's marks
 * and exercises (a mark seeks to its time).
 */
@Route(value = ["/webrtc/offline/{kePrefix}/episode/{episodeId}"])
class ReplayActivity : BaseNormalActivity() {

    /**
     * Filled from the route path. Other components can read it, but only this class can set it.
     */
    @PathVariable
    var kePrefix: String = ""
        private set

    /**
     * Also used in the load log, including when the route hands over the whole episode.
     */
    @PathVariable
    private var episodeId: Long = 0

    @RequestParam
    private var bizId: String = ""

    @RequestParam
    private var bizType: Int = 0

    @RequestParam
    private var from: String = ""

    /** Optional in the route: without it the episode is loaded by episodeId, bizId and bizType. */
    @RequestParam
    protected lateinit var episode: Episode

    /**
     * Created only in onEpisodeLoaded. Reading it, or any other lateinit field here, before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var replayEngine: ReplayEngine

    lateinit var playerPresenter: ReplayPlayerPresenter

    lateinit var replayPlayerView: ReplayPlayerView

    lateinit var topBar: TopBar
    lateinit var bottomBar: ReplayBottomBar
    lateinit var middleBar: MiddleBar

    override fun getPageName(): String = "lecture.replay"

    override fun getBizCategory(): Int = 21

    override fun getVideoSource(): Int = 2

    /**
     * Worked out again from the current orientation on each call, so the value follows rotation.
     */
    override fun getPlayScene(): Int = if (OrientationUtils.isPortrait(orientation)) 12 else 11

    override fun startLiveSession() {
        // Loading stays visible until onFailed or onSuccess hides it.
        showLoading(false)
        // episode is initialized at this point only when the route supplied it; otherwise the
        // episode is loaded by its ids.
        val observable: Observable<Map<String, Any>> = if (this::episode.isInitialized) {
            LiveObservables.createReplayObservable(kePrefix, episode)
        } else {
            LiveObservables.createReplayObservable(kePrefix, episodeId, bizId, bizType)
        }
        // Both callbacks share these log params. from is added only when it is non-empty.
        val logParams = HashMap<String, String>()
        logParams["play_type"] = "replay"
        logParams["episode_id"] = episodeId.toString()
        if (!StringUtils.isEmpty(from)) {
            logParams["from"] = from
        }
        observable.subscribe(object : BaseObserver<Map<String, Any>>() {
            override fun onFailed(code: Int, error: Throwable) {
                hideLoading()
                // An error that BaseObserver has already handled shows nothing here. Otherwise its
                // message is shown, and an empty message falls back to the string resource.
                if (!BaseObserver.isHandled(code, error)) {
                    var msg = BaseObserver.getErrorMessage(code, error)
                    if (StringUtils.isEmpty(msg)) {
                        msg = resources.getString(R.string.enter_room_load_data_failed)
                    }
                    this@ReplayActivity.showError(msg)
                }
                // The failure is logged in every case, with an empty error_message when the
                // throwable has no message.
                logParams["error_message"] = error.message ?: ""
                VideoLogger.logLoadDataFailed(logParams)
            }

            public override fun onSuccess(map: Map<String, Any>) {
                hideLoading()
                // The map is keyed by the simple class names of Episode and Ticket. If either
                // entry is missing, the cast to a non-null type throws.
                onEpisodeLoaded(map[Episode::class.java.simpleName] as Episode, map[Ticket::class.java.simpleName] as Ticket)
                VideoLogger.logLoadDataSuccess(logParams)
            }
        })
    }

    /**
     * The engine must exist before initGestures, because every init step receives replayEngine.
     * enterRoom comes last because playerPresenter is only created inside initGestures.
     */
    fun onEpisodeLoaded(episode: Episode, ticket: Ticket) {
        this.episode = episode
        this.ticket = ticket
        replayEngine = ReplayEngine()
        initGestures()
        applyOrientation(orientation)
        StatisticsLogger.logPageEnter(episode, kePrefix, bizType, bizId, false, intent)
        playerPresenter.enterRoom(ticket)
    }

    /**
     * Builds the page once the engine exists: the bars first, since the rest adds its buttons to
     * them, then the player and chat, whose state the function list and screenshot read.
     */
    override fun initGestures() {
        super.initGestures()
        initTopBar()
        initMiddleBar()
        initBottomBar()
        // A single tap shows or hides the bars through toggleBar.
        gestureProcessor.addListener(object : GestureProcessor.Listener {
            override fun onSingleTap(): Boolean {
                toggleBar()
                return true
            }
        })
        topBar.setTitle(episode.title)

        // Must run before initFunctionList, setupScreenshot and initQuickAsk, because they read
        // playerPresenter and replayPlayerView.
        initPlayerAndChat()
        initQuestion()
        initComplainButton()
        initFunctionList()
        setupScreenshot()
        initQuickAsk()
    }

    fun initTopBar() {
        topBar = TopBar(binding.topBarContainer)
        // The top bar's back button goes through onBackPressed, so outside portrait it toggles
        // full screen instead of leaving the page.
        topBar.setOnBackClickListener { onBackPressed() }
        playerList.add(topBar)
    }

    fun initMiddleBar() {
        middleBar = MiddleBar(binding.middleBarContainer)
        playerList.add(middleBar)
    }

    fun initBottomBar() {
        bottomBar = ReplayBottomBar(binding.bottomBarContainer, object : ReplayBottomBar.Callback {
            override fun onPlayClick() {
                playerPresenter.togglePlayback()
            }

            override fun onSeekTo(seconds: Int) {
                // The bar reports whole seconds and the presenter takes milliseconds. For example,
                // 90 becomes 90000.
                playerPresenter.seekTo(seconds * 1000L)
            }

            override fun onTurnPage(step: Int) {
                playerPresenter.turnPage(step)
            }
        })
        // A replay points event shows both bars and the payload in the bottom bar's point view.
        PointEventManager(this, listOf(PointsEvent.EPISODE_OFFLINE), { payload ->
            topBar.show()
            bottomBar.show()
            bottomBar.binding.pointView.showPoints(false, payload)
        })
        playerList.add(bottomBar)
    }

    fun initPlayerAndChat() {
        replayPlayerView = ReplayPlayerView(this, binding.videoArea, playPageInfoSupplier)
        // Forwards the presenter's page, progress and playing state to bottomBar. This works
        // because initBottomBar runs before initPlayerAndChat.
        playerPresenter = ReplayPlayerPresenter(this, kePrefix, episode, replayEngine, this, replayPlayerView,
            object : ReplayPlayerPresenter.ProgressListener {
                override fun onPageChanged(page: Int, pageCount: Int) = bottomBar.setPage(page, pageCount)

                override fun onProgressChanged(position: Long, duration: Long) = bottomBar.setProgress(position, duration)

                override fun onPlayingChanged(playing: Boolean) = bottomBar.setPlaying(playing)
            })
        // The mic's stage timer runs only while the recording plays.
        val micPresenter = ReplayMicPresenter(this, replayEngine, this, replayPlayerView, episode, getVideoSource(),
            ValueProvider { replayEngine.isPlaying })
        replayPlayerView.setMicPresenter(micPresenter)
        playerList.add(replayPlayerView)

        val messagePresenter = MessagePresenter(activity, replayEngine)
        playerList.add(ChatComponent(kePrefix, episode, replayEngine, playPageInfoSupplier, this, messagePresenter,
            micPresenter, binding.landRightArea, binding.portBottomArea,
            UserInfoPresenter(this, messagePresenter, episode, playPageInfoSupplier),
            PrivateChatStrategy(this, playPageInfoSupplier)))
    }

    /** The class's questions as the recording replays them: the options show, and choosing closes them. */
    fun initQuestion() {
        // The question container starts hidden and is pinned to the bottom of the root container.
        val container = LinearLayout(this).also { it.visibility = View.GONE }
        binding.rootContainer.addView(container, ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).also { it.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID })
        val component = ReplayQuestionComponent().also {
            it.activity = this
            it.container = container
        }
        lifecycle.addObserver(component)
        val presenter = ReplayQuestionPresenter().also {
            it.owner = this
            it.engine = replayEngine
        }
        // Options close either when the user chooses one or when the recording reaches the
        // question's end.
        presenter.callbackListener = object : CallbackListener {
            override fun onQuestionStart(questionId: Int, optionCount: Int, multiple: Boolean) {
                component.showOptions(optionCount, multiple) { component.hideOptions() }
            }

            override fun onQuestionEnd(questionId: Int) {
                component.hideOptions()
            }
        }
        // The listener is registered with the engine directly as well as through the presenter's
        // lifecycle observer.
        replayEngine.addCallbackListener(presenter.callbackListener)
        lifecycle.addObserver(presenter)
    }

    fun initComplainButton() {
        val button = BarViewConstants.factory.createIcon(activity, R.drawable.top_bar_complain_ic)
        button.setOnClickListener {
            // Fills type 1 and the episode's id. For example, id 42 gives
            // /ke/complain/video?type=1&id=42.
            Router.getInstance().open(activity, String.format("/ke/complain/video?type=%s&id=%s", 1, episode.id), 601, 0)
            StatisticsLogger.logEvent(episode, "fb_course_live_click", "report", playPageInfoSupplier)
        }
        topBar.addItem(FunctionItem(2, button, false, true, BarViewConstants.factory.ICON_SIZE, BarViewConstants.factory.ICON_SIZE))
    }

    fun initFunctionList() {
        // ViewModelProvider scopes the model to the activity, so the same MarkViewModel is
        // returned across configuration changes.
        val markViewModel = ViewModelProvider(activity, MarkViewModel.Factory(kePrefix, episode.id, bizId, bizType))
            .get(MarkViewModel::class.java)
        // A mark's picture seeks the replay to the mark's time.
        val functionListComponent = FunctionListComponent(activity, playPageInfoSupplier, kePrefix, episode,
            binding.functionList, null, { time -> playerPresenter.seekTo(time ?: 0L) }, null, null)

        val markButton = BarViewConstants.factory.createIcon(activity, R.drawable.top_bar_mark_ic)
        markButton.setOnClickListener {
            // The bars are hidden first so they do not cover the function list.
            hideBar()
            functionListComponent.show()
            StatisticsLogger.logEvent(episode, "fb_course_live_click", "live.record", playPageInfoSupplier)
        }
        topBar.addItem(FunctionItem(6, markButton, true, false, BarViewConstants.factory.ICON_SIZE, BarViewConstants.factory.ICON_SIZE))

        val liveConfig = episode.liveConfig
        // The exercise button is added only when liveConfig exists and reports exercise support.
        if (liveConfig != null && liveConfig.isSupportExercise) {
            val exerciseButton = BarViewConstants.factory.createIcon(activity, R.drawable.top_bar_exercise_ic)
            exerciseButton.setOnClickListener {
                hideBar()
                functionListComponent.show(1)
            }
            topBar.addItem(FunctionItem(2, exerciseButton, true, false, BarViewConstants.factory.ICON_SIZE, BarViewConstants.factory.ICON_SIZE))
        }

        // The lambdas read the page, position and keynote snapshot when the middle bar uses them,
        // not now.
        MarkSignHelper.bindMiddleBar(
            activity, middleBar,
            { replayPlayerView.currentPage },
            { playerPresenter.position },
            { ViewBitmapUtils.capture(replayPlayerView.keynoteRoot) },
            markViewModel, episode, playPageInfoSupplier
        )
    }

    fun setupScreenshot() {
        // Uses the same pattern as the mark helper: page and position are read when a screenshot
        // is taken, and hideBar clears the bars for it.
        ScreenshotHelper(kePrefix, this, binding.rootContainer, episode, playPageInfoSupplier)
            .attach(middleBar, { replayPlayerView.currentPage }, { playerPresenter.position }, { hideBar() })
    }

    /** The bottom bar's quick-ask entry, for a course that is one of the user's prime lectures. */
    fun initQuickAsk() {
        val entry = bottomBar.binding.quickAskEntry
        val helper = QuickAskHelper(this, episode, kePrefix, playPageInfoSupplier, entry.root)
        val action = QuickAskBindAllAction({ hideBar() }, helper, binding.rootContainer,
            { replayPlayerView.currentPage }, { playerPresenter.position })
        entry.entryContainer.setOnClickListener { action() }
        playerList.add(helper)
        // The server check runs on the IO scheduler. Its answer is handled on the main thread by
        // QuickAskBindObserver for this helper.
        ServiceCreator.create(QuickAskApi.keApiBaseUrl, QuickAskApi::class.java)
            .isUserPrimeLecture(kePrefix)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(QuickAskBindObserver(helper))
    }

    fun hideBar() {
        // An expanded middle bar only collapses on this call. The bars stay shown and pageVisible
        // stays true, so a second call is needed to hide them.
        if (middleBar.isExpanded()) {
            middleBar.collapse()
            return
        }
        // Cancels any pending auto-hide so it cannot fire after the bars are already hidden.
        disposeTimer()
        topBar.hide()
        bottomBar.hide()
        middleBar.hide()
        pageVisible = false
    }

    fun showBar() {
        // Clears the previous timer so only one auto-hide is ever pending. When it fires with the
        // middle bar expanded, it only collapses that bar.
        disposeTimer()
        // Hide the bars again after five seconds
        disposable = Observable.timer(5000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { hideBar() }
        topBar.show()
        bottomBar.show()
        middleBar.show()
        pageVisible = true
    }

    fun toggleBar() {
        // Decides from pageVisible, which only hideBar and showBar change.
        if (pageVisible) {
            hideBar()
            return
        }
        showBar()
    }

    override fun onEnterRoomSuccess() {
        hideLoading()
        // The bars appear once the room is entered and then follow the auto-hide timer.
        showBar()
    }

    override fun onEnterRoomFailed() {
        hideLoading()
        showError("进入教室失败，请稍后重试")
    }

    override fun onLoading() {
        showLoading(false)
    }

    /** A recording has no live end: it stops where the class ended. */
    override fun renderClassEnd() = Unit

    override fun setFullScreenOnly(fullScreenOnly: Boolean) {
        // Stores the lock and passes the new state on to the player view.
        fullScreenLocked = fullScreenOnly
        replayPlayerView.onFullScreenChanged(fullScreenOnly)
    }

    /**
     * Depends on mediaReady, which is set elsewhere.
     */
    override fun isReady(): Boolean = mediaReady

    override fun onBackPressed() {
        // Outside portrait, back toggles full screen instead of leaving.
        if (!OrientationUtils.isPortrait(orientation)) {
            toggleFullScreen()
            return
        }
        // In portrait, back leaves the page as usual.
        super.onBackPressed()
    }
}
