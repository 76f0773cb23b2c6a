/*
 * Searches the network for DLNA renderers, lists them, and connects the chosen one to the media
 * passed in by the router. A DlnaManager listener registered in onCreate passes search start,
 * change and finish events to updateDevices, which builds or refreshes the DeviceAdapter. Tapping
 * a device calls connectDevice, which either reuses the manager's current player or creates a
 * connection and gives DeviceConnectCallback the route to the control screen. That screen is
 * opened with request code 325, and an OK result from it closes this screen with OK as well. The
 * listener is removed again in onDestroy.
 */
package com.vallenix.android.module.video.dlna;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.dlna.DeviceInfo;
import com.vallenix.android.dlna.MediaInfo;
import com.vallenix.android.module.video.dlna.databinding.DlnaSearchActivityBinding;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.Collections;
import java.util.List;

import unnamed.AppConfig;
import unnamed.CollectionUtils2;
import unnamed.Converter2;
import unnamed.DLNAConnection;
import unnamed.DLNAListener;
import unnamed.DensityUtils;
import unnamed.DlnaManager;
import unnamed.ResAnims;
import unnamed.ResColors;
import unnamed.ResIds;
import unnamed.ResLayouts;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.StatsLogger;
import unnamed.SvgaDrawable;
import unnamed.ViewHolderHelper;

@Route("/video/dlna/searching")
public class DLNASearchActivity extends BaseActivity {

    /**
     * Help page for the embedded web view, loaded once in onCreate.
     */
    public static final String GUIDE_URL = AppConfig.COMMON_WEB_URL + "/depot/app-screen-guide/index.html";

    @ViewBinding
    private DlnaSearchActivityBinding binding;
    /**
     * Injected from the route parameters. It is handed to the connection and the control route,
     * and the connect callbacks read it through getMediaInfo for the saved progress.
     */
    @RequestParam
    private MediaInfo mediaInfo;
    /**
     * Assigned only when updateDevices first creates the adapter. It stays null until then, so the
     * listener and onResume check it.
     */
    public DeviceAdapter adapter;
    /**
     * Kept so onDestroy can unregister this same instance from the manager.
     */
    public DLNAListener dlnaListener;

    /**
     * Row layout: one row per device, or a single placeholder row when the list is empty, followed
     * by the search animation row and then the hint row.
     */
    public static class DeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public List<DeviceInfo> devices;
        /**
         * Chooses between the "still searching" and "nothing found" texts.
         */
        public boolean searching = true;
        /**
         * Called with the tapped device; the adapter ignores the connection it returns.
         */
        public final Converter2<DeviceInfo, DLNAConnection> onDeviceSelected;
        /**
         * The highlighted device, matched against rows by UPnP device identity rather than by
         * object.
         */
        public DeviceInfo selectedDevice;
        /**
         * The most recently created animation view, which the activity uses to swap animations. It
         * is null until the animation row is first created.
         */
        @Nullable
        public SVGAImageView loadingView;

        public DeviceAdapter(Converter2<DeviceInfo, DLNAConnection> onDeviceSelected) {
            this.onDeviceSelected = onDeviceSelected;
        }

        /**
         * Rebinds every row, so the new device gets the highlight and the previous one loses it.
         */
        public void setSelectedDevice(DeviceInfo selectedDevice) {
            this.selectedDevice = selectedDevice;
            notifyDataSetChanged();
        }

        /**
         * Keeps the list by reference and rebinds all rows. A null list counts as empty.
         */
        public void setDevices(List<DeviceInfo> devices, boolean searching) {
            this.devices = devices;
            this.searching = searching;
            notifyDataSetChanged();
        }

        // Last row: hint text; the row before it: search animation; the rest: devices.
        @Override
        public int getItemViewType(int position) {
            // With 3 devices there are 5 rows: positions 0 to 2 are type 3, position 3 is type 1
            // and position 4 is type 2. With no devices there are 3 rows, and position 0 is the
            // placeholder.
            if (position == getItemCount() - 1) {
                return 2;
            } else if (position == getItemCount() - 2) {
                return 1;
            } else {
                return 3;
            }
        }

