/*
 * Base activity that colors the status bar on create, reports its class name and page title to the
 * analytics tracker, plays optional exit animations chosen by intent extras, and records the time
 * of each touch-down. Two kinds of exception from touch dispatch are swallowed instead of
 * propagating. Three nested dialogs cover: loading that finishes the host on cancel, plain
 * loading, and a title-less tip whose text comes from its arguments.
 */
package com.vallenix.android.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.dialog.FbAlertDialogFragment;
import com.vallenix.android.dialog.ProgressDialogFragment;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityAnimations;
import unnamed.ColorResources;
import unnamed.PageController;
import unnamed.SensorsDataTracker;
import unnamed.StatusBarUtils;
import unnamed.StringResources;
import unnamed.TouchTracker;

public abstract class BaseActivity extends FbActivity implements ScreenAutoTracker {

    public void onIllegalCall() {
        ToastUtils.showShort(StringResources.illegal_call);
        finish();
    }

    public BaseActivity getActivity2() {
        return this;
    }

    public BaseActivity getActivity() {
        return this;
    }

    /**
     * Can be overridden to pick a different title bar color; the default keeps the light status
     * bar.
     */
    public int getTitleBarColorRes() {
        return ColorResources.title_bar_bg_default;
    }

    public void initTitleBar() {
        setTitleBarColor(getTitleBarColorRes());
    }

    public void setTitleBarColor(@ColorRes int bgColorRes) {
        int defaultBgColor = getResources().getColor(ColorResources.title_bar_bg_default);
        int bgColor = getResources().getColor(bgColorRes);
        StatusBarUtils.setStatusBarColor(getWindow(), bgColor);
        // Colors are compared after resolving, so a different resource with the same color value
        // still counts as the default and gets the light status bar. Any other color gets the dark
        // one.
        if (bgColor == defaultBgColor) {
            StatusBarUtils.setLightStatusBar(getWindow());
        } else {
            StatusBarUtils.setDarkStatusBar(getWindow());
        }
    }

    @Override
    public String getScreenUrl() {
        // The class name gives each subclass its own screen id.
        return getClass().getName();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
    }

    @Override
    public void onBroadcast(Intent intent) {
        super.onBroadcast(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so preset properties are refreshed each time the screen shows.
        SensorsDataTracker.INSTANCE.updatePresetProperties();
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("$title", getPageName());
        return properties;
    }

    @Override
    public boolean isNightThemeEnabled() {
        return false;
    }

    @Override
    public PageController createPageController() {
        return new PageController<>(this);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    public void finish() {
        super.finish();
        // Both extras default to false, so no animation runs unless the starter set one. If both
        // are set, both animation calls run in this order.
        if (getIntent().getBooleanExtra("anim_left_right", false)) {
            ActivityAnimations.animateLeftRight(this);
        }
        if (getIntent().getBooleanExtra("anim_up_down", false)) {
            ActivityAnimations.animateUpDown(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN is recorded, so each gesture stamps one time.
            TouchTracker.getInstance().recordTouch(System.currentTimeMillis());
        }
        try {
            return super.dispatchTouchEvent(event);
        } catch (IndexOutOfBoundsException e) {
            return false;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public static class ModelLoadingDialog extends ProgressDialogFragment {

        @Override
        public void onCancelled() {
            super.onCancelled();
            // Cancelling this loading dialog also closes the host activity.
            getActivity().finish();
        }

        @Override
        public String getMessage() {
            return getString(StringResources.loading);
        }
    }

    public static class LoadingDataDialog extends ProgressDialogFragment {

        @Override
        public String getMessage() {
            return getString(StringResources.loading);
        }
    }

    public static class TipDialog extends FbAlertDialogFragment {

        public String message;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Without arguments, message stays null.
            if (getArguments() != null) {
                message = getArguments().getString("tip.message");
            }
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public String getTitle() {
            return "";
        }
    }
}
