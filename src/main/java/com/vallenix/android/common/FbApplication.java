/*
 * Application base that registers one local broadcast receiver, which forwards intents to
 * onBroadcast for the actions subclasses add in initBroadcastFilter. It also counts started
 * activities to detect a return from the background. When an activity starts with none started and
 * more than 10 seconds have passed since the last stop, it sends app.backgroundToForeground. The
 * init hooks are declared for subclasses and are not called here.
 */
package com.vallenix.android.common;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BroadcastCenter;
import unnamed.LocalBroadcastHelper;

@Deprecated
public abstract class FbApplication extends Application implements BroadcastCenter.EventListener2 {

    // 超过这个时长，就认为是APP从背后到前台
    private static final long BACKGROUND_TIME = 10000;

    private BroadcastReceiver appScopeReceiver;

    private static FbApplication instance;

    private int activityCount;
    private long lastStopTime;

    {
        // Starts the clock at construction. If the first activity starts within 10 seconds of
        // that, no broadcast is sent.
        lastStopTime = System.currentTimeMillis();
    }

    public boolean hasPermission(String permission) {
        // Uses the static instance set in onCreate, so calling this earlier throws
        // NullPointerException.
        return instance.getPackageManager().checkPermission(permission, instance.getPackageName())
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appScopeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onBroadcast(intent);
            }
        };
        IntentFilter appScopeFilter = new IntentFilter();
        // Subclasses add actions before registration. A filter left with no actions receives
        // nothing.
        initBroadcastFilter(appScopeFilter);
        LocalBroadcastHelper.getInstance(this).registerReceiver(appScopeReceiver, appScopeFilter);

        // instance is assigned only after the receiver is registered.
        instance = this;
        initActivityLifeCallback();
    }

    public void initBroadcastFilter(IntentFilter filter) {

    }

    /**
     * 初始化AppRuntime实例，用于应用数据通信。
     */
    public abstract void initRuntime();

    /**
     * 初始化FbAppConfig实例，用于静态配置。
     */
    public abstract void initAppConfig();

    /**
     * 初始化单例工厂，用于数据管理。
     */
    public abstract void initSingletonFactory();

    /**
     * 初始化数据源，用于注册远程数据，如题库、配置等。
     */
    public abstract void initDataSource();

    @Override
    public void onBroadcast(Intent intent) {

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Unregisters the receiver registered in onCreate, using the same LocalBroadcastHelper.
        LocalBroadcastHelper.getInstance(this).unregisterReceiver(appScopeReceiver);
    }

    public static FbApplication getInstance() {
        return instance;
    }

    private void initActivityLifeCallback() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // The check runs before the increment. For example, last stop at 100000 ms and a
                // start at 115000 ms with count 0 gives 15000 > 10000, so the broadcast is sent. A
                // start at 105000 ms sends nothing.
                if (activityCount == 0 && System.currentTimeMillis() - lastStopTime > BACKGROUND_TIME) {
                    Intent intent = new Intent("app.backgroundToForeground");
                    LocalBroadcastHelper.getInstance(FbApplication.this.getBaseContext()).sendBroadcast(intent);
                }
                activityCount++;
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // Every stop updates lastStopTime. Only the value left when the count returns to 0
                // affects the next check.
                activityCount--;
                lastStopTime = System.currentTimeMillis();
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
    }


}