        @Override
        public int getItemCount() {
            // There are never fewer than 3 rows, so the last two positions always exist.
            return (CollectionUtils2.isEmpty(devices) ? 1 : devices.size()) + 2;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            switch (viewType) {
                case 1:
                    // Built in code at a fixed height of 84dp. Its animation is loaded later, when
                    // the view is attached.
                    SVGAImageView loadingView = new SVGAImageView(viewGroup.getContext());
                    RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(84.0F));
                    loadingView.setLayoutParams(layoutParams);
                    loadingView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    // Overwrites the stored reference, so only the newest animation view gets
                    // later animation swaps.
                    this.loadingView = loadingView;
                    return new RecyclerView.ViewHolder(loadingView) {
                    };
                case 2:
                    TextView textView = new TextView(viewGroup.getContext());
                    textView.setTextSize(13.0F);
                    textView.setTextColor(0xFFAFBEE4);
                    textView.setGravity(Gravity.CENTER);
                    RecyclerView.LayoutParams textLayoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    textView.setLayoutParams(textLayoutParams);
                    textView.setPadding(0, DensityUtils.dpToPx(5.0F), 0, DensityUtils.dpToPx(38.0F));
                    return new RecyclerView.ViewHolder(textView) {
                    };
                default:
                    View view = LayoutInflater.from(viewGroup.getContext()).inflate(ResLayouts.dlna_search_device_item_view, viewGroup, false);
                    return new RecyclerView.ViewHolder(view) {
                    };
            }
        }

        @Override
        public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            // Loads the searching animation only when no SvgaDrawable is present. Reattaching
            // after a scroll therefore neither restarts it nor replaces the "no devices"
            // animation.
            if (holder.getItemViewType() == 1) {
                SVGAImageView imageView = (SVGAImageView) holder.itemView;
                if (!(imageView.getDrawable() instanceof SvgaDrawable)) {
                    loadSvga(imageView, "livecast_searching.svga");
                }
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int viewType = getItemViewType(position);
            switch (viewType) {
                case 1:
                    break;
                case 2:
                    TextView textView = (TextView) holder.itemView;
                    // The WiFi hint shows only when the search is over and the list is empty;
                    // every other case shows the searching text.
                    textView.setText(searching || !CollectionUtils2.isEmpty(devices) ? "正在搜索设备" : "请确认您的电视和您的设备连接到同一WiFi");
                    break;
                default:
                    final ViewHolderHelper helper = new ViewHolderHelper(holder.itemView);

                    // With no devices, position 0 is the placeholder, and its text depends on
                    // whether the search is still running.
                    if (CollectionUtils2.isEmpty(devices)) {
                        helper.setText(ResIds.item, searching ? "搜索中..." : "未发现可用设备");
                    } else {
                        // Device rows come first, so the adapter position equals the list index.
                        final DeviceInfo device = devices.get(position);
                        helper.setText(ResIds.item, device.getName())
                                .setOnClick(ResIds.item, view -> onItemClick(device, view))
                                .setTextColor(ResIds.item, selectedDevice != null && selectedDevice.getDevice().getIdentity().equals(device.getDevice().getIdentity()) ? 0xFF578AFF : holder.itemView.getResources().getColor(ResColors.fb_black));
                    }
                    break;
            }
        }

        /**
         * Reports the tap to the activity first. It then highlights the device and rebinds only
         * the device rows, leaving the animation and hint rows alone.
         */
        private void onItemClick(DeviceInfo device, View view) {
            onDeviceSelected.apply(device);
            selectedDevice = device;
            notifyItemRangeChanged(0, devices.size());
        }

        @Nullable
        public SVGAImageView getLoadingView() {
            return loadingView;
        }
    }

    /**
     * Uses the manager's current player device as the selection. It then updates the existing
     * adapter, or on the first call creates one wired to connectDevice and stores it in the field.
     */
    public final void updateDevices(List<DeviceInfo> deviceInfoList, boolean searching) {
        DeviceInfo selectedDevice = DlnaManager.getInstance().getPlayer() != null ?
                DlnaManager.getInstance().getPlayer().getDeviceInfo() : null;

        DeviceAdapter adapter = (DeviceAdapter) binding.deviceList.getAdapter();
        if (adapter != null) {
            adapter.setSelectedDevice(selectedDevice);
            adapter.setDevices(deviceInfoList, searching);
        } else {
            DeviceAdapter adapter1 = new DeviceAdapter(this::connectDevice);
            adapter1.setSelectedDevice(selectedDevice);
            adapter1.setDevices(deviceInfoList, searching);
            binding.deviceList.setAdapter(adapter1);
            this.adapter = adapter1;
        }
    }

    public static void onCancelClick(DlnaManager dlnaManager, View view) {
        dlnaManager.searchDevices();
        StatsLogger.logEvent(10013264L);
    }

    /**
     * Returns the connection now used for the device, or null when no device is given.
     */
    private DLNAConnection connectDevice(DeviceInfo device) {
        if (device == null) {
            return null;
        }
        // Route to the control screen, carrying the media and request code 325 so that
        // onActivityResult can recognise its result.
        RouteRequest request = new RouteRequest.Builder()
                .path("/video/dlna/control")
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .requestCode(325)
                .param("mediaInfo", mediaInfo)
                .anim(ResAnims.activity_in_bottom_up, ResAnims.view_out_alpha)
                .build();
        // A device with the same identity as the current player is already connected. The control
        // screen then opens at once, with no loading dialog and no new connection.
        if (DlnaManager.getInstance().getPlayer() != null && DlnaManager.getInstance().getPlayer().getDeviceInfo().getDevice().getIdentity().equals(device.getDevice().getIdentity())) {
            Router.getInstance().open(this, request);
            return DlnaManager.getInstance().getPlayer();
        } else {
            // A new player is created for the device and a loading dialog is shown. The connect
            // result goes to DeviceConnectCallback, whose success path goes through
            // ConnectedCallback, which dismisses the dialog and opens the route.
            DLNAConnection connection = DlnaManager.getInstance().createPlayer(device);
            dialogManager.showLoading(this, "连接设备中");
            connection.connect(mediaInfo, new DeviceConnectCallback(this, connection, request));
            return connection;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Creates the adapter at once in searching mode, so the placeholder, animation and hint
        // rows appear before any event arrives.
        updateDevices(Collections.emptyList(), true);
        DlnaManager manager = DlnaManager.getInstance();
        // A finished search passes searching as false; start and change events pass true.
        manager.addListener2(this.dlnaListener = new DLNAListener() {
            @Override
            public void onSearchFinished(List<DeviceInfo> deviceList) {
                binding.searchAgain.setVisibility(View.VISIBLE);
                runOnUiThread(() -> showDevices(deviceList));

                // An empty result switches the animation row to the "no devices" animation. This
                // only happens if that row's view has already been created.
                if (CollectionUtils2.isEmpty(deviceList)) {
                    if (adapter != null) {
                        SVGAImageView loadingView = adapter.getLoadingView();
                        loadSvga(loadingView, "livecast_search_no_devices.svga");
                    }
                }

                StatsLogger.logEvent(10013263L);
            }

            @Override
            public void onDevicesChanged(List<DeviceInfo> deviceList) {
                runOnUiThread(() -> refreshDevices(deviceList));
            }

            @Override
            public void onSearchStarted() {
                binding.searchAgain.setVisibility(View.GONE);
                // Clears the list and restarts the searching animation, undoing the "no devices"
                // state left by an earlier search.
                runOnUiThread(this::resetDevices);
            }

            private void resetDevices() {
                updateDevices(Collections.emptyList(), true);
                if (adapter != null) {
                    SVGAImageView loadingView = adapter.getLoadingView();
                    loadSvga(loadingView, "livecast_searching.svga");
                }
            }

            private void refreshDevices(List<DeviceInfo> deviceList) {
                updateDevices(deviceList, true);
            }

            private void showDevices(List<DeviceInfo> deviceList) {
                updateDevices(deviceList, false);
            }
        });
        // Connects the manager's service with the application context, not the activity.
        manager.connectService(Utils.getApp());
        binding.searchAgain.setOnClickListener(view -> onCancelClick(manager, view));

        binding.guideWebView.loadUrl(GUIDE_URL);
        StatsLogger.logEvent(10013265L);
    }

    /**
     * Decodes the named SVGA asset asynchronously. When decoding finishes, it installs the result
     * as an SvgaDrawable that loops 9999 times. A null view does nothing, and a decode error
     * leaves the view unchanged.
     */
    public static void loadSvga(SVGAImageView imageView, String name) {
        if (imageView == null) {
            return;
        }
        SVGAParser parser = new SVGAParser(imageView.getContext());
        parser.decodeFromAssets(name, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                SvgaDrawable drawable = new SvgaDrawable(svgaVideoEntity);
                imageView.setImageDrawable(drawable);
                imageView.setLoops(9999);
                // Keeping the frames after detach lets onViewAttachedToWindow find the
                // SvgaDrawable and skip reloading.
                imageView.setClearsAfterDetached(false);
                imageView.startAnimation();
            }

            @Override
            public void onError() {

            }
        }, null);
    }

    @Override
    public void onDestroy() {
        // Unregisters the listener stored in onCreate, so the manager stops delivering events to
        // this activity.
        DlnaManager.getInstance().removeListener(this.dlnaListener);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The player may have changed while the control screen was in front, so the highlight is
        // refreshed on every resume.
        DeviceInfo selectedDevice = DlnaManager.getInstance().getPlayer() != null ?
                DlnaManager.getInstance().getPlayer().getDeviceInfo() : null;
        if (adapter != null) {
            adapter.setSelectedDevice(selectedDevice);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Handles only the control screen's result. OK ends this screen with OK too; any other
        // result keeps it open for another choice.
        if (requestCode == 325) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Read by the connection callbacks for the saved progress and duration.
     */
    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public DialogManager getDialogManager() {
        return dialogManager;
    }
}
