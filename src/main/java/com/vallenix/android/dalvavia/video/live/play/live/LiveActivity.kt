/*
 * Hosts a live classroom page: it loads the episode and a ticket, creates a LiveEngine for the
 * episode type, then builds the bars, player, chat, questions, QR code and exercises and enters
 * the room. Control runs from startLiveSession to onEpisodeLoaded, then through the createEngine
 * callback into initGestures, addEngineCallbacks and startPlayback, and every init step needs
 * liveEngine already set. Most parts are also added to playerList. The top, middle and bottom bars
 * are shown and hidden together through showBar, hideBar and toggleBar, with a timed auto-hide.
 * Engine callbacks drive room switching, QR popups and questions, while fullScreenLocked steers
 * both the video icon and which speaker's media the player presenter filters.
 */
package com.vallenix.android.dalvavia.video.live.play.live

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.app.ui.dialog.AlertDialog
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.common.AppRuntime
import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.mediaplayer.video.common.GestureProcessor
import com.vallenix.android.module.video.common.components.bar.BarViewConstants
import com.vallenix.android.module.video.common.components.classroom.functionlist.mark.MarkViewModel
import com.vallenix.android.module.video.live.common.components.chat.mic.scramblemic.ScrambleMicHelper
import com.vallenix.android.module.video.live.common.components.chat.msg.MessagePresenter
import com.vallenix.android.module.video.live.common.components.player.PlayerPresenter
import com.vallenix.android.module.video.live.common.components.qrcode.QRCodeComponent
import com.vallenix.android.module.video.live.common.components.question.LiveQuestionPresenter
import com.vallenix.android.module.video.live.common.components.question.QuestionComponent
import com.vallenix.android.module.video.live.common.components.qrcode.QRCodeInfo
import com.vallenix.android.module.video.live.common.components.qrcode.QRCodeRoomEventObserver
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.truman.common.data.BizAttr
import com.vallenix.android.truman.common.data.Ticket
import com.vallenix.android.truman.engine.CallbackListener
import com.vallenix.android.truman.engine.LiveEngine
import com.vallenix.android.dalvavia.base.points.PointEventManager
import com.vallenix.android.dalvavia.base.points.PointsEvent
import com.vallenix.android.dalvavia.video.common.VideoModule
import com.vallenix.android.dalvavia.video.common.components.chat.ChatComponent
import com.vallenix.android.dalvavia.video.common.dalvavia.DalvaviaPointView
import com.vallenix.android.dalvavia.video.live.R
import com.vallenix.android.dalvavia.video.live.base.BaseNormalActivity
import com.vallenix.android.dalvavia.video.live.play.components.classroom.exercise.ClassroomExercisePresenter
import com.vallenix.android.dalvavia.video.live.play.components.classroom.exercise.FunctionListComponent
import unnamed.AppLogger
import unnamed.BitmapConsumer
import unnamed.BitmapGetter
import unnamed.LiveBottomBar as BottomBar
import unnamed.BrightnessConfig
import unnamed.EngineManager
import unnamed.EpisodeUtils
import unnamed.FunctionItem
import unnamed.JsonUtils
import unnamed.LiveObservables
import unnamed.MarkSignHelper
import unnamed.MediaConfigRegistry
import unnamed.MiddleBar
import unnamed.MoreMenuView
import unnamed.OrientationUtils
import unnamed.PipEventReporter
import unnamed.PrivateChatStrategy
import unnamed.RouteRequest
import unnamed.Router
import unnamed.ScreenshotHelper
import unnamed.StatisticsLogger
import unnamed.StringUtils
import unnamed.TeacherRouter
import unnamed.TopBar
import unnamed.UserInfoPresenter
import unnamed.VideoLogger
import unnamed.VideoModeHelper
import unnamed.VideoPipDialog
import unnamed.ViewBitmapUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * kePrefix and episodeId come from this route's path; bizId, bizType, from and episode come from
 * request parameters.
 */
@Route(value = ["/webrtc/live/{kePrefix}/episode/{episodeId}"])
class LiveActivity : BaseNormalActivity() {

    @PathVariable
    var kePrefix: String = ""
        private set

    @PathVariable
    private var episodeId: Long = 0

    @RequestParam
    private var bizId: String = ""

    @RequestParam
    private var bizType: Int = 0

    @RequestParam
    private var from: String = ""

