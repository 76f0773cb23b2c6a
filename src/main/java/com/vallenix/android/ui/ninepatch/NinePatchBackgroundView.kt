/*
 * Turns a plain BitmapDrawable background into a NinePatchDrawable, using stretch or scale regions
 * read from XML attributes. init reads up to two float stretch ranges per axis, and reads up to
 * two int scale ranges only if no stretch range was given. It then assigns the background to
 * itself, so a background the super constructor already applied goes through the overridden
 * setters. Those setters build the nine-patch with NinePatchBuilder. Non-bitmap backgrounds, and
 * any background set while no region data exists, pass through unchanged.
 */
package com.vallenix.android.ui.ninepatch

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StyleableRes
import unnamed.NinePatchBuilder

class NinePatchBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /**
     * Stretch ranges as (start, length) float pairs, at most two per axis from attributes.
     */
    private val xStretches = mutableListOf<Pair<Float, Float>>()
    private val yStretches = mutableListOf<Pair<Float, Float>>()
    /**
     * Scale ranges as (start, length) int pairs, filled only when no stretch range was given.
     */
    private val xScales = mutableListOf<Pair<Int, Int>>()
    private val yScales = mutableListOf<Pair<Int, Int>>()

    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(
                attrs,
                R.styleable.NinePatchBackgroundView,
            )
            // Stretch attributes take precedence, so scale attributes are ignored whenever any
            // stretch pair was read.
            if (!readStretchAttrs(array)) {
                readScaleAttrs(array)
            }
            array.recycle()
            // Re-applies the background now that the lists are filled, so the overridden setter
            // can convert a bitmap the super constructor set earlier.
            background = background
        }
    }

    private fun buildDrawable(bitmap: Bitmap): NinePatchDrawable {
        // Stretch ranges win when either stretch list has entries; scales are used only when both
        // stretch lists are empty. Both branches size the builder to the source bitmap.
        if (xStretches.isEmpty() && yStretches.isEmpty()) {
            val builder = NinePatchBuilder(bitmap.width, bitmap.height)
            for (i in xScales) {
                builder.addXScale(i.first, i.second)
            }
            for (i in yScales) {
                builder.addYScale(i.first, i.second)
            }
            return builder.build(resources, bitmap)
        } else {
            val builder = NinePatchBuilder(bitmap.width, bitmap.height)
            for (i in xStretches) {
                builder.addXStretch(i.first, i.second)
            }
            for (i in yStretches) {
                builder.addYStretch(i.first, i.second)
            }
            return builder.build(resources, bitmap)
        }
    }

    // The lists may still be null while the View super constructor applies the background.
    private fun hasPatchData() =
        !(xScales.isNullOrEmpty() && yScales.isNullOrEmpty() && xStretches.isNullOrEmpty() && yStretches.isNullOrEmpty())

    private fun TypedArray.addIntPair(
        list: MutableList<Pair<Int, Int>>,
        @StyleableRes offsetAttr: Int,
        @StyleableRes lengthAttr: Int,
    ) {
        // A length of 0 or less, including a missing length attribute, drops the pair, so a start
        // given without a length is ignored.
        val length = getInt(lengthAttr, 0)
        if (length > 0) {
            list.add(Pair(getInt(offsetAttr, 0), length))
        }
    }

    private fun TypedArray.addFloatPair(
        list: MutableList<Pair<Float, Float>>,
        @StyleableRes offsetAttr: Int,
        @StyleableRes lengthAttr: Int,
    ) {
        // -1 marks a missing length; unlike scales, a length of 0 is kept, so start 0.5 with
        // length 0 still adds (0.5, 0.0).
        val length = getFloat(lengthAttr, -1f)
        if (length >= 0) {
            list.add(Pair(getFloat(offsetAttr, 0f), length))
        }
    }

    private fun readStretchAttrs(array: TypedArray): Boolean {
        array.addFloatPair(
            xStretches,
            R.styleable.NinePatchBackgroundView_xStretchStart,
            R.styleable.NinePatchBackgroundView_xStretchLength,
        )
        array.addFloatPair(
            xStretches,
            R.styleable.NinePatchBackgroundView_xStretchStart2,
            R.styleable.NinePatchBackgroundView_xStretchLength2,
        )
        array.addFloatPair(
            yStretches,
            R.styleable.NinePatchBackgroundView_yStretchStart,
            R.styleable.NinePatchBackgroundView_yStretchLength,
        )
        array.addFloatPair(
            yStretches,
            R.styleable.NinePatchBackgroundView_yStretchStart2,
            R.styleable.NinePatchBackgroundView_yStretchLength2,
        )
        // Scale lists are still empty when init calls this, so true means at least one stretch
        // pair was added.
        return hasPatchData()
    }

    private fun readScaleAttrs(array: TypedArray) {
        array.addIntPair(
            xScales,
            R.styleable.NinePatchBackgroundView_xScaleStart,
            R.styleable.NinePatchBackgroundView_xScaleLength,
        )
        array.addIntPair(
            xScales,
            R.styleable.NinePatchBackgroundView_xScaleStart2,
            R.styleable.NinePatchBackgroundView_xScaleLength2,
        )
        array.addIntPair(
            yScales,
            R.styleable.NinePatchBackgroundView_yScaleStart,
            R.styleable.NinePatchBackgroundView_yScaleLength,
        )
        array.addIntPair(
            yScales,
            R.styleable.NinePatchBackgroundView_yScaleStart2,
            R.styleable.NinePatchBackgroundView_yScaleLength2,
        )
    }

    override fun setBackground(background: Drawable?) {
        // Only bitmap drawables are converted: their bitmap is wrapped into a new
        // NinePatchDrawable built from the stored ranges.
        if (hasPatchData() && background is BitmapDrawable && background !is NinePatchDrawable) {
            val bitmap = background.bitmap
            super.setBackground(buildDrawable(bitmap))
        } else {
            super.setBackground(background)
        }
    }

    override fun setBackgroundDrawable(background: Drawable?) {
        // Same conversion as setBackground, applied to the deprecated setter path.
        if (hasPatchData() && background is BitmapDrawable && background !is NinePatchDrawable) {
            val bitmap = background.bitmap
            super.setBackgroundDrawable(buildDrawable(bitmap))
        } else {
            super.setBackgroundDrawable(background)
        }
    }
}
