/*
 * Scales a bitmap so one side fits the target size, crops it by its height-to-width ratio, and
 * shows the result as a rounded drawable. The ratio picks both the scale axis and the crop rule,
 * so the two if-chains must change together. Ratios from 0.95 to 1.05 are scaled but not cropped.
 */
package com.vallenix.android.business.moment.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.vallenix.android.business.moment.utils.PostImageUtil;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

public class ScaleImageView extends AppCompatImageView {
    public final void setScaledBitmap(Bitmap bitmap, int width, int height) {
        Bitmap bitmapTmp;
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        // Height over width. For example, a 1200x800 bitmap gives 0.667, which falls in neither
        // width-scale range, so the else branch scales by height / 800.
        double bitmapHW = bitmapHeight * 1.0D / bitmapWidth;

        // 短图，长图以短边长度为基准
        if ((bitmapHW > 0.72 && bitmapHW < 1.05D) || bitmapHW > 1.25) {
            // Width-based factor for ratios in (0.72, 1.05) or above 1.25. With width 300 and a
            // 600-pixel-wide bitmap, sx is 0.5.
            float sx = width * 1F / bitmapWidth;
            bitmapTmp = PostImageUtil.scaleBitmap(bitmap, sx);
        } else {
            float sy = height * 1F / bitmapHeight;
            bitmapTmp = PostImageUtil.scaleBitmap(bitmap, sy);
        }

        int bitmapTmpW = bitmapTmp.getWidth();
        int bitmapTmpH = bitmapTmp.getHeight();

        // 长图处理
        if (bitmapHW > 1.05D) {
            // 超长图：按目标高度裁剪
            if (bitmapHW > 1.86D) {
                // 1.86为图片高宽比设定阈值，会裁剪头部top=60的区域
                bitmapTmp = Bitmap.createBitmap(bitmapTmp, 0, 60, bitmapTmpW, Math.min(bitmapTmpH - 60, height));
            } else if (bitmapHW > 1.25D) {
                // Ratio in (1.25, 1.86]: keeps the top of the image and caps its height at the
                // target height.
                bitmapTmp = Bitmap.createBitmap(bitmapTmp, 0, 0, bitmapTmpW, Math.min(bitmapTmpH, height));
            } else {
                // Ratio in (1.05, 1.25]: the bitmap was scaled by height, so extra width is
                // trimmed equally from both sides.
                bitmapTmp = Bitmap.createBitmap(bitmapTmp, bitmapTmpW > width ? (bitmapTmpW - width) / 2 : 0, 0,
                        Math.min(bitmapTmpW, width), height);
            }
        } else if (bitmapHW < 0.95D) {
            // 短图处理
            if (bitmapHW < 0.5D) {
                // 超短图，从左侧x=40处开始裁剪
                bitmapTmp = Bitmap.createBitmap(bitmapTmp, 40, 0, Math.min(bitmapTmpW - 40, width), bitmapTmpH);
            } else if (bitmapHW < 0.72D) {
                bitmapTmp = Bitmap.createBitmap(bitmapTmp, bitmapTmpW > width ? (bitmapTmpW - width) / 2 : 0, 0,
                        Math.min(bitmapTmpW, width), height);
            } else {
                // Ratio in (0.72, 0.95): the bitmap was scaled by width, so extra height is
                // trimmed equally from top and bottom.
                bitmapTmp = Bitmap.createBitmap(bitmapTmp, 0, bitmapTmpH > height ? (bitmapTmpH - height) / 2 : 0,
                        bitmapTmpW, Math.min(bitmapTmpH, height));
            }
        }

        setScaleType(ImageView.ScaleType.CENTER_CROP);
        RoundedBitmapDrawable bitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), bitmapTmp);
        bitmapDrawable.setCornerRadius(PostImageUtil.cornerRadius);
        setImageDrawable(bitmapDrawable);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes an image count as well; any value other than 1 leaves the view unchanged.
     */
    public void setImageBitmap(Bitmap bitmap, int multiImage, int width, int height) {
        if (multiImage == 1) {
            setScaledBitmap(bitmap, width, height);
        }
    }
}
