/*
 * Plays one episode: the episode and its media list are fetched from the route values when the
 * activity is created. Only once they arrive are the bars, gesture listeners, player, marks,
 * screenshot, points, bullet screen and exercise entry built and playback started. A single
 * gesture processor over the video area takes the listeners for toggling the bars, brightness,
 * volume, seeking, double-tap play and pause, and long-press fast play. The player presenter
 * reports back through a callback that drives the bottom bar, the bullet screen and the exercise
 * check, while bar controls and menus call into the presenter. Most members read the lateinit
 * episode or player presenter and work only after loading succeeds; finish, the pause and resume
 * helpers, and several bottom bar callbacks check isInitialized first.
 */
package com.vallenix.android.dalvavia.video.mp4

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.util.Rational
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.AspectRatioFrameLayout
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.MessageDialog
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.Mark
import com.vallenix.android.business.ke.data.MediaMeta
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.mediaplayer.video.common.GestureProcessor
import com.vallenix.android.module.video.common.BaseVideoActivity
import com.vallenix.android.module.video.common.components.bar.BarIconFactory
import com.vallenix.android.module.video.common.components.brightness.BrightnessPresenter
import com.vallenix.android.module.video.common.components.classroom.functionlist.mark.MarkViewModel
import com.vallenix.android.module.video.common.components.volume.VolumePresenter
import com.vallenix.android.module.video.common.databinding.VideoLastWatchProgressBubbleViewBinding
import com.vallenix.android.retrofit.extension.awaitResult
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.dalvavia.base.points.PointEventManager
import com.vallenix.android.dalvavia.base.points.PointsEvent
import com.vallenix.android.dalvavia.base.points.PointsPayload
import com.vallenix.android.dalvavia.video.common.components.classroom.exercise.ClassroomExerciseUtil
import com.vallenix.android.dalvavia.video.common.components.classroom.exercise.EpisodeExercise
import com.vallenix.android.dalvavia.video.mp4.bulletscreen.BulletScreenManager
import com.vallenix.android.dalvavia.video.mp4.databinding.Mp4ActivityBinding
import com.vallenix.android.dalvavia.video.mp4.exercise.EpisodeExerciseManager
import com.vallenix.android.dalvavia.video.mp4.functionlist.ExerciseType
import com.vallenix.android.dalvavia.video.mp4.functionlist.FunctionListComponent
import com.vallenix.android.dalvavia.video.mp4.functionlist.FunctionListView
import com.vallenix.android.dalvavia.video.mp4.player.Mp4PlayerPresenter
import com.vallenix.android.dalvavia.video.mp4.player.Mp4PlayerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BottomBar
import unnamed.BrightnessConfig
import unnamed.BrightnessView
import unnamed.ColorHelper
import unnamed.CoroutineErrorHandler
import unnamed.DimenHelper
import unnamed.EnterRoomMonitor
import unnamed.EpisodeExerciseApi
import unnamed.LayoutUtils
import unnamed.LoadingDialog
import unnamed.MarkSignHelper
import unnamed.MiddleBar
import unnamed.MoreMenuView
import unnamed.Mp4EpisodeLoader
import unnamed.PlayPageLogger
import unnamed.PlaySpeedHelper
import unnamed.ReportUtils
import unnamed.ScreenHelper
import unnamed.ScreenshotHelper
import unnamed.SeekTipHelper
import unnamed.TopBar
import unnamed.TopBarItem
import unnamed.VolumeView
import unnamed.EpisodeWatchCache

@Route("/mp4/player/{kePrefix}/episode/{episodeId}")
class Mp4Activity : BaseVideoActivity() {

    @RequestParam
    private var bizId = ""

    @RequestParam
    private var bizType = 0

    @PathVariable
    private var kePrefix: String = ""

    @PathVariable
    private var episodeId = 0L

    /**
     * When true, the page also creates the bullet screen, the points event handling and the
     * exercise manager, and getExerciseType returns STUDY_PLAN whatever the episode's live config
     * says.
     */
    @RequestParam
    private var studyPlan = false

    @ViewBinding
    private lateinit var binding: Mp4ActivityBinding

    /**
     * Start position handed straight to seekTo; any value above 0 takes priority over the cached
     * watch length in seekToInitialProgress, and 0 or less falls back to that cache.
     */
    @RequestParam
    private var initWatchedProgress = 0

