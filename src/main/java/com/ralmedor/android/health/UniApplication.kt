/*
 * Bootstraps the health app as a Tinker application delegate, in two phases tied to user privacy
 * consent. onBaseContextAttached records startup timing, attaches the hot-fix manager and
 * separates WebView data per process. onCreate runs the consent-free setup in initOnAppStart,
 * which also replaces every logger with a no-op one. If consent is already recorded, it then runs
 * initAfterPrivacyAgreed, a public companion function guarded so its work happens once. Login and
 * logout local broadcasts keep the analytics user id, the log user id and the tracking profile
 * current, and a login restarts the hot-fix manager.
 */
package com.ralmedor.android.health

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.StrictMode
import android.webkit.WebView
import com.blankj.utilcode.util.Utils
import com.vallenix.android.business.common.DeveloperDevice
import com.vallenix.android.business.upgrade.hotfix.FBTinkerManager
import com.vallenix.android.business.upgrade.hotfix.FbTinkerLoader
import com.vallenix.android.common.AppRuntime
import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.json.JsonMapper
import com.vallenix.android.log.logback.ExternalMarker
import com.vallenix.android.util.BroadcastUtils
import com.vallenix.android.util.MemoryDetector
import com.ralmedor.android.health.config.AppRouterInterceptor
import com.ralmedor.android.health.config.network.NetworkConfig
import com.quick.qt.analytics.QtTrackAgent
import com.quick.qt.commonsdk.QtConfigure
import com.tencent.tinker.entry.DefaultApplicationLike
import org.slf4j.helpers.NOPLogger
import unnamed.AccountManager as AccountHelper
import unnamed.ActivityLifecycleRegistry
import unnamed.AnalyticsProperties
import unnamed.AppLifecycle
import unnamed.AppLogger
import unnamed.ContextInitializer
import unnamed.CrashCollector
import unnamed.CrashReporter
import unnamed.DebugSupport
import unnamed.DeviceInfo
import unnamed.EmulatorDetector
import unnamed.ForceUpdateInterceptor
import unnamed.HealthAppConfig
import unnamed.IgnoringUncaughtExceptionHandler
import unnamed.KeyValueStore
import unnamed.LeakWatcher
import unnamed.LocalBroadcastHelper
import unnamed.LogConfigProvider
import unnamed.LogUserContext
import unnamed.PrivacyState
import unnamed.QtAnalyticsTracker
import unnamed.Router
import unnamed.RxErrorHandler
import unnamed.ServiceInitializer
import unnamed.ServiceLoaderUtil
import unnamed.StartupGate
import unnamed.StartupTracker
import unnamed.VersionStore

class UniApplication : DefaultApplicationLike {
    /**
     * Forwards Tinker's launch parameters to DefaultApplicationLike unchanged, then initializes
     * utilcodeX from the constructor so it is ready before onBaseContextAttached and onCreate run.
     */
    constructor(
        application: Application,
        tinkerFlags: Int,
        tinkerLoadVerifyFlag: Boolean,
        applicationStartElapsedTime: Long,
        applicationStartMillisTime: Long,
        tinkerResultIntent: Intent?
    ) : super(
        application,
        tinkerFlags,
        tinkerLoadVerifyFlag,
        applicationStartElapsedTime,
        applicationStartMillisTime,
        tinkerResultIntent
    ) {
        // Set application context for blankj utilcodeX
        Utils.init(application)
    }



    @TargetApi(Build.VERSION_CODES.N)
    @SuppressLint("NewApi")
    private fun initForSDK24() {
        val builder = StrictMode.VmPolicy.Builder()
        // The builder has no detections enabled when build() is called, so the installed VM policy
        // replaces any existing one with an empty policy.
        StrictMode.setVmPolicy(builder.build())
        // 由于sdk24以上禁止向外发送包含file://的信息，会出crash
        // android.os.FileUriExposedException: file:///storage/emulated/0/xxx exposed beyond app through Intent.getData()
        builder.detectFileUriExposure()
    }