    /**
     * May be absent from the request; startLiveSession checks isInitialized and otherwise loads by
     * episodeId, bizId and bizType, and onEpisodeLoaded then overwrites it with the loaded
     * episode.
     */
    @RequestParam
    protected lateinit var episode: Episode

    /**
     * Assigned in the createEngine callback before initGestures runs; reading it any earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var liveEngine: LiveEngine

    /**
     * Created in initPlayerAndChat; startPlayback enters the room through it with the loaded
     * ticket.
     */
    lateinit var playerPresenter: LivePlayerPresenter

    lateinit var livePlayerView: LivePlayerView


    lateinit var chatComponent: ChatComponent


    lateinit var topBar: TopBar
    lateinit var bottomBar: BottomBar
    lateinit var middleBar: MiddleBar

    /**
     * Assigned only in initExercisePresenter, and only when
     * EpisodeUtils.isExerciseEnabled(episode) is true.
     */
    lateinit var classroomExercisePresenter: ClassroomExercisePresenter

    /**
     * Stays null until initMoreMenu runs; videoOnView below stays null when initLiveTypeButton
     * skips the button, and setFullScreenOnly then skips the icon update.
     */
    private var moreMenuPresenter: MoreMenuView? = null
    private var videoOnView: ImageView? = null

    /**
     * Holds the PiP dialog that carries the detached keynote container; set in onEnterPip and
     * cleared in onExitPip.
     */
    private var loadingDialog2: VideoPipDialog? = null

    override fun getPageName(): String = "lecture.live"
    var pageSource: String = ""
        private set

    /**
     * Needs topBar and a loaded episode, so it runs after initViews inside initGestures.
     */
    fun setTopBarTitle() {
        topBar.setTitle(episode.title)
    }


    /**
     * Broadcasts the "video.count" action, then shows a dialog that cannot be cancelled;
     * dismissing it opens the teacher page when reportEnabled is set and then finishes the
     * activity.
     */
    override fun renderClassEnd() {
        AppRuntime.getInstance().sendBroadcastAction("video.count")
        val dialog = AlertDialog.Builder(this)
            .dialogManager(dialogManager)
            .title("课程已结束")
            .positiveButton(R.string.ok)
            .negativeButton("")
            .cancelable(false)
            .listener(object : AlertDialog.Listener {

                public override fun onDismiss() {
                    if (reportEnabled) {
                        TeacherRouter.open(activity, episode, "play_page_live", pageSource)
                    }
                    // finish runs 300 ms later through the root container's message queue, after
                    // the dismiss handler has returned.
                    binding.rootContainer.postDelayed({
                        finish()
                    }, 300L)
                }
            }).build()
        VideoModule.showCustomStyleAlertDialog(dialog)
    }

    override fun onEnterRoomFailed() {
        hideLoading()
        showError("进入教室失败，请稍后重试")
    }

