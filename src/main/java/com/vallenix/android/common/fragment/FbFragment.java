/*
 * Base fragment that forwards its lifecycle to a FragmentController and records page visibility
 * with ViewTracker. It reports save and restore events to its host, which must be an FbActivity.
 * onCreate must run before the other callbacks, because controller, dialogManager and
 * pageNavigator are created there. onCreateView asks the subclass for its view through
 * onCreateContentView, binds ButterKnife to that view, and then calls onViewReady. A page counts
 * as shown only while the fragment is resumed and not hidden: onResume, onPause and
 * onHiddenChanged send matching enter and leave events.
 */
package com.vallenix.android.common.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.common.activity.FbActivity;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BroadcastHandler;
import unnamed.BroadcastListener;
import unnamed.ConfigChangeHelper;
import unnamed.EventRegistry;
import unnamed.EventReceiver;
import unnamed.FragmentController;
import unnamed.PageHost;
import unnamed.PageNavigator;
import unnamed.PageUtils;
import unnamed.ViewTracker;

public class FbFragment extends Fragment implements PageHost, EventRegistry.EventListener2, BroadcastListener,
        ScreenAutoTracker, EventReceiver {
    public FbActivity.BackPressListener backPressListener;
    public FragmentController controller;
    public DialogManager dialogManager;
    public PageNavigator pageNavigator;

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        // The "$title" tracking property carries the same page name that ViewTracker receives.
        properties.put("$title", getPageName());
        return properties;
    }

    @Override
    @Deprecated
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host hook fires only on recreation, when saved state exists, and not on the first
        // creation.
        if (savedInstanceState != null) {
            getPageActivity().onFragmentActivityCreated(this, savedInstanceState);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        dispatchConfigChange(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = new FragmentController(this);
        controller.onCreate(savedInstanceState);
        dialogManager = new DialogManager(getLifecycle());
        pageNavigator = new PageNavigator(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Subclasses provide the view by overriding onCreateContentView; ButterKnife binds to that
        // view before onViewReady runs.
        View v = onCreateContentView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);

        onViewReady();

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches any back press listener registered through the controller, so it is not called
        // after the fragment is destroyed.
        if (backPressListener != null) {
            controller.removeBackPressListener(backPressListener);
        }
        controller.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Visibility changes are tracked only while the fragment is resumed; before it resumes or
        // after it pauses, onResume and onPause handle tracking.
        if (isResumed()) {
            if (hidden) {
                trackPageLeave();
            } else {
                trackPageEnter();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        controller.onPause();
        trackPageLeave();
    }

    @Override
    public void onResume() {
        super.onResume();

        controller.onResume();
        // A fragment that resumes while hidden records no page enter; it is recorded later when
        // onHiddenChanged reports it as shown.
        if (!isHidden()) {
            trackPageEnter();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getPageActivity().onFragmentSaveState(this, outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        controller.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        controller.onStop();
    }

    @Override
    public String getPageName() {
        return PageUtils.getPageName(this);
    }

    @Override
    public boolean hasPageFlag() {
        return PageUtils.hasPageFlag(this);
    }

    public void onViewReady() {

    }

    public void dispatchConfigChange(Configuration configuration) {
        ConfigChangeHelper.dispatch(this, configuration);
    }

    public DialogManager getDialogManager() {
        return dialogManager;
    }

    @Override
    public String getScreenUrl() {
        // The fully qualified class name serves as the screen URL for tracking.
        return getClass().getName();
    }

    public FbActivity getPageActivity() {
        // A plain cast: a host that is not an FbActivity throws ClassCastException, and a detached
        // fragment gets null.
        return (FbActivity) getActivity();
    }

    public PageNavigator getPageNavigator() {
        return pageNavigator;
    }

    @Nullable
    public View onCreateContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                    @Nullable Bundle savedInstanceState) {
        return null;
    }


    public void trackPageLeave() {
        ViewTracker.getInstance().onPageHide(getPageName(), this);
    }

    public void trackPageEnter() {
        ViewTracker.getInstance().onPageShow(getPageName(), this);
    }

    @NonNull
    @Override
    public List<BroadcastHandler> getBroadcastListeners() {
        return broadcastListeners;
    }

    public final List<BroadcastHandler> broadcastListeners = new CopyOnWriteArrayList<>();

    @Override
    public void onBroadcast(Intent intent) {
    }

    @Override
    public EventRegistry createEventRegistry() {
        return new EventRegistry().register("update.theme", this);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
    }
}