    private fun initWebView() {
        // Application.getProcessName and WebView.setDataDirectorySuffix exist only from Android P
        // (API 28), so older versions skip this.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return
        }
        // Processes other than the main one get their own WebView data directory.
        val curProcessName = Application.getProcessName()
        // The main process is named after the package, so only secondary processes get a suffix;
        // for example a process named "pkg:push" uses its own WebView data directory marked
        // "pkg:push" instead of sharing the main one.
        if (application.packageName != curProcessName) {
            WebView.setDataDirectorySuffix(curProcessName)
        }
    }

    /**
     * Runs on every start that passes StartupGate, whether or not the privacy agreement is
     * accepted, so nothing in it may depend on consent.
     */
    private fun initOnAppStart(application: Application) {
        // This is a good place to initialize the SDKs that do not require user privacy authorization.
        AppLifecycle.attach(application)
        // The handler reads AppLogger.logger each time an error arrives, so it writes to whichever
        // logger is installed at that moment: the no-op one before consent, the real one
        // afterwards.
        RxErrorHandler.setErrorHandler { e ->
            AppLogger.logger
                    .error(ExternalMarker.create("RxJava"), "ErrorHandler", e)
        }

        // Initialize key-value store.
        KeyValueStore.init(application)

        DebugSupport.register()

        // Initialize app configuration.
        HealthAppConfig.install()

        VersionStore.normalizeVersion()

        // Initialize router.
        val router = Router.getInstance()
        // Debug mode is turned off before init, and interceptors are registered only after the
        // router is initialized.
        router.setDebuggable(false)
        router.init(application)
        AppRouterInterceptor.register(router)

        // Empty loggers before initializing them after user privacy authorization.
        val emptyLogger = NOPLogger.NOP_LOGGER
        // Until initLogger runs in the consent phase, anything written to these three loggers is
        // discarded.
        AppLogger.logger = emptyLogger
        AppLogger.fileLogger = emptyLogger
        AppLogger.crashLogger = emptyLogger

        // Initialize basic services.
        NetworkConfig.init(application)
        ServiceInitializer.init(application)
        // Only the pre-initialization is done here; QtConfigure.init runs after consent in
        // initQtAnalytics.
        preInitQtAnalytics(application)

        // Initialize other modules.
        ModuleInitializer.initOnAppStart(application)
    }

    companion object {
        const val SP_NAME = "app"
        /**
         * Set at the start of initAfterPrivacyAgreed before any work runs and never reset, so
         * every later call returns at once.
         */
        private var initAfterPrivacy = false

        private fun preInitQtAnalytics(application: Application) {
            QtConfigure.setCustomDomain("https://quicktracking-api.example", null)
            // SDK logging follows the app's debug mode.
            QtConfigure.setLogEnabled(HealthAppConfig.isDebugMode())
            QtConfigure.preInit(application.applicationContext,
                    "YOUR_QT_APP_KEY",
                    FbAppConfig.getInstance().channel)
            // Automatic activity page collection is off; after consent, QtAnalyticsTracker is
            // registered for activity lifecycle callbacks instead.
            QtTrackAgent.disableActivityPageCollection()
        }

        private fun initQtAnalytics(application: Application) {

            // Uses the same key and channel as preInit.
            QtConfigure.init(application.applicationContext,
                    "YOUR_QT_APP_KEY",
                    FbAppConfig.getInstance().channel,
                    1,
                    "")

            // On login, the tracking profile is signed in with the current user id as a string; on
            // logout it is signed off.
            BroadcastUtils.register("action.account.login") {
                QtTrackAgent.onProfileSignIn(AccountHelper.getInstance().getUserId().toString())
            }

            BroadcastUtils.register("user.logout") {
                QtTrackAgent.onProfileSignOff()
            }
            ActivityLifecycleRegistry.register(QtAnalyticsTracker(application))
        }

        /**
         * Must run after initOnAppStart, since it builds on the router, services and key-value
         * store set up there. onCreate calls it when consent is already stored; being public, it
         * can also be called later.
         */
        fun initAfterPrivacyAgreed(application: Application) {
            if (initAfterPrivacy) {
                return
            }
            initAfterPrivacy = true
            // The logger is initialized first, so steps further down such as initBugly log through
            // the real logger rather than the no-op one.
            initLogger(application)
            initQtAnalytics(application)
            // The crash reporter is not started on devices detected as emulators.
            if (!EmulatorDetector.isEmulator(null)) {
                initBugly()
            }

            initTinker(application)

            // Replaces the process-wide default uncaught exception handler, including any set
            // earlier in this phase.
            Thread.setDefaultUncaughtExceptionHandler(IgnoringUncaughtExceptionHandler())

            // Initialize other modules.
            ModuleInitializer.initAfterPrivacy(application)

        }

        private fun initTinker(application: Application) {
            val tinkerManager = FBTinkerManager.getInstance()
            tinkerManager.setDeveloper(DeveloperDevice.isDeveloper())
            tinkerManager.start(application, 30)

            // Each login broadcast starts the hot-fix manager again with the same arguments as the
            // first start.
            LocalBroadcastHelper.of(AppRuntime.getInstance().getApplication()).register(object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    tinkerManager.start(application, 30)
                }
            }, IntentFilter("action.account.login"))
        }

        private fun initBugly() {
            // The reporter is looked up as a service and may be absent; in that case an error is
            // logged and no tags are set.
            val reporter: CrashReporter? = ServiceLoaderUtil.loadService(CrashReporter::class.java)
            if (reporter == null) {
                AppLogger.logger.error(ExternalMarker.create("bugly"), "Bugly service not found")
                return
            }
            reporter.init("YOUR_BUGLY_APP_ID", "YOUR_BUGLY_APP_KEY")
            reporter.setCustomTag("buildType", "release")
            reporter.setCustomTag("flavor", "healthOnlineArm64")
        }

        private fun initLogger(application: Application) {
            AppLogger.init(application, LogConfigProvider.createConfig(), ForceUpdateInterceptor.create(true), false)
            AnalyticsProperties.setProperty("app", "health")
            // versionName can be null, which is stored as an empty string.
            AnalyticsProperties.setProperty("app_version", application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: "")
            AnalyticsProperties.setProperty("device_id", DeviceInfo.getInstance().deviceId)
            AnalyticsProperties.setProperty("model", Build.MODEL)
            AnalyticsProperties.setProperty("brand", Build.BRAND)
            AnalyticsProperties.setProperty("os_version", Build.VERSION.RELEASE.toString() + "")
            AnalyticsProperties.setProperty("api_version", Build.VERSION.SDK_INT.toString() + "")

            // The uid is set here only if a user is already logged in; the receiver below keeps it
            // up to date afterwards.
            if (AccountHelper.getInstance().isLogin) {
                val uid = AccountHelper.getInstance().getUserId()
                AnalyticsProperties.setProperty("uid", uid.toString())
                LogUserContext.setAttribute("uid", uid.toString())
            }

            val localBroadcast: LocalBroadcastHelper = LocalBroadcastHelper.of(AppRuntime.getInstance().getApplication())
            localBroadcast.register(object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if ("action.account.login" == intent.action) {
                        val uid = AccountHelper.getInstance().getUserId()
                        AnalyticsProperties.setProperty("uid", uid.toString())
                        LogUserContext.setAttribute("uid", uid.toString())
                    } else if ("user.logout" == intent.action) {
                        // On logout the uid is cleared to an empty string, both for analytics and
                        // for the log user context.
                        AnalyticsProperties.setProperty("uid", "")
                        LogUserContext.setAttribute("uid", "")
                    }
                }
            }, IntentFilter("action.account.login").apply {
                // One filter covers both actions, and onReceive tells them apart by intent.action.
                addAction("user.logout")
            })

            CrashCollector.getInstance().setEnabled(true)
            LogUserContext.getInstance().setProductCode(FbAppConfig.getInstance().productCode)
            // Key-value store log events become debug entries whose marker is built from the event
            // topic and its map.
            KeyValueStore.setLogListener { topic, stringStringMap, message -> AppLogger.logger.debug(ExternalMarker.create(topic, stringStringMap), message) }
        }

    }

    override fun onBaseContextAttached(base: Context?) {
        // Recorded before super so the startup timing includes base context attachment.
        StartupTracker.onBaseContextAttached()
        super.onBaseContextAttached(base)
        FbTinkerLoader.setTinkerProcessName(application)
        FBTinkerManager.getInstance().attach(this)
        // Runs here because the WebView data directory suffix must be set before any WebView is
        // used in the process.
        initWebView()

    }

    override fun onCreate() {
        super.onCreate()

        // JsonMapper, the VM policy and the global context are set up before the StartupGate
        // check, so they run even when startup is refused.
        JsonMapper.init(application)

        // Reset the VM policy so file:// URIs can be shared.
        initForSDK24()

        // Initialize global application context.
        ContextInitializer.init(application)

        // When the gate refuses, onCreate returns before any SDK setup, memory detection or
        // onCreateFinished.
        if (!StartupGate.canStart()) {
            return
        }

        initOnAppStart(application)

        // If user has agreed the privacy agreement, initialize subsequent functional modules here.
        if (PrivacyState.isAgreed()) {
            initAfterPrivacyAgreed(application)
        }

        // Logout event
        LocalBroadcastHelper.of(application).register(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {

            }
        }, IntentFilter().apply {
            addAction("user.logout")
        })

        // Memory leak detect
        MemoryDetector()
        LeakWatcher()

        // Reached only when startup passes the gate.
        StartupTracker.onCreateFinished()
    }

}
