package com.vallenix.android.module.video.dlna;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.dlna.MediaInfo;
import com.vallenix.android.module.video.dlna.databinding.DlnaControlActivityBinding;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpOperation;
import org.fourthline.cling.support.model.PositionInfo;

import java.util.concurrent.TimeUnit;

import unnamed.ActionListener;
import unnamed.DLNAConnection;
import unnamed.DlnaExcluded;
import unnamed.DlnaManager;
import unnamed.TimeFormatter;

/**
 * Remote control of the current cast: shows the media and the device, polls the device's
 * position, seeks it by the seek bar and leaves the cast. Leaving answers OK, which closes the
 * search screen too; going back answers nothing and returns to the device list.
 */
@Route("/video/dlna/control")
public class DLNAControlActivity extends BaseActivity implements DlnaExcluded {

    @ViewBinding
    private DlnaControlActivityBinding binding;
    @RequestParam
    private MediaInfo mediaInfo;
    public DLNAConnection connection;
    // While the user drags the seek bar, polled positions leave the bar where the finger is.
    public boolean tracking;
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Asks the device where it is once a second while the screen is in front. The answer arrives
     * on the network's thread; the views change on the UI's.
     */
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            connection.startProgress(new ActionListener() {
                @Override
                public void onSuccess(@Nullable ActionInvocation actionInvocation, Object o) {
                    PositionInfo positionInfo = (PositionInfo) o;
                    runOnUiThread(() -> showPosition(positionInfo.getTrackElapsedSeconds()));
                }
            });
            handler.postDelayed(this, TimeUnit.SECONDS.toMillis(1L));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        connection = DlnaManager.getInstance().getPlayer();
        if (connection == null) {
            ToastUtils.showShort("连接已断开");
            finish();
            return;
        }
        binding.mediaName.setText(mediaInfo.getMediaName());
        binding.deviceName.setText(connection.getDeviceInfo().getName());
        // The duration is in milliseconds; the bar and the device count seconds.
        binding.seekBar.setMax((int) (mediaInfo.getDuration() / 1000L));
        showPosition(0L);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tracking = false;
                seek(seekBar.getProgress());
            }
        });
        binding.exitCast.setOnClickListener(view -> exitCast());
    }

    private void seek(long seconds) {
        connection.seek(seconds, new ActionListener() {
            @Override
            public void onFailure(@Nullable ActionInvocation actionInvocation, UpnpOperation upnpOperation, @Nullable String error) {
                ToastUtils.showShort("调节进度失败:" + error);
            }
        });
    }

    private void showPosition(long seconds) {
        binding.position.setText(TimeFormatter.formatDuration((int) seconds) + " / "
                + TimeFormatter.formatDuration((int) (mediaInfo.getDuration() / 1000L)));
        if (!tracking) {
            binding.seekBar.setProgress((int) seconds);
        }
    }

    /**
     * Lets the device go and answers OK, so the search screen closes as well.
     */
    private void exitCast() {
        DlnaManager.getInstance().releasePlayer(connection);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (connection != null) {
            handler.post(progressRunnable);
        }
    }

    @Override
    public void onPause() {
        handler.removeCallbacks(progressRunnable);
        super.onPause();
    }
}
