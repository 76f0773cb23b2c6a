/*
 * Base activity that plugs a PageController, supplied by the subclass, into each lifecycle
 * callback. Back presses, activity results and options items go through listener lists and that
 * controller before the framework default runs. Night mode and font scale are set before any
 * content exists: attachBaseContext chooses the local night mode, getResources rewrites fontScale
 * on every lookup, and a FontScaleManager listener recreates the activity when the scale changes.
 * pageController is created in onCreate, so onCreate must run before any other callback that uses
 * it. Launch timing starts in attachBaseContext and is reported on input, on stop and on destroy.
 */
package com.vallenix.android.common.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.theme.ThemePlugin;
import com.vallenix.android.util.ActivityLaunchTime;
import com.quick.qt.analytics.QtTrackAgent;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ActivityInitializer;
import unnamed.ActivityLifecycleHelper;
import unnamed.ActivityStateHelper;
import unnamed.AppLogger;
import unnamed.BroadcastHandler;
import unnamed.BroadcastListener;
import unnamed.ConfigChangeHelper;
import unnamed.EventRegistry;
import unnamed.FontScaleManager;
import unnamed.FrameMonitor;
import unnamed.PageController;
import unnamed.PageHost;
import unnamed.PageNavigator;
import unnamed.PageUtils;
import unnamed.Router;
import unnamed.StatsLogger;
import unnamed.ThemeManager;
import unnamed.ThemeResources;
import unnamed.ViewLoader;
import unnamed.ViewTracker;
import unnamed.EventReceiver;

/**
 * 公用界面框架Activity.
 */
public abstract class FbActivity extends AppCompatActivity implements PageHost, EventRegistry.EventListener2, BroadcastListener, EventReceiver {
    public final ActivityStateHelper stateHelper = new ActivityStateHelper(this);
    public FontScaleManager.FontScaleListener fontScaleListener;
    public PageNavigator pageNavigator;
    public PageController<?> pageController;
    public DialogManager dialogManager;
    /**
     * Mirror the lifecycle: paused is set in onPause and cleared in onResume, and stopped is set
     * in onStop and cleared in onStart.
     */
    public boolean paused = false, stopped = false;
    /**
     * Tried newest first in onBackPressed, and each listener is removed before it is called, so it
     * gets at most one back press.
     */
    public List<BackPressListener> backPressListeners;
    public ActivityLaunchTime launchTime = new ActivityLaunchTime(this);
    /**
     * A copy-on-write list lets a listener remove itself while onActivityResult is iterating,
     * without breaking the loop.
     */
    public List<ActivityResultListener> resultListeners = new CopyOnWriteArrayList<>();

    public abstract PageController<?> createPageController();

    /**
     * Night mode is applied only when this returns true and the current theme is NIGHT; otherwise
     * the activity is forced to day mode.
     */
    public abstract boolean isNightThemeEnabled();

    /**
     * When false, getFontScaledResources pins fontScale to 1, so the system font size setting is
     * ignored.
     */
    public boolean isFontScaleEnabled() {
        return false;
    }

    public boolean isPaused() {
        return paused;
    }

    @Deprecated
    public interface BackPressListener {
        boolean handleBackPress();
    }

    public interface ActivityResultListener {
        boolean onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
    }

