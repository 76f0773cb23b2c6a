package com.vallenix.android.business.ke.common.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.LocalBroadcastManager;
import unnamed.PagerItemsAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A page of downloaded files with a tab per lecture course (BaseDownloadFragment each): the
 * courses come from the server, then the subclass sets up its title bar and tabs
 * (setupViews); its edit button follows the shown tab, again whenever a tab's list has loaded
 * ("action.download.load.end").
 */
public abstract class BaseDownloadActivity extends BaseActivity {
    public List<LectureCourse> courses = new ArrayList<>();
    public PagerItemsAdapter pagerAdapter;
    public int currentPosition;

    private final BroadcastReceiver loadEndReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateEditButton();
        }
    };

    public abstract void setupViews();

    public abstract void updateEditButton();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocalBroadcastManager.getInstance(this).registerReceiver(loadEndReceiver, new IntentFilter("action.download.load.end"));
        ApiClient.getApi().listLectureCourses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<LectureCourse>>(this) {
                    @Override
                    public void onSuccess(@NonNull List<LectureCourse> list) {
                        courses = list;
                        setupViews();
                        updateEditButton();
                    }
                });
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loadEndReceiver);
        super.onDestroy();
    }
}
