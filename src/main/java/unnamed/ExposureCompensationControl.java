/*
 * Tracks the camera's exposure-compensation index and writes it into capture requests. It keeps an
 * ExposureState built from the camera properties, plus an optional pending completer and
 * capture-result listener for a change in progress. Disabling resets the index to 0 and cancels
 * that pending work. applyCaptureRequest copies the current index into the request builder as
 * CONTROL_AE_EXPOSURE_COMPENSATION.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.annotation.RequiresApi;
import androidx.camera.core.CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

@RequiresApi(21)
public class ExposureCompensationControl {
    @Nullable
    public CallbackToFutureAdapter.Completer<Integer> mPendingCompleter;
    @Nullable
    public CameraControlImpl.ResultListener mPendingCancellation;
    public boolean mEnabled = false;
    @NonNull
    public final CameraControlImpl mCameraControl;
    @NonNull
    public final ExposureState mExposureState;
    @NonNull
    public final Executor mExecutor;

    public ExposureCompensationControl(@NonNull CameraControlImpl cameraControlImpl, @NonNull CameraProperties cameraProperties, @NonNull Executor executor) {
        this.mCameraControl = cameraControlImpl;
        this.mExposureState = new ExposureState(cameraProperties, 0);
        this.mExecutor = executor;
    }

    public void setEnabled(boolean enabled) {
        // Repeated calls with the same value do nothing, so the reset and cancellation run only on
        // a change from enabled to disabled.
        if (enabled == mEnabled) {
            return;
        }
        mEnabled = enabled;
        if (!mEnabled) {
            mExposureState.setCompensationIndex(0);
            cancelPending();
        }
    }

    /**
     * Fails the pending future with OperationCanceledException and detaches its result listener.
     * Each field is nulled afterwards, so a second call does nothing.
     */
    public final void cancelPending() {
        if (mPendingCompleter != null) {
            mPendingCompleter.setException(new CameraControl.OperationCanceledException("Cancelled by another setExposureCompensationIndex()"));
            mPendingCompleter = null;
        }
        if (mPendingCancellation != null) {
            mCameraControl.removeCaptureResultListener(mPendingCancellation);
            mPendingCancellation = null;
        }
    }

    @OptIn(markerClass = {ExperimentalExposure.class})
    public void applyCaptureRequest(@NonNull Camera2ImplConfig.Builder builder) {
        // Runs whether or not the control is enabled, so after setEnabled(false) requests carry
        // the index that was reset there.
        builder.setCaptureRequestOption(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, this.mExposureState.getCompensationIndex());
    }
}