    /**
     * Filled only when the load succeeds and handed to the player presenter; onEpisodeLoaded
     * appends to it rather than replacing it.
     */
    private val mediaMetaList: MutableList<MediaMeta> = mutableListOf()

    /**
     * Set only in onEpisodeLoaded; the setup methods, getExerciseType and most callbacks read it,
     * and reading it earlier throws, so they must run after loading.
     */
    lateinit var episode: Episode

    private lateinit var playerView: Mp4PlayerView
    private lateinit var playerPresenter: Mp4PlayerPresenter

    /**
     * Records whether the bars were last shown or hidden, which lets a single tap toggle them.
     */
    private var barVisible = false

    private lateinit var brightnessPresenter: BrightnessPresenter
    private lateinit var volumePresenter: VolumePresenter

    /**
     * Stays null unless studyPlan is true; every use goes through ?., so the player callbacks also
     * work without it.
     */
    private var bulletScreenManager: BulletScreenManager? = null

    /**
     * The bars and menus are created on first access: initBars forces the three bars, while the
     * more menu and function list are created only when their buttons are first tapped.
     */
    private val topBar: TopBar by lazy {
        TopBar(binding.topBarContainer)
    }

    private val middleBar: MiddleBar by lazy {
        MiddleBar(binding.middleBarContainer)
    }

    private val bottomBar: BottomBar by lazy {
        newBottomBar(binding.bottomBarContainer)
    }

    private val moreMenuView: MoreMenuView by lazy {
        newMoreMenuView(binding.moreMenuContainer)
    }

    private val functionListComponent: FunctionListComponent by lazy {
        newFunctionListComponent(binding.functionList)
    }

    /**
     * One processor over the video area; every gesture listener in this page is added to it.
     */
    private val gestureProcessor: GestureProcessor by lazy {
        GestureProcessor(binding.videoArea)
    }

