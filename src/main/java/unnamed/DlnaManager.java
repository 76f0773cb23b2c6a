/*
 * Keeps one process-wide manager for DLNA casting that binds DLNABrowserService, collects
 * discovered devices and holds the current connection. connectService binds the service; once it
 * is connected, bindUpnpService registers a registry listener and starts a search. Device updates,
 * search start and search finish are passed to every registered DLNAListener. The same instance
 * registers activity lifecycle callbacks that, while a connection with media exists, add a
 * floating remote-control button (and, once, a tip image) to each started BaseActivity and remove
 * both when it stops.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.IdRes;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.dlna.DLNABrowserService;
import com.vallenix.android.dlna.DeviceInfo;
import com.vallenix.android.dlna.MediaInfo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.fourthline.cling.android.AndroidUpnpService;

public class DlnaManager {

    /**
     * Created lazily by getInstance; peekInstance reads it without creating one.
     */
    public static DlnaManager INSTANCE;

    // 搜索到的设备
    public List<DeviceInfo> devices;

    /**
     * The connection returned by createPlayer; null until one is created and after releasePlayer
     * is given this same object.
     */
    public DLNAConnection player;

    /**
     * Set in bindUpnpService and cleared on service disconnect; while it is null, createPlayer
     * returns null and searchDevices sends no search.
     */
    public AndroidUpnpService upnpService;

    /**
     * Non-null once connectService has started a binding, which stops further connectService calls
     * from binding again while upnpService is still null.
     */
    public ServiceConnection serviceConnection;

    /**
     * A HashSet, so adding the same listener twice keeps one entry.
     */
    public Set<DLNAListener> listeners = new HashSet<>();

    /**
     * Uses the main looper, so the search timeout runnable runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Each searchDevices call posts this to report after 3 seconds; devices may still be null
     * here, unlike in addListener2, which substitutes an empty list.
     */
    public Runnable searchTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            for (DLNAListener listener : listeners) {
                listener.onSearchFinished(devices);
            }
        }
    };

    /**
     * Every construction registers another set of lifecycle callbacks on the application returned
     * by Utils.getApp().
     */
    public DlnaManager() {
        registerLifecycle(Utils.getApp());
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static DlnaManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DlnaManager();
        }
        return INSTANCE;
    }

    public static DlnaManager peekInstance() {
        return INSTANCE;
    }

    /**
     * Registers the listener and at once replays the current device list, or an empty list before
     * any update, so a listener added later starts with the known devices; null is ignored.
     */
    public void addListener2(DLNAListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
        if (listener != null) {
            listener.onDevicesChanged(devices == null ? Collections.emptyList() : devices);
        }
    }

    public void removeListener(DLNAListener listener) {
        listeners.remove(listener);
    }

    public DLNAConnection getPlayer() {
        return player;
    }

    /**
     * Returns null until the UPnP service is bound; otherwise replaces the current player with a
     * new connection to deviceInfo, and the previous connection is not closed here.
     */
    public DLNAConnection createPlayer(DeviceInfo deviceInfo) {
        if (upnpService == null) {
            return null;
        }
        player = new DLNAConnection(upnpService, deviceInfo);
        return player;
    }

    /**
     * Clears player only when the argument is the current one, so releasing an older connection
     * leaves a newer player in place.
     */
    public void releasePlayer(DLNAConnection releasePlayer) {
        if (releasePlayer == player) {
            player = null;
        }
        DlnaLogger.log("destroyPlayer");
    }

    public void connectService(Context context) {
        // If the service is already bound, this only searches again. If a binding is already
        // made, this waits for it. Otherwise it binds, and bindUpnpService starts the search
        // once connected.
        if (upnpService != null) {
            searchDevices();
        } else if (serviceConnection == null) {
            serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    DlnaLogger.log("Service connected");
                    // Delegates to bindUpnpService, which stores the service and starts the first
                    // search.
                    DlnaManager.this.bindUpnpService((AndroidUpnpService) service);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    DlnaLogger.log("Service disconnected");
                    // With devices and upnpService dropped, searchDevices sends nothing and
                    // createPlayer returns null until the service connects again.
                    devices = null;
                    upnpService = null;
                }
            };
            DlnaLogger.log("Start service");
            // Binding through the application context keeps the binding independent of the calling
            // component's lifetime.
            Context appCtx = context.getApplicationContext();
            appCtx.bindService(new Intent(appCtx, DLNABrowserService.class), serviceConnection,
                    Context.BIND_AUTO_CREATE);
        }
    }

    public final void bindUpnpService(AndroidUpnpService service) {
        upnpService = service;
        // Each update replaces devices with the new list, notifies every listener and then logs
        // the entries as name:type; for example, two renderers give [Room A:MediaRenderer,Room
        // B:MediaRenderer,].
        service.getRegistry().addListener(new DeviceRegistryListener() {
            @Override
            public void onDevicesUpdated(List<DeviceInfo> list) {
                DlnaManager.this.devices = list;
                for (DLNAListener listener : listeners) {
                    listener.onDevicesChanged(list);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("[");
                for (DeviceInfo deviceInfo : list) {
                    sb.append(deviceInfo.getName()).append(":")
                            .append(deviceInfo.getDevice().getType().getType()).append(",");
                }
                sb.append("]");
                DlnaLogger.log("search devices result " + sb);
            }
        });
        searchDevices();
    }

    /**
     * Casts the application context to Application and attaches DlnaLifecycleCallbacks, which
     * manage the remote-control button.
     */
    public final void registerLifecycle(Context context) {
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new DlnaLifecycleCallbacks());
    }

    /**
     * Only logs when the service is not bound; otherwise it sends a search, tells listeners the
     * search started and schedules searchTimeoutRunnable.
     */
    public void searchDevices() {
        if (upnpService != null) {
            upnpService.getControlPoint().search(3);
            for (DLNAListener listener : listeners) {
                listener.onSearchStarted();
            }
            // Earlier posts are not removed, so two searches within 3 seconds produce two rounds
            // of onSearchFinished.
            handler.postDelayed(searchTimeoutRunnable, TimeUnit.SECONDS.toMillis(3L));
        }
        DlnaLogger.log("search devices");
    }

    /**
     * Application-wide callbacks that show the remote-control button while a connected player has
     * media; only the start and stop callbacks do any work.
     */
    public static class DlnaLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

      @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Excluded activities, and any activity that is not a BaseActivity, get no button.
            if (activity instanceof DlnaExcluded) {
              return;
            }

            if (!(activity instanceof BaseActivity)) {
                return;
            }
            // peekInstance keeps an activity start from creating the manager.
            DlnaManager dlnaManager = DlnaManager.peekInstance();
            if (dlnaManager == null) {
                return;
            }
            DLNAConnection connection = DlnaManager.getInstance().getPlayer();
            // Without a connection that carries media there is nothing to control, so no button is
            // added.
            if (connection == null || connection.getMediaInfo() == null) {
                return;
            }
            final MediaInfo mediaInfo = connection.getMediaInfo();

            final ViewGroup rootView = activity.findViewById(android.R.id.content);
            if (rootView == null) {
                return;
            }

            // Each start adds a new button, and onActivityStopped removes it by id, which keeps
            // one button per started activity.
            FloatingActionButton remoteControlView = new FloatingActionButton(activity);
            remoteControlView.setImageResource(DlnaDrawables.dlna_remote_control);
            remoteControlView.setId(DlnaIds.dlna_remote_control);
            remoteControlView
                    .setBackgroundTintList(ColorStateList.valueOf(-449020676));
            remoteControlView.setScaleType(ImageView.ScaleType.CENTER);

            // 按钮放到右下角
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    DensityUtils.dpToPx(60.0F), DensityUtils.dpToPx(60.0F));
            // Places a 60dp square button at the bottom end, 15dp from the right edge and 144dp
            // from the bottom.
            params.gravity = Gravity.BOTTOM | Gravity.END;
            params.rightMargin = DensityUtils.dpToPx(15.0F);
            params.bottomMargin = DensityUtils.dpToPx(144.0F);
            rootView.addView(remoteControlView, params);
            remoteControlView.setOnClickListener(
                    view -> onRemoteButtonClick(rootView, mediaInfo, view));

            // Records a stats event each time the button is shown.
            StatsLogger.logEvent(10013274L);
            showTipOnce(rootView);
        }

        /**
         * Checks the player again at click time because it may have been released after the button
         * was added; if so, it shows a short toast and removes both the button and the tip.
         */
        private void onRemoteButtonClick(ViewGroup rootView, MediaInfo media, View v) {
            DLNAConnection connection = DlnaManager.getInstance().getPlayer();
            if (connection == null) {
                ToastUtils.showShort("连接已断开");
                removeViewById(rootView, DlnaIds.dlna_remote_control);
                removeViewById(rootView, DlnaIds.dlna_remote_control_tip);
                return;
            }
            // Routes to the control screen with the captured media, using FLAG_ACTIVITY_CLEAR_TOP
            // and the enter and exit animations from DlnaAnims.
            RouteRequest request = new RouteRequest.Builder().uri("/video/dlna/control")
                    .param("mediaInfo", media)
                    .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .anim(DlnaAnims.activity_in_bottom_up,
                            DlnaAnims.view_out_alpha)
                    .build();
            Router.getInstance().route(v.getContext(), request);

            StatsLogger.logEvent(10013275L);
        }

        /**
         * Does nothing when rootView is null or has no view with that id.
         */
        public final void removeViewById(ViewGroup rootView, @IdRes int id) {
            if (rootView == null) {
                return;
            }
            View view = rootView.findViewById(id);
            if (view != null) {
                rootView.removeView(view);
            }
        }

        /**
         * The flag is set before the tip is shown, so only the first call that finds it unset
         * shows the tip and every later call returns early.
         */
        public final void showTipOnce(ViewGroup rootView) {
            boolean show = KeyValueStore.get("DLNA", "show_tip", false);
            if (!show) {
                KeyValueStore.put("DLNA", "show_tip", true);
            } else {
                return;
            }

            // 展示提示
            ImageView tipView = new ImageView(rootView.getContext());
            tipView.setImageResource(DlnaDrawables.dlna_remote_control_tip);
            tipView.setId(DlnaIds.dlna_remote_control_tip);
            // 使用固定大小显示
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    DensityUtils.dpToPx(143.0F),
                    DensityUtils.dpToPx(43.0F));
            // The tip sits left of and above the button: its 85dp right margin clears the button's
            // 15dp margin plus 60dp width by 10dp, and its 154dp bottom margin is 10dp above the
            // button's 144dp.
            params.gravity = Gravity.BOTTOM | Gravity.END;
            params.rightMargin = DensityUtils.dpToPx(85.0F);
            params.bottomMargin = DensityUtils.dpToPx(154.0F);
            rootView.addView(tipView, params);
        }
        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Removes both views, so the next start adds them again only if a player with media
            // still exists.
            ViewGroup rootView = activity.findViewById(android.R.id.content);
            if (rootView == null) {
                return;
            }
            removeViewById(rootView, DlnaIds.dlna_remote_control);
            removeViewById(rootView, DlnaIds.dlna_remote_control_tip);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }


    }

}
