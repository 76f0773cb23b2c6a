/*
 * Holds the process-wide runtime: a static instance, the application, the current activity, and a
 * Handler created alongside it. Helpers cover delayed posts, local broadcasts and HTTP 401
 * handling. Subclasses supply onUnauthorized, and instance must be assigned before getInstance is
 * called, since getInstance throws otherwise.
 */
package com.vallenix.android.common;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import com.vallenix.android.common.activity.FbActivity;

import java.net.HttpURLConnection;

import unnamed.ActivityLifecycleHelper;
import unnamed.LocalBroadcastHelper;
import unnamed.Router;

/**
 * App抽象底层运行时环境接口，提供一些最基础的操作，如：
 *
 * <li>1. 当前的Activity</li>
 * <li>2. 收发广播</li>
 * <li>3. 在当前Activity线程中运行代码</li>
 * <li>4. Magic cache</li>
 *
 * 这个接口在每个App中需要重写。
 */
public abstract class AppRuntime {

    /**
     * Keeps at most 10 entries and evicts the least recently used one beyond that.
     */
    public LruCache<Integer, Object> cache = new LruCache<Integer, Object>(10);

    public Application application;
    public FbActivity currentActivity;

    public Handler activityHandler;
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public AppRuntime() {
        ActivityLifecycleHelper.init();
    }

    public static AppRuntime instance;

    public static AppRuntime getInstance() {
        AppRuntime instance = AppRuntime.instance;
        if (instance == null) {
            throw new RuntimeException("Empty runtime instance.");
        }
        return instance;
    }

    /**
     * 未授权（HTTP 401）时回调。
     */
    public abstract void onUnauthorized();

    /**
     * Returns true when currentActivity is an instance of any exempt class. A null activity
     * matches none, because isInstance(null) is false. Requires FbAppConfig.instance to be set.
     */
    public final boolean isInExemptActivity() {
        for (Class klass: FbAppConfig.getInstance().getExemptActivityClasses()) {
            if (klass.isInstance(currentActivity)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 处理请求错误时的全局事件，返回true代表拦截住，不把事件向下传递。
     * @param status HTTP返回状态
     * @param error 返回的异常对象，可能为null
     * @return 是否处理消费这个异常
     */
    public boolean handleError(int status, Throwable error) {
        // On 401, onUnauthorized runs first, then the login route opens only if an activity is
        // tracked and it is not exempt. The error counts as consumed either way. Every other
        // status returns false.
        if (status == HttpURLConnection.HTTP_UNAUTHORIZED) {
            onUnauthorized();
            if (!isInExemptActivity() && currentActivity != null) {
                Router.getInstance().open(currentActivity, "/login/router");
            }
            return true;
        } else {
            return false;
        }
    }


    /**
     * 在当前Activity线程内运行代码。
     */
    public boolean postDelayed(Runnable runnable, long milli) {
        // Reading the field once keeps the null check and the post on the same handler, even if
        // setCurrentActivity runs in between.
        Handler handler = activityHandler;
        if (handler != null) {
            handler.postDelayed(runnable, milli);
            return true;
        }
        return false;
    }

    public void sendBroadcast(Intent intent) {
        // Resolves the application through the static instance rather than this object.
        LocalBroadcastHelper.getInstance(getInstance().getApplication()).sendBroadcast(intent);
    }

    public void sendBroadcastAction(String action) {
        sendBroadcast(new Intent(action));
    }

    public void setCurrentActivity(FbActivity currentActivity) {
        this.currentActivity = currentActivity;
        if(currentActivity != null) {
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // with a Looper or the constructor throws.
            this.activityHandler = new Handler();
        }
        else {
            this.activityHandler = null;
        }
    }

    public Application getApplication() {
        return application;
    }

    public FbActivity getCurrentActivity() {
        return currentActivity;
    }

    public boolean hasActiveActivity() {
        FbActivity activity = currentActivity;
        // A tracked but paused activity counts as inactive.
        return activity != null && !activity.isPaused();
    }

    public void runOnMainThread(Runnable runnable) {
        // Always queues the runnable, even when already on the main thread, so it runs after the
        // current message finishes.
        mainHandler.post(runnable);
    }
}
