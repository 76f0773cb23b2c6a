/*
 * Runs a capture-then-crop flow for OCR images. onCreate builds the capture view, reads guides and
 * the interceptor from the intent extras, then asks for camera permission and shows the camera
 * once it is granted. A camera shot, or a picked image when picking is enabled, is posted to the
 * UI thread, downscaled and shown in a CropView with a starting rectangle from FocusRectGetter.
 * Confirming compresses the crop, saves it as JPEG, returns its path and finishes. Cancelling the
 * crop goes back to the camera view.
 */
package com.vallenix.android.module.ocr.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.module.ocr.base.ui.CaptureInterceptor;
import com.vallenix.android.module.ocr.base.ui.guides.GuidesDecor;
import com.vallenix.android.module.ocr.utils.FocusRectGetter;
import com.vallenix.android.router.annotation.RequestParam;

import unnamed.ActivityResultHelper;
import unnamed.AppLogger;
import unnamed.BitmapUtils;
import unnamed.CaptureHelper;
import unnamed.CaptureInterceptorFactory;
import unnamed.CropParams;
import unnamed.GuidesDecorFactory;
import unnamed.ImageUploader;
import unnamed.PermissionChecker;
import unnamed.Permissions;
import unnamed.ShareImagePath;
import unnamed.StatusBarUtils;
import unnamed.UnitValue;

public class CaptureActivity extends BaseActivity {

    /**
     * Where the cropped JPEG is written; when null or empty, a fresh path from ShareImagePath is
     * used instead.
     */
    @RequestParam
    private String targetPath;
    @RequestParam
    private long maxImageFileLength;

    /**
     * Created once in onCreate and reused: it is detached before cropping and set as content again
     * when a crop is cancelled.
     */
    public CaptureView captureView;

    @RequestParam
    private int maxImageSize;

    @RequestParam
    private boolean rotateEnable = true;

    /**
     * When true, the capture view can also pick an image, which then takes the same crop path as a
     * camera shot.
     */
    @RequestParam
    private boolean enablePickImage = false;

    /**
     * Chooses between asynchronous box detection inside CropView and a synchronous
     * FocusRectGetter.getRect call in showCropView.
     */
    @RequestParam
    private boolean enableAutoDetectBox = false;

    @Nullable
    public GuidesDecor guidesDecor;
    public CaptureInterceptor captureInterceptor;

    public final void requestCamera(Runnable runnable) {
        Permissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .callback(granted -> ensureCameraPermission(runnable, granted));
    }

    private void ensureCameraPermission(Runnable runnable, boolean granted) {
        if (granted) {
            runnable.run();
            return;
        }

        // A permanently denied permission cannot be requested again, so the page shows a toast and
        // closes instead of showing the dialog.
        if (PermissionChecker.get().isPermanentlyDenied()) {
            ToastUtils.showShort("此功能需要允许拍照权限");
            finish();
            return;
        }

        // The positive button asks again through requestCamera, so this dialog can repeat until
        // the user grants or quits.
        new AlertDialog.Builder(this)
                .dialogManager(getDialogManager())
                .message("此功能需要允许拍照权限")
                .title("申请权限")
                .negativeButton("退出")
                .listener(new AlertDialog.Listener() {
                    @Override
                    public void onPositiveClick() {
                        requestCamera(runnable);
                    }

                    @Override
                    public void onNegativeClick() {
                        finish();
                    }
                })
                .build()
                .show();
    }

    /**
     * Shrinks very large bitmaps by a power of two: inSampleSize doubles while the byte count
     * divided by it exceeds 80 MiB, then each side is scaled by 1/inSampleSize. Example: 8000x6000
     * is 192,000,000 bytes; divided by 2 that is 96,000,000, still above 83,886,080; divided by 4
     * it is 48,000,000, so the result is 2000x1500. A 4000x3000 image is returned unchanged.
     */
    public final Bitmap downscaleBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // 4 bytes per pixel; halve the scale until the bitmap fits under the limit
        int px = width * height * 4;

