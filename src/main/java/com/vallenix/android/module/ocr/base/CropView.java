/*
 * Shows a captured bitmap for cropping, turned to match how the device was held. The constructor
 * turns the buttons and hint for the capture orientation, and onMeasure sizes the image view to
 * fit. setBitmap rotates the image into that display frame, places a crop highlight and wires
 * rotate, cancel and confirm. Confirm maps the chosen rectangle back into the unrotated frame,
 * crops, and hands the result to a CropListener. One RotatedBitmap and one cropArea are shared by
 * the three handlers of a setBitmap call, so each rotate changes what later clicks see.
 */
package com.vallenix.android.module.ocr.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.common.ui.container.FbConstraintLayout;
import com.vallenix.android.module.ocr.base.ui.crop.CropImageView;
import com.vallenix.android.module.ocr.base.ui.crop.HighlightView;
import com.vallenix.android.module.ocr.databinding.OcrCropViewBinding;
import com.vallenix.android.module.ocr.utils.FocusRectGetter;

import unnamed.BitmapRotationUtils;
import unnamed.BitmapUtils;
import unnamed.CollectionUtils2;
import unnamed.CropParams;
import unnamed.DensityUtils;
import unnamed.OcrDimen;
import unnamed.OcrId;
import unnamed.RotatedBitmap;
import unnamed.UnitValue;

public class CropView extends FbConstraintLayout {

    /**
     * Device angle in degrees at capture; both the button rotation and the image rotation are
     * derived from it.
     */
    public final int orientation;
    public final OcrCropViewBinding binding;

    public CropView(@NonNull Context context) {
        this(context, null);
    }

    public CropView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The third argument is the capture orientation, not a style attribute; the superclass always
     * gets 0 as its default style.
     */
    public CropView(@NonNull Context context, @Nullable AttributeSet attrs, int orientation) {
        super(context, attrs, 0);

        this.orientation = orientation;

        LayoutInflater inflater = LayoutInflater.from(context);

        setBackgroundColor(Color.BLACK);
        binding = OcrCropViewBinding.inflate(inflater, this);

        applyRotation(orientation);
    }

    /**
     * Quadrants 1 and 3 give the image a 16dp bottom margin and pin the hint above the bottom bar
     * at the left or right edge. They turn the hint 90 or 270 degrees and shift it 10dp inward.
     * Quadrant 2 only turns the hint upside down, and quadrant 0 leaves the layout as inflated.
     */
    public final void applyRotation(int orientation) {
        int rotation = BitmapRotationUtils.orientationToQuadrant(orientation);
        binding.rotateBtn.setRotation(BitmapRotationUtils.quadrantToDegrees(rotation));
        binding.cancelBtn.setRotation(BitmapRotationUtils.quadrantToDegrees(rotation));
        binding.confirmBtn.setRotation(BitmapRotationUtils.quadrantToDegrees(rotation));
        switch (rotation) {
            case 1:
                ((ConstraintLayout.LayoutParams) binding.cropImageView.getLayoutParams()).bottomMargin = DensityUtils.dpToPx(16);

                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.hintView.getLayoutParams();
                layoutParams.bottomToTop = OcrId.crop_bottom_bar;
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
                layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;

                binding.hintView.setRotation(90f);
                binding.hintView.setTranslationX(DensityUtils.dpToPx(10));
                break;

            case 2:
                binding.hintView.setRotation(180f);
                break;

            case 3:
                ((ConstraintLayout.LayoutParams) binding.cropImageView.getLayoutParams()).bottomMargin = DensityUtils.dpToPx(16);

                layoutParams = (ConstraintLayout.LayoutParams) binding.hintView.getLayoutParams();
                layoutParams.bottomToTop = OcrId.crop_bottom_bar;
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
                layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;

                binding.hintView.setRotation(270f);
                binding.hintView.setTranslationX(-DensityUtils.dpToPx(10));
                break;
        }
    }

    /**
     * Fits the image view into the space left after margins and the action bar, keeping the ratio
     * of full width to height minus ocr_action_bar_crop_size. Example with imageWidth 1080,
     * imageHeight 1800, maxWidth 1080 and maxHeight 1700: width = min(1080, 1700*1080/1800 = 1020)
     * = 1020, and height = min(1700, 1080*1800/1080 = 1800) = 1700.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int imageWidth = MeasureSpec.getSize(widthMeasureSpec);
        int imageHeight = MeasureSpec.getSize(heightMeasureSpec) - getResources().getDimensionPixelSize(OcrDimen.ocr_action_bar_crop_size);

        ConstraintLayout.LayoutParams imageViewLayoutParams = (ConstraintLayout.LayoutParams) binding.cropImageView.getLayoutParams();

        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - imageViewLayoutParams.leftMargin - imageViewLayoutParams.rightMargin;
        int maxHeight = MeasureSpec.getSize(heightMeasureSpec)
                - imageViewLayoutParams.topMargin
                - imageViewLayoutParams.bottomMargin
                - getResources().getDimensionPixelSize(OcrDimen.ocr_action_bar_height);

        int width = Math.min(maxWidth, maxHeight * imageWidth / imageHeight);
        int height = Math.min(maxHeight, maxWidth * imageHeight / imageWidth);

        imageViewLayoutParams.width = width;
        imageViewLayoutParams.height = height;

        // The sizes are written into the layout params before super.onMeasure, so the constraint
        // pass uses them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Shows the bitmap at once with an empty crop area and a disabled, half-transparent confirm
     * button. It then calls the other setBitmap again on the UI thread when the detector returns a
     * rectangle. That second call builds a fresh RotatedBitmap and replaces all three button
     * listeners.
     */
    public void setBitmap(
            Bitmap bitmap, FocusRectGetter rectGetter, @NonNull CropParams cropParams,
            boolean rotateEnable, CropListener cropListener
    ) {
        RectF cropArea = new RectF();
        setBitmap(bitmap, cropArea, cropParams, rotateEnable, cropListener);

        binding.confirmBtn.setEnabled(false);
        binding.confirmBtn.setAlpha(0.5f);
        rectGetter.getRectAsync(bitmap, scaledCropArea -> {
            post(() -> {
                setBitmap(bitmap, scaledCropArea, cropParams, rotateEnable, cropListener);
                binding.confirmBtn.setEnabled(true);
                binding.confirmBtn.setAlpha(1.0f);
            });
            return UnitValue.instance;
        });
    }