    /**
     * Wires the marking and function list: a MarkViewModel scoped to this activity, a BitmapGetter
     * over the player's keynote manager, and top-bar buttons that open the list.
     */
    fun initFunctionList() {
        val videoFuncViewModel = MarkViewModel.Factory(kePrefix, episodeId, bizId, bizType)
        val markVideoViewModel = ViewModelProvider(activity, videoFuncViewModel)
            .get(MarkViewModel::class.java)
        // Supplies slide bitmaps to FunctionListComponent by reading livePlayerView.keynoteManager
        // at call time; while it is null, recycle does nothing and getBitmap logs a warning and
        // never calls the observer.
        val bitmapGetter = object : BitmapGetter {

            public override fun recycle(bitmap: Bitmap) {
                if (livePlayerView.keynoteManager == null) {
                    return
                }
                livePlayerView.keynoteManager?.drawBitmap(bitmap)
            }

            public override fun getBitmap(SlidePageInfoList: Int, isSave: Boolean, observer: BaseObserver<Bitmap>) {
                if (livePlayerView.keynoteManager == null) {
                    AppLogger.logger.warn(VideoLogger.marker,
                        String.format("%s keynoteManager is null", LiveActivity::class.java.name))
                    return
                }
                livePlayerView.keynoteManager?.loadBitmap(SlidePageInfoList, isSave, observer)
            }

            // Read from the player view on each call, not cached.
            public override fun getPageCount(): Int {
                return livePlayerView.keynoteCount
            }
        }
        val functionListComponent = FunctionListComponent(
            activity,
            playPageInfoSupplier,
            kePrefix,
            episode,
            binding.functionList,
            bitmapGetter,
            null,
            null,
            null
        )

        val markButton = BarViewConstants
            .factory.createIcon(activity, R.drawable.top_bar_mark_ic)
            .also {
                it.setOnClickListener {
                    // Clicks are ignored when OrientationUtils.checkOrientation rejects the
                    // current orientation.
                    if (!OrientationUtils.checkOrientation(resources)) {
                        return@setOnClickListener
                    }

                    // Bars are hidden before the list shows; if the middle bar is expanded,
                    // hideBar only collapses it.
                    hideBar()
                    functionListComponent.show()
                    StatisticsLogger.logEvent(episode, "fb_course_live_click", "live.record", playPageInfoSupplier)
                }
            }
        val item = FunctionItem(6, markButton, true, false, BarViewConstants.factory.ICON_SIZE, BarViewConstants.factory.ICON_SIZE)
        topBar.addItem(item)

        val liveConfig = episode.liveConfig
        // The exercise button exists only when the episode's liveConfig is non-null and supports
        // exercise.
        if (liveConfig != null && liveConfig.isSupportExercise) {
            val exerciseButtonView = BarViewConstants
                .factory.createIcon(activity, R.drawable.top_bar_exercise_ic)
                .also {
                    it.setOnClickListener {

                        if (!OrientationUtils.checkOrientation(resources)) {
                            return@setOnClickListener
                        }

                        hideBar()
                        functionListComponent.show(1)
                    }
                }
            val exerciseItem = FunctionItem(
                2, exerciseButtonView, true, false,
                BarViewConstants.factory.ICON_SIZE, BarViewConstants.factory.ICON_SIZE
            )
            topBar.addItem(exerciseItem)
        }


        // The three lambdas are evaluated whenever MarkSignHelper calls them, so page, elapsed
        // time and the keynote capture reflect that moment, not setup time.
        MarkSignHelper.bindMiddleBar(
            activity, middleBar,
            { livePlayerView.currentPage },
            { playerPresenter.elapsedClassTime },
            { ViewBitmapUtils.capture(livePlayerView.keynoteRoot) },
            markVideoViewModel, episode, playPageInfoSupplier
        )
    }

    /**
     * Adds a top-bar icon that opens the complaint route for this episode with request code 601;
     * the more menu's report action opens the same route.
     */
    fun initComplainButton() {
        val button = BarViewConstants
            .factory.createIcon(activity, R.drawable.top_bar_complain_ic)
            .also {
                it.setOnClickListener {
                    Router.getInstance().open(activity, String.format("/ke/complain/video?type=%s&id=%s",
                        1, episode.id), 601, 0)
                    StatisticsLogger.logEvent(episode, "fb_course_live_click", "report", playPageInfoSupplier)
                }
            }

        val item = FunctionItem(2, button, false, true, BarViewConstants.factory.ICON_SIZE, BarViewConstants.factory.ICON_SIZE)
        topBar.addItem(item)
    }
    var reportEnabled = false
        private set
    /**
     * Moves the keynote container out of the player into a PiP dialog only when the player view
     * exists; the PiP enter event is reported either way.
     */
    override fun onEnterPip() {
        super.onEnterPip()
        if (this::livePlayerView.isInitialized) {
            val keynoteContainer = livePlayerView.detachKeynoteContainer()
            loadingDialog2 = VideoPipDialog(this, dialogManager, null,
                keynoteContainer, false).also { it.show() }
        }
        PipEventReporter.onEnter(getVideoSource(), episodeId)
    }

    override fun onExitPip() {
        super.onExitPip()
        // The dialog is dismissed and cleared before the container is restored to the player view.
        // Without a dialog the container was never moved out.
        loadingDialog2?.let {
            it.dismiss()
            loadingDialog2 = null
            livePlayerView.restoreKeynoteContainer()
        }
        PipEventReporter.onExit(getVideoSource(), episodeId)
    }

