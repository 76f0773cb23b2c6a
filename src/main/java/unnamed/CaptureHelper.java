package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.camera.view.PreviewView;
import androidx.core.util.Consumer;

import com.blankj.utilcode.util.ToastUtils;

/**
 * The capture screen's camera: while attached, the back camera shows in the preview and the
 * capture button takes the picture that it shows. The button is given its action on the first
 * attach only, so a screen that gives it another one afterwards keeps it when the preview is
 * attached again.
 */
public class CaptureHelper {
    private final CameraContract camera;
    private View boundButton;

    public CaptureHelper(ComponentActivity activity) {
        this.camera = new CameraContract(activity);
    }

    public void attach(PreviewView preview, View captureButton, View toolView, Consumer<Bitmap> onCapture) {
        camera.startPreview(preview);
        if (boundButton == captureButton) {
            return;
        }
        boundButton = captureButton;
        captureButton.setOnClickListener(v -> camera.capture(bitmap -> {
            onCapture.accept(bitmap);
            return kotlin.Unit.INSTANCE;
        }, () -> {
            ToastUtils.showShort("拍照失败");
            return kotlin.Unit.INSTANCE;
        }));
    }

    public void detach(PreviewView preview) {
        camera.stopPreview(preview);
    }
}