    /**
     * Created only for study plans in setupExerciseButton; while null, progress updates skip the
     * exercise check.
     */
    private var episodeExerciseManager: EpisodeExerciseManager? = null

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(activity)
    }

    private var lastWatchBubbleView: View? = null
    /**
     * Pending auto-hide of the bars; each showBar replaces it and hideBar cancels it.
     */
    private var barHideJob: Job? = null

    override fun getPipAspectRatio(): Rational = Rational(16, 9)

    override fun getVideoSource(): Int = 3

    override fun getPlayScene(): Int = 12

    override fun getBizCategory(): Int = 21

    override fun getPageName(): String = "video.mp4"

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.videoArea.setBackgroundColor(ColorHelper.getColor(android.R.color.black))

        // All views depend on the loaded episode, so nothing else is built here; setup continues
        // in onEpisodeLoaded.
        loadEpisode()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the bullet screen, if one was created for a study plan.
        bulletScreenManager?.release()
    }

    override fun finish() {
        // A load failure can end the page through the error dialog before the player exists, so
        // the result is handed over only when the presenter exists.
        if (::playerPresenter.isInitialized) {
            playerPresenter.finishWithResult(this)
        }
        super.finish()
    }

    override fun hideSeekTip() {
        // The same root choice as in showSeekTip, so the tip is removed from the view it was added
        // to.
        val root = if (LayoutUtils.isLandscape(resources)) {
            binding.rootView
        } else {
            binding.videoArea
        }
        SeekTipHelper.hide(root)
        // Any open last-watch bubble goes too, as it does in showSeekTip and hideBar.
        removeLastWatchBubble()
    }

    fun loadEpisode() {
        // Not cancelable while loading; onSuccess, onFailed and the player's play-state changes
        // hide it.
        showLoading(false)
        // The same map goes to the monitor on either outcome; only a failure adds error_message,
        // which may be null when the throwable carries no message.
        val params = mutableMapOf<String, String?>(
            "play_type" to "mp4",
            "episode_id" to episodeId.toString(),
        )
        // Loads on the IO scheduler and delivers on the main thread, because both callbacks touch
        // views.
        Mp4EpisodeLoader.load(kePrefix, episodeId, bizId, bizType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : BaseObserver<Map<String, Any>>() {
                    override fun onFailed(code: Int, e: Throwable) {
                        hideLoading()
                        val message = e.message
                        // The dialog appears only when BaseObserver does not already count this
                        // code and error as handled; the monitor is told in either case.
                        if (!BaseObserver.isHandled(code, e)) {
                            showErrorDialog(resources.getString(R.string.enter_room_load_data_failed))
                        }
                        params["error_message"] = message
                        EnterRoomMonitor.onLoadFailed(params)
                    }

                    override fun onSuccess(map: Map<String, Any>) {
                        hideLoading()
                        // Results are keyed by simple class name; a missing entry makes these
                        // casts throw.
                        val episode = map[Episode::class.java.simpleName] as Episode
                        @Suppress("UNCHECKED_CAST")
                        val mediaMetaList = map[MediaMeta::class.java.simpleName] as List<MediaMeta>
                        onEpisodeLoaded(episode, mediaMetaList)
                        EnterRoomMonitor.onLoadSucceeded(params)
                    }
                },
            )
    }

    private fun onEpisodeLoaded(episode: Episode, mediaMetaList: List<MediaMeta>) {
        // Order matters: episode and the media list must be in place before initViews, which
        // builds the player presenter from them, and play needs that presenter.
        this.episode = episode
        this.mediaMetaList.addAll(mediaMetaList)
        initViews()
        playerPresenter.play(kePrefix, bizId, bizType)
    }

    fun initViews() {
        // setupPlayerView creates playerView and playerPresenter. setupBulletScreen reads
        // playerView directly, so it must come after it. The mark, screenshot and menu setups only
        // capture the player in lambdas that are called later.
        initBars()
        setupTitle()
        setupBrightness()
        setupVolume()
        setupPlayerView()
        setupMoreMenuButton()
        setupTopBarMark()
        setupScreenshot()
        setupDalvaviaPointEvent()
        setupBulletScreen()
        setupExerciseButton()
    }

    fun initBars() {
        // touches the lazy bars so that they are all created here
        listOf(topBar, middleBar, bottomBar)
        // Back press first, then the log; the log reads episode, which is already set by the time
        // the bars are built.
        topBar.setOnBackClickListener {
            onBackPressed()
            PlayPageLogger.log(episode, "fb_course_live_click", "live.back", playPageInfoSupplier)
        }
        // A single tap in the video area shows or hides the bars.
        gestureProcessor.addListener(
            object : GestureProcessor.Listener {
                override fun onSingleTap(): Boolean {
                    toggleBar()
                    return true
                }
            },
        )
    }

    override fun showLoading(cancelable: Boolean) {
        loadingDialog.setCancelable(cancelable)

        // Avoids calling show on a dialog that is already up; in that case only the cancelable
        // flag changes.
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
    }

    override fun hideLoading() {
        loadingDialog.dismiss()
    }

    fun showBar() {
        // Each show restarts the 5-second countdown, so repeated taps keep the bars up; the job
        // runs in lifecycleScope and ends with the activity.
        barHideJob?.cancel()
        barHideJob = lifecycleScope.launch {
            delay(5000L)
            hideBar()
        }

        topBar.show()
        bottomBar.show()
        middleBar.show()
        barVisible = true

        PlayPageLogger.log(episode, "fb_course_live_show", "显示控制栏", playPageInfoSupplier)
    }

    private fun hideBar() {
        // An expanded middle bar is only collapsed: the other bars stay and barVisible stays true.
        // When the timer caused this call, no new timer is started.
        if (middleBar.isExpanded()) {
            middleBar.collapse()
            return
        }
        // Cancelling covers manual hides; when the timer itself calls this, its job is already at
        // its last step.
        barHideJob?.cancel()

        removeLastWatchBubble()
        topBar.hide()
        bottomBar.hide()
        middleBar.hide()
        barVisible = false
    }

    private fun toggleBar() {
        if (barVisible) {
            hideBar()
        } else {
            showBar()
        }
    }

    override fun showErrorDialog(title: String) {
        // Titles reuse the alert dialog with an empty message, so confirming any error closes the
        // page.
        showAlertDialog(title, "")
    }

    override fun showAlertDialog(title: String, message: String) {
        // Not cancelable and without a negative button, so the only way out is the positive
        // button, which finishes the page.
        MessageDialog.Builder(this)
            .setDialogManager(dialogManager)
            .setTitle(title)
            .setCancelable(false)
            .setNegativeButton(null)
            .setMessage(message)
            .setPositiveButton("确定")
            .setListener(
                object : MessageDialog.Listener {
                    override fun onPositiveClick() {
                        finish()
                    }
                },
            )
            .create()
            .show()
    }

    fun setupTitle() {
        // A null title is shown as an empty string.
        val title = episode.title ?: ""
        topBar.setTitle(title)
    }

    fun setupBrightness() {
        // View and presenter reference each other, and BrightnessGestureListener feeds the view
        // left-side vertical scrolls.
        val brightnessProcessor = BrightnessView(binding.videoArea)
        brightnessPresenter = BrightnessPresenter(this, brightnessProcessor)
        brightnessProcessor.setPresenter(brightnessPresenter)
        gestureProcessor.addListener(
            BrightnessGestureListener(brightnessProcessor),
        )
    }

    fun setupVolume() {
        // Same wiring as brightness, but with right-side vertical scrolls.
        val volumeView = VolumeView(binding.videoArea)
        volumePresenter = VolumePresenter(this, volumeView)
        volumeView.setPresenter(volumePresenter)
        gestureProcessor.addListener(VolumeGestureListener(volumeView))
    }

    private fun doPause() {
        // Both helpers do nothing until the presenter exists, so callers such as the bottom bar
        // need no load check.
        if (!::playerPresenter.isInitialized) {
            return
        }
        playerPresenter.pausePlayback()
    }

    private fun doResume() {
        if (!::playerPresenter.isInitialized) {
            return
        }
        playerPresenter.resumePlayback()
    }

    fun setupTopBarMark() {
        // A ViewModelProvider keyed to the activity returns the same MarkViewModel instance that
        // requestMarkList fetches later; the factory is used only when no instance exists yet.
        val markViewModel = ViewModelProvider(
            activity,
            MarkViewModel.Factory(kePrefix, episodeId, bizId, bizType),
        ).get(MarkViewModel::class.java)
        val markView = BarIconFactory.createIcon(activity, R.drawable.top_bar_mark_ic)
        markView.setOnClickListener {
            // The mark list opens only in landscape; in portrait the click does nothing.
            if (!LayoutUtils.isLandscape(resources)) {
                return@setOnClickListener
            }
            hideBar()
            // Uses the same exercise flag as the exercise icon, but passes 0 as the second
            // argument where that icon passes 1.
            functionListComponent.show(getExerciseType() != ExerciseType.NULL, 0)
            PlayPageLogger.log(episode, "fb_course_live_click", "live.record", playPageInfoSupplier)
        }
        val size = BarIconFactory.ICON_SIZE
        val description = TopBarItem(6, markView, true, false, size, size)
        topBar.addItem(description)

        // The helper calls these lambdas on demand; the position is the presenter's watched
        // seconds in milliseconds, so 75 s gives 75000.
        MarkSignHelper.bindMiddleBar(
            activity,
            middleBar,
            { -1 },
            { playerPresenter.getWatchedSeconds() * 1000L },
            { playerView.captureFrame() },
            markViewModel,
            episode,
            playPageInfoSupplier,
        )
    }

    fun setupMoreMenuButton() {
        val moreMenuFuncView = BarIconFactory.createIcon(activity, R.drawable.top_bar_menu_more_ic)
        moreMenuFuncView.setOnClickListener {
            hideBar()
            // The menu gets the current volume range and brightness each time before it opens.
            moreMenuView.setVolume(
                volumePresenter.currentVolume,
                volumePresenter.getMaxVolume(),
                volumePresenter.getMinVolume(),
            )
            moreMenuView.setBrightness(brightnessPresenter.getBrightness(), BrightnessConfig.MAX)
            moreMenuView.show()
            PlayPageLogger.log(episode, "fb_course_live_click", "live.more", playPageInfoSupplier)
        }
        addMoreMenuButton(moreMenuFuncView)
    }

    fun addMoreMenuButton(moreMenuFuncView: ImageView) {
        val size = BarIconFactory.ICON_SIZE
        val description = TopBarItem(1, moreMenuFuncView, true, false, size, size)
        topBar.addItem(description)
    }

    fun setupPlayerView() {
        // Player errors reported by the view go to the same page-closing error dialog as load
        // failures.
        playerView = Mp4PlayerView(
            binding.videoArea,
            { errorMessage ->
                showErrorDialog(errorMessage)
            },
        )
        playerPresenter = createPlayerPresenter(
            this,
            this,
            episode,
            mediaMetaList,
            playerView,
            object : Mp4PlayerPresenter.PlayerCallback {

                override fun onPlayingChanged(playing: Boolean) {
                    // Keeps the bottom bar's play state and the bullet screen's scrolling in step
                    // with playback.
                    bottomBar.setPlaying(playing)
                    bulletScreenManager?.let {
                        if (playing) {
                            it.start()
                        } else {
                            it.pause()
                        }
                    }
                }

                override fun onSpeedChanged(speed: Float) {
                    bottomBar.setSpeed(speed)
                    bulletScreenManager?.setPlaySpeed(speed)
                }

                override fun onProgressChanged(currSeconds: Int, duration: Int) {
                    // Positions arrive in seconds; the same update also drives the exercise check,
                    // which is given doPause and doResume to pause and resume playback.
                    bottomBar.setProgress(currSeconds, duration)
                    bulletScreenManager?.onProgressUpdate(episode, duration)
                    episodeExerciseManager?.checkShowExercise(
                        this@Mp4Activity,
                        currSeconds,
                        this@Mp4Activity::doPause,
                        this@Mp4Activity::doResume,
                    ) {
                        // The last lambda seeks one second past the reported position and then
                        // resumes playback.
                        playerPresenter.seekTo(currSeconds + 1)
                        doResume()
                    }
                }

                override fun onFirstFrame() {
                    // The first frame triggers the render report and the initial seek, and then
                    // the mark request.
                    onVideoRendered()
                    requestMarkList()
                }

                override fun onSeeked(currentSecond: Int, totalSecond: Int) {
                    // Every seek resets the display mode to fixed width, then moves the bullet
                    // screen to the player position and keeps it paused if playback is paused.
                    playerPresenter.setDisplayMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH)

                    bulletScreenManager?.let {
                        it.seekTo(playerView.getCurrentPosition())
                        if (!playerPresenter.isPlaying()) {
                            it.pause()
                        }
                    }
                }

                override fun onFormatSwitched(metaList: List<MediaMeta>, currentFormat: Int) {
                }

                override fun onPlayStateChanged(isPlaying: Boolean) {
                    // Any play-state change closes the loading dialog opened during the episode
                    // load.
                    hideLoading()
                }

                override fun onComplete() {
                    // Reaching the end closes the page through finish, which first hands the
                    // presenter its result.
                    close()
                }
            },
        )
        // Added after the presenter exists, because its handlers call playerPresenter directly.
        gestureProcessor.addListener(newProgressGestureListener())
    }

    override fun close() {
        finish()
    }

    /**
     * A horizontal scroll previews a seek on the bottom bar, and the seek is made at scroll end. A
     * double tap toggles playback, and a long press plays fast until it is released.
     */
    fun newProgressGestureListener(): GestureProcessor.Listener = object : GestureProcessor.Listener {
        // startProgress is -1 between drags; seeking marks a drag in progress, so onScrollEnd
        // knows to commit it.
        var startProgress = -1
        var seeking = false

        // seconds covered by a scroll across the whole width
        val seekRange = 180

        override fun onDoubleTap(): Boolean {
            playerPresenter.togglePlayback()
            return true
        }

        override fun onScrollEnd() {
            // Does nothing unless a horizontal scroll has started a seek.
            if (seeking) {
                seeking = false
                startProgress = -1
                // Seeks to the position the last onHorizontalScroll wrote to the bottom bar, then
                // turns progress reports back on.
                playerPresenter.seekTo(bottomBar.getProgress())

                playerPresenter.enableProgressReport()

                hideSeekTip()
            }
        }

        override fun onHorizontalScroll(valueX: Float) {
            // Ignored while the bottom bar's duration is 0, so no seek starts and onScrollEnd
            // stays idle.
            if (bottomBar.getDuration() != 0) {
                if (!seeking) {
                    seeking = true
                    // Reports are turned off on the first event of a drag only, and come back in
                    // onScrollEnd.
                    playerPresenter.disableProgressReport()
                }
                val duration = bottomBar.getDuration()
                // A negative value marks the start position as not yet captured; onScrollEnd
                // resets it.
                if (startProgress < 0) {
                    startProgress = bottomBar.getProgress()
                }
                val start = startProgress
                // Because start stays fixed for the whole drag, valueX is applied as the total
                // offset. Starting at 100 s, valueX 0.5 gives 190, while -0.8 gives -44, which is
                // clamped to 0; the duration is the upper bound.
                var t = (start + seekRange * valueX).toInt()
                if (t < 0) t = 0
                if (t > duration) t = duration
                // The last argument is true for forward or zero movement and false for backward
                // movement.
                showSeekTip(duration * 1000L, 1000L * t, t - start >= 0)
                bottomBar.setProgress(t, duration)
            }
        }

        override fun onLongPress() {
            // Fast play is handed to PlaySpeedHelper, and the matching stop call runs on release
            // with the episode for logging.
            PlaySpeedHelper.startFastPlay(binding.root, playerPresenter)
        }

        override fun onLongPressEnd() {
            PlaySpeedHelper.stopFastPlay(
                episode,
                playPageInfoSupplier,
                binding.root,
                playerPresenter,
            )
        }
    }

    override fun showSeekTip(duration: Long, current: Long, mode: Boolean) {
        val root = if (LayoutUtils.isLandscape(resources)) {
            binding.rootView
        } else {
            binding.videoArea
        }
        SeekTipHelper.show(root, duration, current, mode)
        // Showing a tip also removes the last-watch bubble.
        removeLastWatchBubble()
    }

    fun setupScreenshot() {
        val screenshot = ScreenshotHelper(
            kePrefix,
            this,
            binding.rootView,
            episode,
            playPageInfoSupplier,
        )
        // The helper reads the current player position through a lambda and may hide the bars; the
        // constant 0 lambda is passed as is.
        screenshot.attach(
            middleBar,
            { 0 },
            { playerView.getCurrentPosition() },
            { hideBar() },
        )
    }

    fun setupBulletScreen() {
        // The bullet screen exists only for study plans; otherwise the bottom bar never shows its
        // switch and the callbacks find a null manager.
        if (!studyPlan) {
            return
        }

        bulletScreenManager = BulletScreenManager(binding.danmakuView, playerView)
        bottomBar.showBulletScreenSwitch()
    }

    fun setupExerciseButton() {
        if (studyPlan) {
            // Exercises are loaded only for study plans; the manager then checks them on every
            // progress update.
            EpisodeExerciseManager().also { episodeExerciseManager = it }.loadExercises(episode)
        }

        val exerciseView = BarIconFactory.createIcon(activity, R.drawable.top_bar_exercise_ic)
        exerciseView.setOnClickListener {
            // Like the mark icon, this works only in landscape.
            if (!LayoutUtils.isLandscape(resources)) {
                return@setOnClickListener
            }
            hideBar()
            functionListComponent.show(getExerciseType() != ExerciseType.NULL, 1)
        }
        val size = BarIconFactory.ICON_SIZE
        val description = TopBarItem(2, exerciseView, true, false, size, size)
        // The icon is always built, but it is added only when the exercise type is not NULL.
        if (getExerciseType() != ExerciseType.NULL) {
            topBar.addItem(description)
        }
    }

    fun getExerciseType(): ExerciseType {
        // studyPlan takes priority over the episode's live config; a null liveConfig counts as no
        // exercise support.
        return if (studyPlan) {
            ExerciseType.STUDY_PLAN
        } else if (episode.liveConfig?.isSupportExercise == true) {
            ExerciseType.LIVE_NORMAL
        } else {
            ExerciseType.NULL
        }
    }

    fun setupDalvaviaPointEvent() {
        if (!studyPlan) {
            return
        }

        // On each payload the top and bottom bars are shown, without touching barVisible or the
        // hide timer. The points view is then placed 25 dp before the progress x position: for
        // example, x 600 px at 3 px per dp gives a 525 px start margin.
        PointEventManager(
            this,
            listOf(PointsEvent.STUDY_EPISODE_MP4),
            { payload: PointsPayload ->
                topBar.show()
                bottomBar.show()
                val location = bottomBar.getProgressLocation()
                // Skipped when the bar cannot report a location with at least two values.
                if (location != null && location.size >= 2) {
                    val params = bottomBar.getPointsView().layoutParams as ConstraintLayout.LayoutParams
                    params.marginStart = location[0] - DimenHelper.dp2px(25f)
                    bottomBar.getPointsView().layoutParams = params
                    bottomBar.getPointsView().showPoints(
                        true,
                        payload,
                    )
                }
            },
        )
    }

    override fun onVideoRendered() {
        // Called from onFirstFrame here, so the initial seek happens once a frame has rendered.
        EnterRoomMonitor.onRendered(episodeId)
        seekToInitialProgress()
    }

    fun seekToInitialProgress() {
        // A positive route value seeks without showing the bars or the bubble. Otherwise the
        // cached length is used only if the presenter calls it seekable; then the bars open, and
        // 100 ms later the bubble is added from the progress position the bar reports at that
        // time.
        if (initWatchedProgress > 0) {
            playerPresenter.seekTo(initWatchedProgress)
        } else {
            val watchedProgress = EpisodeWatchCache.getWatchedLength(episode)
            if (playerPresenter.isSeekable(EpisodeWatchCache.getWatchedLength(episode))) {
                showBar()
                playerPresenter.seekTo(watchedProgress)
                Handler().postDelayed({
                    showLastWatchBubble()
                }, 100L)
            }
        }
    }

    private fun showLastWatchBubble() {
        val location = bottomBar.getProgressLocation()
        // A zero in either coordinate counts as no usable position, and no bubble is added.
        if (location != null && location.size >= 2 && location[0] != 0 && location[1] != 0) {
            lastWatchBubbleView =
                VideoLastWatchProgressBubbleViewBinding.inflate(layoutInflater).root
            val params = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            val bubbleWidth = DimenHelper.dp2px(102f)
            // centers the bubble above the progress position
            params.setMargins(
                location[0] - bubbleWidth / 2,
                0,
                0,
                ScreenHelper.getScreenHeight() - location[1],
            )
            // Kept in lastWatchBubbleView, so a seek tip or a bar hide can remove it.
            binding.root.addView(lastWatchBubbleView, params)
        }
    }

    fun removeLastWatchBubble() {
        // Does nothing when no bubble is shown, so callers need not check first.
        if (lastWatchBubbleView != null) {
            binding.root.removeView(lastWatchBubbleView)
            lastWatchBubbleView = null
        }
    }

    private fun requestMarkList() {
        try {
            val viewModel = ViewModelProvider(
                activity,
                MarkViewModel.Factory(
                    kePrefix,
                    episode.id,
                    bizId,
                    bizType,
                ),
            ).get(MarkViewModel::class.java)
            // Observed with the activity as owner; each emission rebuilds every mark position and
            // passes the whole list to setMarks.
            viewModel.getMarkList().observe(activity) { marks: List<Mark> ->
                val result = ArrayList<Int>()
                for (mark in marks) {
                    val times = mark.component7() / (playerPresenter.getTotalSeconds() * 1000)
                    result.add(
                        (playerPresenter.getTotalSeconds() * times).toInt(),
                    )
                }
                bottomBar.setMarks(result)
            }
            // Loads only when nothing has been published yet, so marks already fetched through the
            // shared ViewModel are reused.
            if (viewModel.getMarkList().value == null) {
                viewModel.loadMarks()
            }
        } catch (e: Exception) {
            // errors are ignored; the marks are then not shown
        }
    }

    private fun newBottomBar(bottomContainer: ViewGroup): BottomBar {
        // Callbacks can arrive before the player exists, so the playback ones check isInitialized
        // first.
        return BottomBar(
            bottomContainer,
            this,
            object : BottomBar.Callback {
                override fun onPlayClick() {
                    if (!this@Mp4Activity::playerPresenter.isInitialized) return
                    playerPresenter.togglePlayback()
                    // The event name is chosen from the playing state read after togglePlayback.
                    val event = if (!playerPresenter.isPlaying()) "play" else "suspend"
                    PlayPageLogger.log(episode, "fb_course_live_click", event, playPageInfoSupplier)
                }

                override fun onSeeking(from: Int, to: Int) {
                    if (!this@Mp4Activity::playerPresenter.isInitialized) return
                    // While the bar is dragged, reports stay off and the tip follows the drag;
                    // onSeekEnd seeks and turns reports back on, mirroring the gesture seek.
                    playerPresenter.disableProgressReport()
                    showSeekTip(playerPresenter.getTotalSeconds() * 1000L, to * 1000L, to - from >= 0)
                }

                override fun onSeekStart(progress: Int) {
                }

                override fun onSeekEnd(progress: Int) {
                    if (!this@Mp4Activity::playerPresenter.isInitialized) return
                    hideSeekTip()
                    playerPresenter.seekTo(progress)
                    playerPresenter.enableProgressReport()
                }

                override fun onSeekTo(progress: Int) {
                    if (!this@Mp4Activity::playerPresenter.isInitialized) return
                    // A direct seek, without the tip and without toggling progress reports.
                    playerPresenter.seekTo(progress)
                }

                override fun onSendBulletScreen(content: String) {
                    bulletScreenManager?.sendBulletScreen(episode, content)
                }

                override fun onSpeedClick() {
                    PlaySpeedHelper.showSpeedMenu(activity, episode, playPageInfoSupplier, playerPresenter)
                }

                override fun onBulletScreenSwitch(isBulletScreenOpen: Boolean) {
                    // Has an effect only for study plans, where the manager exists.
                    bulletScreenManager?.setVisible(isBulletScreenOpen)
                }

                override fun onPauseStateChanged(pause: Boolean) {
                    if (pause) {
                        doPause()
                    } else {
                        doResume()
                    }
                }
            },
        )
    }

    private fun newMoreMenuView(moreMenuContainer: ViewGroup): MoreMenuView {
        return MoreMenuView(
            moreMenuContainer,
            object : MoreMenuView.Callback {
                override fun onReportClick() {
                    ReportUtils.report(activity, episode.id)
                    PlayPageLogger.log(episode, "fb_course_live_click", "report", playPageInfoSupplier)
                }

                override fun onBrightnessChanged(progress: Int) {
                    brightnessPresenter.setBrightness(progress, true, true)
                }

                override fun onVolumeChanged(progress: Int) {
                    volumePresenter.setVolume(progress, 0)
                }
            },
        )
    }

    private fun newFunctionListComponent(functionListContainer: FunctionListView): FunctionListComponent {
        return FunctionListComponent(
            activity,
            playPageInfoSupplier,
            kePrefix,
            episode,
            functionListContainer,
            MarkImageCallback(),
            { progress: Long ->
                playerPresenter.seekTo((progress / 1000).toInt())
            },
            getExerciseType(),
            ::onNormalExerciseClick,
            { shown: Boolean ->
                if (shown) {
                    // Playback pauses while the list is shown, and the list is refreshed each time
                    // it opens; closing it resumes playback.
                    doPause()
                    functionListComponent.refresh()
                } else {
                    doResume()
                }
            },
        )
    }

    fun createPlayerPresenter(
        context: FbActivity,
        lifecycleOwner: LifecycleOwner,
        episode: Episode,
        mediaMetaList: List<MediaMeta>,
        playerView: Mp4PlayerPresenter.PlayerControl,
        listener: Mp4PlayerPresenter.PlayerCallback,
    ): Mp4PlayerPresenter {
        // setupPlayerView passes this activity both as context and as lifecycle owner.
        return Mp4PlayerPresenter(
            context,
            lifecycleOwner,
            episode,
            mediaMetaList,
            playerView,
            listener,
        )
    }

    private fun onNormalExerciseClick(exercise: EpisodeExercise) {
        // Checked in order: a finished exercise opens its solution, and an unfinished one with a
        // key opens its questions. With a blank key, the exercise is fetched by its sheet id and
        // opened according to the fetched finished state.
        if (exercise.finished) {
            ClassroomExerciseUtil.openSolutionPage(activity, exercise.tikuExerciseKey)
            return
        }
        if (!exercise.tikuExerciseKey.isBlank()) {
            ClassroomExerciseUtil.openQuestionPage(activity, exercise.tikuExerciseKey)
            return
        }
        // Runs in the activity's lifecycle scope; any failure, including the network call, shows a
        // short toast and the handler returns true.
        activity.lifecycleScope.launch(
            CoroutineErrorHandler {
                ToastUtils.showShort("练习创建失败")
                true
            },
        ) {
            val stageExercise = EpisodeExerciseApi.getEpisodeExercise(
                episode.id,
                episode.bizType,
                episode.bizId,
                tikuSheetId = exercise.tikuSheetId,
            ).awaitResult()
            if (!stageExercise.finished) {
                ClassroomExerciseUtil.openQuestionPage(activity, stageExercise.tikuExerciseKey)
            } else {
                ClassroomExerciseUtil.openSolutionPage(activity, stageExercise.tikuExerciseKey)
            }
        }
    }
}