    /**
     * Adds a bottom-bar button that toggles the landscape right area and the video's full-screen
     * mode together.
     */
    fun initFullscreenButton() {
        val expandButton = BarViewConstants
            .factory.createIcon(activity, R.drawable.video_land_right_area_expand)
        expandButton.setOnClickListener { v ->
            controlsVisible = OrientationUtils.isVisible(binding.landRightArea)
            binding.landRightArea.visibility = if (controlsVisible) View.GONE else View.VISIBLE

            if (livePlayerView != null) {
                livePlayerView.setVideoFullScreen(controlsVisible)
            }
            BarViewConstants.factory.setLandAreaIcon(expandButton, controlsVisible)
            StatisticsLogger.logEvent(episode, "fb_course_live_click", "fullscreen", playPageInfoSupplier)
        }

        bottomBar.addItem(
            FunctionItem(
                100,
                expandButton, true, false,
                BarViewConstants.BUTTON_MARGIN,
                BarViewConstants.PADDING
            )
        )
    }

    /**
     * Creates the exercise presenter only when exercise is enabled, passing the live engine and
     * whether the page is portrait at creation time.
     */
    fun initExercisePresenter(episode: Episode, topBarExternalFuncContainer: ViewGroup) {
        if (EpisodeUtils.isExerciseEnabled(episode)) {
            classroomExercisePresenter = ClassroomExercisePresenter(activity, liveEngine, episodeId, bizId, bizType, true,
                topBarExternalFuncContainer, OrientationUtils.isPortrait(orientation))
            playerList.add(classroomExercisePresenter)
        }
    }

    /**
     * Adds the video on/off button only when the episode's video is not hidden and mic is enabled.
     */
    fun initLiveTypeButton() {
        if (EpisodeUtils.isVideoHidden(episode)) {
            return
        }
        if (!EpisodeUtils.isMicEnabled(episode)) {
            return
        }
        videoOnView = BarViewConstants
            .factory.createIcon(activity, R.drawable.video_bottom_bar_video_on)
            .also {
                it.setOnClickListener { v ->
                    mediaReady = true
                    setFullScreenOnly(!fullScreenLocked)
                    StatisticsLogger.logEvent(episode, "fb_course_live_click", "change.livetype", playPageInfoSupplier)
                }
            }

        bottomBar.addItem(
            FunctionItem(
                102,
                videoOnView!!, true, false,
                BarViewConstants.BUTTON_MARGIN,
                BarViewConstants.PADDING
            )
        )
    }

    override fun getBizCategory(): Int {
        return 21
    }

    override fun getVideoSource(): Int {
        return 1
    }

    /**
     * The scene value depends only on the orientation at the time of the call.
     */
    override fun getPlayScene(): Int = if (OrientationUtils.isPortrait(orientation)) 12 else 11


    /**
     * Needs ticket and playerPresenter, so it runs last in the engine callback.
     */
    fun startPlayback() {
        playerPresenter.enterRoom(ticket, null)
    }


    /**
     * Bars come first because the title, top-bar items, screenshot and toggles all use them; the
     * player and chat follow, since the function list, screenshot and full-screen logic read
     * livePlayerView and playerPresenter.
     */
    override fun initGestures() {
        super.initGestures()

        initViews()

        setTopBarTitle()

        initPlayerAndChat()
        initQRCode()
        initQuestion()

        // The exercise presenter renders into the top bar's external function container.
        val bottomFixedExternal = topBar.externalFuncContainer

        initExercisePresenter(episode, bottomFixedExternal)

        // VideoModeHelper reads fullScreenLocked through the lambda each time and can force
        // full-screen-only mode; the instance is not stored here.
        VideoModeHelper(this, dialogManager, liveEngine, { fullScreenLocked }, { setFullScreenOnly(true) })

        initMoreMenu()
        initComplainButton()
        initFunctionList()
        initMiddleBarToggle()
        setupScreenshot()
        initFullscreenButton()
        initLiveTypeButton()
    }

    /**
     * Loading ends and the bars show, which also starts their auto-hide timer.
     */
    public override fun onEnterRoomSuccess() {
        hideLoading()
        showBar()
    }