    /**
     * Wraps the bitmap with rotation 0; when the capture orientation gives a non-zero angle,
     * rotates it and maps cropArea into the rotated frame before display.
     */
    public void setBitmap(Bitmap bitmap, RectF cropArea, @NonNull CropParams cropParams, boolean rotateEnable, CropListener cropListener) {
        RotatedBitmap rotatedBitmap = new RotatedBitmap(bitmap, 0);
        // Uses the same quadrant-to-degrees mapping as applyRotation, so the image turns in the
        // same steps as the buttons.
        int screenOrientation = (int) BitmapRotationUtils.quadrantToDegrees(BitmapRotationUtils.orientationToQuadrant(orientation));
        if (screenOrientation != 0) {
            BitmapRotationUtils.rotateAndMapRect(rotatedBitmap, cropArea, screenOrientation);
        }
        resetImage(binding, rotatedBitmap, cropArea, cropParams);

        binding.hintView.setText(cropParams.getHint());

        binding.rotateBtn.setVisibility(rotateEnable ? View.VISIBLE : View.GONE);
        binding.rotateBtn.setOnClickListener(view -> {
            rotateAndApply(rotatedBitmap, cropArea, cropParams, view);
        });

        binding.cancelBtn.setOnClickListener(view -> {
            cancelCrop(cropListener, view);
        });

        binding.confirmBtn.setOnClickListener(view -> {
            cropAndReturn(screenOrientation, rotatedBitmap, cropListener, view);
        });
    }

    /**
     * Rotates the shared bitmap and crop area by the default step and redraws; the confirm handler
     * later works on this rotated state.
     */
    private void rotateAndApply(RotatedBitmap rotatedBitmap, RectF cropArea, CropParams cropParams, View view) {
        BitmapRotationUtils.rotateAndMapRectDefault(rotatedBitmap, cropArea);
        resetImage(binding, rotatedBitmap, cropArea, cropParams);
    }

    public static void cancelCrop(CropListener cropListener, View view) {
        cropListener.onCancel();
    }

    private void cropAndReturn(
            int screenOrientation, RotatedBitmap rotatedBitmap,
            CropListener cropListener, View view
    ) {
        // Does nothing while no highlight exists, for example between resetImage clearing them and
        // its posted addHighlight running.
        if (CollectionUtils2.isEmpty(binding.cropImageView.highlightViews)) return;
        Rect rect = binding.cropImageView.highlightViews.get(0).getCropRect(1f);
        // The highlight rectangle is in the display frame; rotating by -screenOrientation maps it
        // back, and the float edges are truncated to ints.
        if (screenOrientation != 0) {
            RectF rectF = new RectF(rect);
            BitmapRotationUtils.rotateAndMapRect(rotatedBitmap, rectF, -screenOrientation);
            rect.set((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
        }
        Bitmap bitmap = BitmapUtils.crop(rotatedBitmap, rect, rect.width(), rect.height());
        // Turn the shared bitmap back to the display frame so later rotates and confirms see it as before.
        if (screenOrientation != 0) {
            BitmapRotationUtils.rotateAndMapRect(rotatedBitmap, new RectF(), screenOrientation);
        }
        // A null crop shows a failure toast, and the listener is not called.
        if (bitmap != null) {
            cropListener.onCropped(bitmap);
        } else {
            ToastUtils.showShort("裁剪失败");
        }
    }

    /**
     * Drops old highlights and loads the bitmap, then posts the new highlight so it is built after
     * the image view has taken the new bitmap.
     */
    public final void resetImage(final OcrCropViewBinding binding, RotatedBitmap bitmap,
                                 RectF cropArea, @NonNull CropParams cropParams) {
        final CropImageView cropImageView = binding.cropImageView;
        cropImageView.highlightViews.clear();
        cropImageView.setImageRotateBitmapResetBase(bitmap, true);
        post(() -> addHighlight(cropImageView, bitmap, cropArea, cropParams));
    }

    /**
     * The highlight's image bounds are the whole rotated bitmap, it starts at cropArea and cannot
     * shrink below 50dp. It takes focus only when cropArea is non-empty, so the empty placeholder
     * from the async path is shown unfocused.
     */
    public static void addHighlight(CropImageView cropImageView, RotatedBitmap rotatedBitmap, RectF cropArea, @NonNull CropParams cropParams) {
        HighlightView hv = new HighlightView(cropImageView);
        hv.setMinSize(DensityUtils.dpToPx(50));
        Rect imageRect = new Rect(
                0, 0,
            rotatedBitmap.getWidth(),
            rotatedBitmap.getHeight()
        );
        hv.setup(
                cropImageView.getUnrotatedMatrix(), imageRect, cropArea, cropParams
        );
        cropImageView.addHighlightView(hv);
        hv.setFocus(!cropArea.isEmpty());
    }

    public interface CropListener {
        void onCancel();
        void onCropped(Bitmap bitmap);
    }
}