        int inSampleSize = 1;
        int max = 80 * 1024 * 1024;
        while (px / inSampleSize > max) {
            inSampleSize *= 2;
        }
        if (inSampleSize > 1) {
            AppLogger.logger.debug(
                    ExternalMarker.create(
                            "ocr",
                            "width:", width + "",
                            "height", height + "",
                            "inSampleSize", inSampleSize + "",
                            "max", max + ""
                    ),
                    "resize bmp"
            );

            Matrix matrix = new Matrix();
            float scale = 1f / inSampleSize;
            matrix.setScale(scale, scale);
            bitmap = Bitmap.createBitmap(
                    bitmap, 0, 0,
                    width, height,
                    matrix, false
            );
        }
        return bitmap;
    }

    public CaptureView createCaptureView(Context context) {
        CaptureView result;
        if (enablePickImage) {
            PickAndCaptureView pickAndCaptureView = new PickAndCaptureView(context);
            pickAndCaptureView.setPickCallbacks(getPageNavigator(), this::handlePickedBitmap);
            result = pickAndCaptureView;
        } else {
            result = new CaptureView(context);
        }
        return result;
    }

    /**
     * Sends a picked image down the same path as a camera shot and returns UnitValue.instance as
     * the callback's result.
     */
    private UnitValue handlePickedBitmap(Bitmap bitmap, Integer orientation) {
        postBitmapCapture(bitmap, orientation);
        return UnitValue.instance;
    }

    /**
     * Moves onto the UI thread before any view work, so callers on any thread can use it.
     */
    public final void postBitmapCapture(@NonNull Bitmap bitmap, int orientation) {
        runOnUiThread(() -> onBitmapCaptured(bitmap, orientation));
    }

    private void onBitmapCaptured(@NonNull Bitmap inputBmp, int orientation) {
        // Detaches the capture view so it has no parent when showCaptureView sets it as content
        // again.
        ViewGroup parent = (ViewGroup) captureView.getParent();
        if (parent != null) {
            parent.removeView(captureView);
        }
        showCropView(
                inputBmp,
                orientation,
                new FocusRectGetter(this, guidesDecor, enableAutoDetectBox));
    }

    /**
     * Sets the reused capture view as content and wires the camera: a shot goes to
     * postBitmapCapture, and cancel finishes the activity.
     */
    public final void showCaptureView() {
        setContentView(captureView);
        captureView.setUpCapture(
                new CaptureHelper(this),
                guidesDecor,
                new CaptureView.CaptureListener() {
                    @Override
                    public void onCapture(Bitmap bitmap, int orientation) {
                        postBitmapCapture(bitmap, orientation);
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
        if (captureInterceptor != null) {
            captureInterceptor.beforeCapture(this, true);
        }
    }

    /**
     * On confirm, the crop is compressed, saved as JPEG, and its path is returned both as the
     * intent data and as the pic_path extra before the activity finishes.
     */
    public final void showCropView(
            @NonNull Bitmap inputBmp,
            int orientation,
            @NonNull FocusRectGetter detector) {
        Bitmap scaleBmp = downscaleBitmap(inputBmp);

        final CropView cropView = new CropView(getActivity2(), null, orientation);
        setContentView(cropView);
        CropParams cropParams = ActivityResultHelper.parseCropParams(getIntent().getExtras());
        CropView.CropListener cropListener = new CropView.CropListener() {
            // Removes the crop view and rebuilds the camera screen with the same captureView.
            @Override
            public void onCancel() {
                ((ViewGroup) cropView.getParent()).removeView(cropView);
                showCaptureView();
            }

            @Override
            public void onCropped(Bitmap bitmap) {
                bitmap = BitmapUtils.compress(bitmap, maxImageFileLength, maxImageSize);
                String path = TextUtils.isEmpty(targetPath) ? ShareImagePath.newPath() : targetPath;
                ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
                Intent data = new Intent();
                data.setData(Uri.parse(path));
                data.putExtra("pic_path", path);
                setResult(Activity.RESULT_OK, data);
                finish();

                // Runs after finish; the bitmap handed over is the downscaled full image, not the
                // cropped one.
                ImageUploader.uploadIfNeeded(scaleBmp, getIntent());
            }
        };

        // With auto-detect on, CropView fills in the box asynchronously; otherwise the box is
        // computed here first.
        if (enableAutoDetectBox) {
            cropView.setBitmap(scaleBmp, detector, cropParams, rotateEnable, cropListener);
        } else {
            RectF cropArea = detector.getRect(scaleBmp);
            cropView.setBitmap(scaleBmp, cropArea, cropParams, rotateEnable, cropListener);
        }

        if (captureInterceptor != null) {
            captureInterceptor.beforeCrop(this, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTransparentStatusBar(getWindow());

        // guidesDecor and captureInterceptor are assigned before the permission request because
        // showCaptureView, which it leads to, reads them.
        captureView = createCaptureView(this);
        setContentView(captureView);

        Bundle extras = getIntent().getExtras();
        guidesDecor = GuidesDecorFactory.create(extras);
        captureInterceptor = CaptureInterceptorFactory.create(extras);
        requestCamera(this::showCaptureView);
    }

}