    /**
     * Tapping the lock-screen cover toggles the middle bar container between VISIBLE and GONE.
     */
    fun initMiddleBarToggle() {
        if (middleBar == null) {
            return
        }
        binding.lockScreenCover.setOnClickListener {
            if (binding.middleBarContainer.visibility == View.VISIBLE) {
                binding.middleBarContainer.visibility = View.GONE
                return@setOnClickListener
            }
            binding.middleBarContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Sets up topBar, middleBar and bottomBar before the single-tap listener that toggles them.
     */
    fun initViews() {
        initTopBar()
        initMiddleBar()
        initBottomBar()
        initGestures2()
    }

    fun initBottomBar() {
        bottomBar = createBottomBar(binding.bottomBarContainer)
        // For EPISODE_LIVE point events both bars show without starting the auto-hide timer, and
        // the bottom container's point view, when present, shows the payload.
        PointEventManager(this, listOf(PointsEvent.EPISODE_LIVE), { payload ->
            topBar.show()
            bottomBar.show()

            binding.bottomBarContainer.findViewById<DalvaviaPointView>(R.id.point_view)?.let {
                it.showPoints(false, payload)
            }
        })
        this.playerList.add(bottomBar)
    }

    fun initMiddleBar() {
        middleBar = createMiddleBar(binding.middleBarContainer)
        playerList.add(middleBar)
    }

    /**
     * Back clicks go through onBackPressed, so they get the same landscape and confirmation
     * handling as the system back key.
     */
    fun initTopBar() {
        val topBar = createTopBar(binding.topBarContainer)
            .also {
                this.topBar = it
                it.setOnBackClickListener {
                    onBackPressed()

                    StatisticsLogger.logEvent(episode, "fb_course_live_click", "live.back", playPageInfoSupplier)
                }
            }
        playerList.add(topBar)
    }

    fun createTopBar(topBarContainer: ViewGroup) =
        TopBar(topBarContainer)

    fun createBottomBar(bottomBarContainer: ViewGroup): BottomBar {
        return BottomBar(bottomBarContainer)
    }

    fun createMiddleBar(middleBarContainer: ViewGroup): MiddleBar {
        return MiddleBar(middleBarContainer)
    }

    /**
     * Registers the main-switch handler, then applies the current orientation and logs page entry
     * and page show.
     */
    fun addEngineCallbacks() {
        liveEngine.addCallbackListener(object : CallbackListener {
            // When the room switches to another live id, the same route opens for that id with the
            // current episode's bizType and bizId and no transition animation; SwitchRouteCallback
            // finishes this activity on success.
            public override fun onSwitchMain(liveId: Long) {
                super.onSwitchMain(liveId)
                val request = RouteRequest.Builder()
                    .url("/webrtc/live/" + kePrefix + "/episode/" + liveId)
                    .param("bizType", episode.bizType)
                    .param("bizId", episode.bizId)
                    .anim(-1, -1)
                    .build()
                Router.getInstance().open(this@LiveActivity, request, SwitchRouteCallback(this@LiveActivity))
            }
        })
        applyOrientation(orientation)

        StatisticsLogger.logPageEnter(episode, kePrefix, bizType, bizId, true, intent)
        StatisticsLogger.logEvent(episode, "fb_course_livepage_show", null, playPageInfoSupplier)
    }

    /**
     * Creates the more menu, whose brightness, volume and report actions go to the shared
     * presenters, plus a top-bar button that opens it.
     */
    fun initMoreMenu() {
        moreMenuPresenter = MoreMenuView(binding.moreMenuContainer, object : MoreMenuView.Callback {

            override public fun onBrightnessChanged(brightness: Int) {
                brightnessPresenter.setBrightness(brightness, true, true)
            }

            override public fun onReportClick() {
                Router.getInstance().open(activity, String.format("/ke/complain/video?type=%s&id=%s", 1, episode.id), 601, 0)
                StatisticsLogger.logEvent(episode, "fb_course_live_click", "report", playPageInfoSupplier)
            }

            override public fun onVolumeChanged(volume: Int) {
                volumePresenter.setVolume(volume, 0)
            }
        }).apply { playerList.add(this) }

        val button = BarViewConstants
            .factory.createIcon(activity, R.drawable.top_bar_menu_more_ic)
            .also {
                it.setOnClickListener { v ->
                    if (moreMenuPresenter == null) {
                        return@setOnClickListener
                    }
                    hideBar()

                    // The current volume range and brightness are pushed into the menu before each
                    // show, so it reflects changes made elsewhere.
                    moreMenuPresenter?.setVolume(
                        volumePresenter.currentVolume,
                        volumePresenter.maxVolume,
                        volumePresenter.minVolume
                    )
                    moreMenuPresenter?.setBrightness(
                        brightnessPresenter.getBrightness(), BrightnessConfig.MAX
                    )
                    moreMenuPresenter?.show()
                    StatisticsLogger.logEvent(episode, "fb_course_live_click", "live.more", playPageInfoSupplier)
                }
            }
        val item = FunctionItem(1, button, true, false, BarViewConstants.factory.ICON_SIZE, BarViewConstants.factory.ICON_SIZE)
        topBar.addItem(item)
    }


    /**
     * Creates the player view and presenter, the mic presenter and the chat component, and adds
     * the view and chat to playerList; needs liveEngine and the bars from initViews.
     */
    fun initPlayerAndChat() {
        livePlayerView = LivePlayerView(
            activity,
            binding.videoArea,
            binding.networkWeakTip,
            playPageInfoSupplier
        )

        playerPresenter = createPlayerPresenter(this, kePrefix, episode, liveEngine, this, livePlayerView, object : LivePlayerPresenter.ClassProgressListener {
            override fun onPageChanged(i: Int, leftgoldcoin: Int) {
                // The lateinit check avoids UninitializedPropertyAccessException if the presenter
                // reports progress before bottomBar is assigned.
                if (this@LiveActivity::bottomBar.isInitialized) {
                    bottomBar.updateCoin(i, leftgoldcoin)
                }
            }

            override fun onClassStateChanged(z: Boolean, startTime: Long) {
                if (this@LiveActivity::bottomBar.isInitialized) {
                    bottomBar.updateClassState(z, startTime)
                }
            }
        })
        val liveMicPresenter = LiveMicPresenter(
            this,
            liveEngine,
            this,
            livePlayerView,
            episode,
            getVideoSource()
        )

        // With mic enabled, scramble-mic support is added and the page starts locked to full
        // screen only.
        if (EpisodeUtils.isMicEnabled(episode)) {
            liveMicPresenter.setScrambleHelper(ScrambleMicHelper(this, liveEngine, liveMicPresenter))
            setFullScreenOnly(true)
        }

        livePlayerView.setLiveMicPresenter(liveMicPresenter)

        playerList.add(livePlayerView)

        val messagePresenter = MessagePresenter(activity, liveEngine)
        val videoUserInfoPresenter = UserInfoPresenter(this, messagePresenter, episode, playPageInfoSupplier)
        val videoPrivateChatStrategy = PrivateChatStrategy(this, playPageInfoSupplier)
        // Chat shares the message presenter with the user info popup, uses the same mic presenter
        // as the player view, and renders into both the landscape right area and the portrait
        // bottom area.
        chatComponent = ChatComponent(
            kePrefix,
            episode,
            liveEngine,
            playPageInfoSupplier,
            this,
            messagePresenter,
            liveMicPresenter,
            binding.landRightArea,
            binding.portBottomArea,
            videoUserInfoPresenter,
            videoPrivateChatStrategy
        )
        playerList.add(chatComponent)
    }

    /**
     * The tutor's QR code: when the teacher pushes it (the room's qrcode_popup setting), a dialog
     * shows it to save or to add the tutor with. An episode with cards asks on each resume whether
     * the user has added the tutor.
     */
    fun initQRCode() {
        // The component observes this lifecycle; the engine listener below feeds it through the
        // observer.
        val component = QRCodeComponent().also {
            it.owner = this
            it.activity = this
            it.episode = episode
        }
        lifecycle.addObserver(component)
        val observer = QRCodeRoomEventObserver().also {
            it.component = component
            it.playPageInfoSupplier = playPageInfoSupplier
        }
        liveEngine.addCallbackListener(object : CallbackListener {
            override fun onBizAttrAction(bizAttr: BizAttr) {
                // Only the qrcode_popup attribute is handled; when JsonUtils returns null for its
                // value, nothing is shown.
                if ("qrcode_popup" == bizAttr.key) {
                    JsonUtils.fromJson(bizAttr.value, QRCodeInfo::class.java)?.let { observer.onSuccess(it) }
                }
            }
        })
    }

    /**
     * The teacher's questions: the options show at the bottom of the page, and the answer chosen
     * goes to the room. The options go once the room has the answer or the teacher ends the
     * question.
     */
    fun initQuestion() {
        // The options container starts hidden, spans the full width and is pinned to the bottom of
        // the root ConstraintLayout.
        val container = LinearLayout(this).also { it.visibility = View.GONE }
        binding.rootContainer.addView(container, ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).also { it.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID })
        val component = QuestionComponent().also {
            it.activity = this
            it.container = container
        }
        lifecycle.addObserver(component)
        val presenter = LiveQuestionPresenter().also {
            it.owner = this
            it.engine = liveEngine
        }
        // This listener is set on the presenter and also registered with the engine, and the
        // presenter observes the lifecycle too.
        presenter.callbackListener = object : CallbackListener {
            override fun onQuestionStart(questionId: Int, optionCount: Int, multiple: Boolean) {
                // Each chosen answer is sent with its question id; only result code 0 hides the
                // options and shows a toast, so any other code leaves the options on screen.
                component.showOptions(optionCount, multiple) { answer ->
                    liveEngine.answerQuestion(questionId, answer) { code ->
                        if (code == 0) {
                            component.hideOptions()
                            ToastUtils.showShort("答案已提交")
                        }
                    }
                }
            }

            override fun onQuestionEnd(questionId: Int) {
                component.hideOptions()
            }
        }
        liveEngine.addCallbackListener(presenter.callbackListener)
        lifecycle.addObserver(presenter)
    }

    /**
     * Attaches screenshot support to the middle bar, with page and elapsed time read lazily and a
     * hook that hides the bars.
     */
    fun setupScreenshot() {
        if (middleBar == null) {
            return
        }
        ScreenshotHelper(kePrefix, this, binding.rootContainer, episode, playPageInfoSupplier)
            .attach(middleBar,
                { livePlayerView.currentPage },
                { playerPresenter.elapsedClassTime },
                { hideBar() })
    }

    fun hideBar() {
        // An expanded middle bar is collapsed first; the bars stay visible
        if (middleBar != null && middleBar.isExpanded()) {
            middleBar.collapse()
            return
        }

        // Cancels any pending auto-hide, hides each bar that has been assigned, and marks the
        // controls hidden for toggleBar.
        disposeTimer()
        if (this::topBar.isInitialized) {
            topBar.hide()
        }
        if (this::bottomBar.isInitialized) {
            bottomBar.hide()
        }
        if (this::middleBar.isInitialized) {
            middleBar.hide()
        }
        pageVisible = false
    }

    fun showBar() {
        // The previous timer is disposed first so only one auto-hide is pending; the timer runs on
        // the io scheduler and calls hideBar on the main thread.
        disposeTimer()
        // Hide the bars again after five seconds
        disposable = (Observable.timer(5000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { hideBar() })

        if (this::topBar.isInitialized) {
            topBar.show()
        }
        if (this::bottomBar.isInitialized) {
            bottomBar.show()
        }
        if (this::middleBar.isInitialized) {
            middleBar.show()
        }
        // pageVisible decides what toggleBar does next; the show event is logged on every call.
        pageVisible = true
        StatisticsLogger.logEvent(episode, "fb_course_live_show", "显示控制栏", playPageInfoSupplier)
    }

    fun toggleBar() {
        if (pageVisible) {
            hideBar()
            return
        }
        showBar()
    }

    /**
     * Updates the lock flag, the video icon and the player view, then re-filters media for the
     * speaker on the large view when room info exists.
     */
    override fun setFullScreenOnly(fullScreenOnly: Boolean) {
        fullScreenLocked = fullScreenOnly

        videoOnView?.let {
            BarViewConstants.factory.setVideoIcon(it, fullScreenOnly)
        }

        livePlayerView.onFullScreenChanged(fullScreenOnly)

        liveEngine.roomInfo?.let {

            // The teacher's speaker is used when largeUid equals teacherId, otherwise the speaker
            // found by largeUid; for example, locking (true) calls applyMediaFilter(id, false,
            // false).
            val speakerId = if (it.largeUid == it.teacherId) {
                it.teacherSpeaker.id
            } else {
                val speaker = it.getSpeakerByUid(it.largeUid)
                speaker.id
            }

            playerPresenter.applyMediaFilter(speakerId, false, !fullScreenOnly)
        }
    }

    /**
     * A single tap toggles the bars and returns true to consume the tap.
     */
    fun initGestures2() {
        gestureProcessor.addListener(object : GestureProcessor.Listener {
            override fun onSingleTap(): Boolean {
                toggleBar()
                return true
            }
        })
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 526 is consumed here: RESULT_OK refreshes exercises, any other result is
        // ignored, and super is not called.
        if (requestCode == 526) {
            if (resultCode == Activity.RESULT_OK) {
                classroomExercisePresenter.refreshExercise()
            }
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // In landscape, back toggles full screen instead of leaving; in portrait, a confirmation
        // dialog finishes the activity on its positive button.
        if (!OrientationUtils.isPortrait(orientation)) {
            toggleFullScreen()
            return
        }
        val dialog = AlertDialog.create(this, dialogManager, "", "当前教室正在直播，确定离开吗？", "确认", "返回", true, object : AlertDialog.Listener {
            override fun onPositiveClick() {
                finish()
            }
        })
        VideoModule.showCustomStyleAlertDialog(dialog)
    }

    /**
     * Loads the episode and ticket, preferring the passed episode, and logs success or failure
     * with play_type, episode_id and, when non-empty, from.
     */
    override fun startLiveSession() {
        showLoading(false)
        val observable: Observable<Map<String, Any>> = if (this::episode.isInitialized) {
            LiveObservables.createLiveObservable(kePrefix, episode)
        } else {
            LiveObservables.createLiveObservable(kePrefix, episodeId, bizId, bizType)
        }
        val logParams = HashMap<String, String>()
        logParams["play_type"] = "live"
        logParams["episode_id"] = episodeId.toString()
        if (!StringUtils.isEmpty(from)) {
            logParams["from"] = from
        }
        observable.subscribe(object : BaseObserver<Map<String, Any>>() {
            override fun onFailed(code: Int, error: Throwable) {
                hideLoading()
                // Errors BaseObserver reports as handled show nothing here; otherwise its message
                // shows, falling back to enter_room_load_data_failed when empty.
                if (!BaseObserver.isHandled(code, error)) {
                    var msg = BaseObserver.getErrorMessage(code, error)
                    if (StringUtils.isEmpty(msg)) {
                        msg = resources.getString(R.string.enter_room_load_data_failed)
                    }
                    this@LiveActivity.showError(msg)
                }
                logParams["error_message"] = error.message ?: ""
                VideoLogger.logLoadDataFailed(logParams)
            }

            public override fun onSuccess(map: Map<String, Any>) {
                hideLoading()

                // The result map is keyed by class simple names, so the entries are looked up as
                // "Episode" and "Ticket".
                val episode = map[Episode::class.java.simpleName] as Episode
                val ticket = map[Ticket::class.java.simpleName] as Ticket
                this@LiveActivity.onEpisodeLoaded(episode, ticket)
                VideoLogger.logLoadDataSuccess(logParams)
            }
        })
    }

    /**
     * Stores the episode and ticket, then creates the engine; with an engine it builds the page,
     * adds callbacks and enters the room in that order, and a null engine only shows an error.
     */
    fun onEpisodeLoaded(episode: Episode, ticket: Ticket) {
        this.episode = episode
        this.ticket = ticket
        createEngine(episode.type, BitmapConsumer { engine: LiveEngine? ->
            if (engine == null) {
                showError(resources.getString(R.string.create_engine_failed))
                return@BitmapConsumer
            }

            liveEngine = engine

            initGestures()
            addEngineCallbacks()
            startPlayback()
        })
    }

    /**
     * Requests an engine with the app's version name, debug flag and the JSON media config for
     * this episode type; the result comes back through callback, and onEpisodeLoaded treats null
     * as failure.
     */
    fun createEngine(episodeType: Int, callback: BitmapConsumer<LiveEngine?>) {
        EngineManager.getInstance().createEngine(
            this,
            FbAppConfig.getInstance().versionName,
            FbAppConfig.getInstance().isDebugMode,
            0,
            JsonUtils.toJson(MediaConfigRegistry.getConfig(episodeType)),
            callback
        )
    }

    /**
     * Adds playPageInfoSupplier to the arguments; in initPlayerAndChat this activity is the
     * VideoPlayerPage and livePlayerView is the LiveQualityListener.
     */
    fun createPlayerPresenter(
        activity: FbActivity,
        kePrefix: String,
        episode: Episode,
        liveEngine: LiveEngine,
        videoPlayerPage: PlayerPresenter.VideoPlayerPage,
        liveView: LivePlayerPresenter.LiveQualityListener,
        listener: LivePlayerPresenter.ClassProgressListener,
    ): LivePlayerPresenter {
        return LivePlayerPresenter(
            activity,
            kePrefix,
            episode,
            liveEngine,
            playPageInfoSupplier,
            videoPlayerPage,
            liveView,
            listener
        )
    }

    override fun onLoading() {
        showLoading(false)
    }

    /**
     * Reports mediaReady, which the live-type button sets to true.
     */
    override fun isReady(): Boolean {
        return mediaReady
    }
}
