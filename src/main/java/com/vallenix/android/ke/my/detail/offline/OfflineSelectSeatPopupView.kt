/*
 * A popup view that shows the seat-selection state for an OfflineConfig.SeatConfig and reports
 * taps to a SeatActionListener. Every constructor inflates the binding into this LinearLayout, so
 * binding is ready before any other method runs. bindSeatConfig compares the current time with
 * openTime. It then shows either the formatted closeTime with the selectSeat button, or the
 * formatted openTime with the close button. setArrowGravity repositions the arrow inside its
 * ConstraintLayout.
 */
package com.vallenix.android.ke.my.detail.offline

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.ke.databinding.MyLectureDetailOfflineSelectSeatPopupViewBinding
import unnamed.DateFormatter

class OfflineSelectSeatPopupView : LinearLayout {

    constructor(context: Context) : super(context) {
        inflateBinding(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateBinding(context)
    }

    lateinit var binding: MyLectureDetailOfflineSelectSeatPopupViewBinding

    fun inflateBinding(context: Context) {
        // attachToParent is true, so the inflated layout becomes a child of this view.
        binding =
            MyLectureDetailOfflineSelectSeatPopupViewBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
    }

    fun bindSeatConfig(seatConfig: OfflineConfig.SeatConfig, listener: SeatActionListener?) {
        val currentTimeMillis = System.currentTimeMillis()
        // At exactly openTime the first branch is taken; for example, openTime 1000 and a current
        // time of 1000 show closeTime. The time is read once, so the view does not switch by
        // itself when openTime passes, and bindSeatConfig must be called again.
        if (currentTimeMillis >= seatConfig.openTime) {
            binding.seatTitle.setText("截止时间")
            binding.seatTime.setText(DateFormatter.formatTime(seatConfig.closeTime))
            binding.close.visibility = View.GONE
            binding.selectSeat.visibility = View.VISIBLE
            binding.selectSeat.setOnClickListener { v ->
                listener?.onConfirm()
            }
        } else {
            binding.seatTitle.setText("开放时间")
            binding.seatTime.setText(DateFormatter.formatTime(seatConfig.openTime))
            binding.close.visibility = View.VISIBLE
            binding.close.setOnClickListener { v ->
                listener?.onRemind()
            }
            binding.selectSeat.visibility = View.GONE
        }
    }

    fun setArrowGravity(gravity: Int, margin: Int) {
        // The cast requires the arrow's parent to be a ConstraintLayout; otherwise it throws
        // ClassCastException.
        val layoutParams = binding.arrow.layoutParams as ConstraintLayout.LayoutParams
        // Values are matched exactly, so Gravity.START and Gravity.END fall to the else branch.
        when (gravity) {
            Gravity.LEFT -> {
                layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET
                layoutParams.leftMargin = margin
                layoutParams.rightMargin = 0
            }

            Gravity.RIGHT -> {
                layoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET
                layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = margin
            }

            else -> {
                // Both sides are set to the parent and both margins are zeroed, so margin is
                // ignored.
                layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = 0
            }
        }
        // Assigning the params back makes the new constraints and margins take effect.
        binding.arrow.layoutParams = layoutParams
    }

    fun getArrowView(): View = binding.arrow

    fun getRoot(): View = binding.root

    /**
     * onConfirm fires from a tap on selectSeat, and onRemind from a tap on close.
     */
    interface SeatActionListener {
        fun onConfirm()
        fun onRemind()
    }
}