    /**
     * Null-safe, because backPressListeners is only read through null checks here.
     */
    public void removeBackPressListener(BackPressListener listener) {
        if (backPressListeners != null && backPressListeners.contains(listener)) {
            backPressListeners.remove(listener);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The timer starts before anything else, so the time spent attaching and creating the
        // activity is included.
        launchTime.createTimer();

        // 夜间模式
        int localNightMode = isNightThemeEnabled()
                && ThemeManager.getInstance().getTheme() == ThemePlugin.THEME.NIGHT ?
                AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
        // The mode is set on the delegate before super.attachBaseContext, so the chosen mode is
        // already in place when the base context is attached.
        getDelegate().setLocalNightMode(localNightMode);
        super.attachBaseContext(newBase);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Launch timing is reported on every key event before normal dispatch; touch events below
        // do the same.
        launchTime.reportLaunch();
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        launchTime.reportLaunch();
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Skips a listener that is already in the list, so the same object is never notified twice for
     * one result.
     */
    public void addResultListener(ActivityResultListener listener) {
        if (!resultListeners.contains(listener)) {
            resultListeners.add(listener);
        }
    }

    public void removeResultListener(ActivityResultListener listener) {
        resultListeners.remove(listener);
    }

    @Override
    public Resources getResources() {
        // Routing all resource lookups through the font scale override keeps every text size
        // consistent with the app's own scale setting.
        return getFontScaledResources();
    }

    /**
     * 根据字体缩放设置修正 Resources 的 fontScale
     */
    @SuppressWarnings("deprecation")
    public final Resources getFontScaledResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        float cfgScale = configuration.fontScale;
        // Example: the system fontScale is 1.3 and font scaling is disabled, so natureScale is 1.
        // The values differ, so the configuration is rewritten to 1. If scaling is enabled and the
        // manager returns 1.15, the configuration gets 1.15 instead.
        float natureScale = isFontScaleEnabled() ? FontScaleManager.getInstance().getFontScale() : 1;
        // Updates only when the scale differs, so repeated getResources calls do not re-apply an
        // unchanged configuration.
        if (cfgScale != natureScale) {
            configuration.fontScale = natureScale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public String getPageName() {
        return PageUtils.getPageName(this);
    }

    @Override
    public boolean hasPageFlag() {
        return PageUtils.hasPageFlag(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Listeners are asked in the order they were added, and the first one that returns true
        // stops the rest.
        for (ActivityResultListener listener : resultListeners) {
            if (listener.onActivityResult(requestCode, resultCode, data)) {
                break;
            }
        }

        // The framework handler is called even when a listener has consumed the result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (backPressListeners != null) {
            while (backPressListeners.size() > 0) {
                BackPressListener listener = backPressListeners.get(backPressListeners.size() - 1);
                backPressListeners.remove(listener);
                if (listener.handleBackPress()) {
                    return;
                }
            }
        }
        // Reached only when no back press listener handled the press, or the list was empty or
        // null. The page controller gets the next chance.
        if (pageController.onBackPressed()) {
            return;
        }
        // If the framework back press throws, the exception is logged and swallowed, so the
        // activity does not crash.
        try {
            super.onBackPressed();
        } catch (Exception e) {
            AppLogger.logger.error(ExternalMarker.create("FbActivity"), "super.onBackPressed failed", e);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        dispatchConfigChange(newConfig);
    }

    public void dispatchConfigChange(Configuration configuration) {
        ConfigChangeHelper.dispatch(this, configuration);
    }

    /**
     * Empty hook that FbFragment calls from its own onSaveInstanceState; subclasses override it to
     * add state for a fragment.
     */
    public void onFragmentSaveState(Fragment fragment, Bundle outState) {
    }

    /**
     * Empty hook that FbFragment calls only when it is recreated with saved state.
     */
    public void onFragmentActivityCreated(Fragment fragment, Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so this initialization happens before the framework restores
        // any saved state.
        ActivityInitializer.beforeCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        new FrameMonitor(this);
        ActivityLifecycleHelper.onCreate(this, savedInstanceState);
        QtTrackAgent.skipMe(this, null);
        pageNavigator = new PageNavigator(this);

        // A non-zero layout id is inflated and bound with ButterKnife. Otherwise ViewLoader tries
        // to build the view, and no content view is set if it returns null.
        if (getContentLayoutId() != 0) {
            setContentView(getContentLayoutId());
            ButterKnife.bind(this);
        } else {
            View newView = ViewLoader.inflate(this, BaseActivity.class, getLayoutInflater(), null, false);
            if (newView != null) {
                setContentView(newView);
            }
        }
        // Subclasses can return 0 to keep the window's existing background.
        if (getBackgroundResId() != 0) {
            getWindow().setBackgroundDrawableResource(getBackgroundResId());
        }

        Router.getInstance().inject(this);

        // Created here and then used without null checks in every later callback, including
        // onBackPressed and onOptionsItemSelected.
        pageController = createPageController();
        pageController.onCreate(savedInstanceState);

        dialogManager = new DialogManager(getLifecycle());


        fontScaleListener = new FontScaleManager.FontScaleListener() {
            @Override
            public void onFontScaleChanged(float fontScale) {
                // Any change to the font scale rebuilds the activity, so getFontScaledResources
                // applies the new value to freshly inflated views.
                recreate();
            }
        };
        FontScaleManager.getInstance().addListener(fontScaleListener);

        launchTime.startWatching();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityLifecycleHelper.onDestroy(this);
        pageController.onDestroy();
        // Removing the listener here stops a destroyed activity from being recreated by a later
        // font scale change.
        if (fontScaleListener != null) {
            FontScaleManager.getInstance().removeListener(fontScaleListener);
        }
        launchTime.reportOnDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ActivityLifecycleHelper.onNewIntent(this, intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Super is called only when the page controller does not consume the item.
        return pageController.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        pageController.onPause();
        paused = true;
        // Statistics are keyed by the simple class name, while ViewTracker uses getPageName, so
        // the two can record different names for the same page.
        StatsLogger.getInstance().onPageEnd(getClass().getSimpleName());
        ViewTracker.getInstance().onPageHide(getPageName(), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so the most recently resumed FbActivity becomes the current
        // activity.
        AppRuntime.getInstance().setCurrentActivity(this);
        pageController.onResume();
        paused = false;
        StatsLogger.getInstance().onPageStart(getClass().getSimpleName());
        ViewTracker.getInstance().onPageShow(getPageName(), this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        pageController.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        stopped = false;
        pageController.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
        pageController.onStop();
        launchTime.reportOnStop();
    }

    @Override
    @NonNull
    public List<BroadcastHandler> getBroadcastListeners() {
        return broadcastListeners;
    }

    /**
     * A copy-on-write list, so handlers can be added or removed while the list is being read.
     */
    public final List<BroadcastHandler> broadcastListeners = new CopyOnWriteArrayList<BroadcastHandler>();

    @Override
    public void onBroadcast(Intent intent) {
    }

    @Override
    public EventRegistry createEventRegistry() {
        // This activity subscribes itself to the "kill.activity" and "update.theme" events;
        // FbFragment subscribes only to "update.theme".
        return new EventRegistry()
                .register("kill.activity", this)
                .register("update.theme", this);
    }

    public int getContentLayoutId() {
        return 0;
    }

    /**
     * 主题背景资源
     */
    public int getBackgroundResId() {
        // Default window background, applied in onCreate; return 0 to skip it.
        return ThemeResources.content_bg;
    }

    public DialogManager getDialogManager() {
        return dialogManager;
    }

    public PageNavigator getPageNavigator() {
        return pageNavigator;
    }

    public PageController<?> getPageController() {
        return pageController;
    }
}
