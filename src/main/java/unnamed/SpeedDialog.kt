/*
 * Shows a full-screen transparent dialog listing playback speeds in a RecyclerView, highlighting
 * the current one and reporting taps through OnSpeedSelectedListener. onCreate inflates the layout
 * and builds SpeedAdapter; updateSpeeds then hands the speed array, current speed and listener to
 * the adapter, which rebinds every row. Showing animates the content in, and tapping the
 * background animates it out before dismissing. Calls to updateSpeeds or dismissWithAnimation
 * before onCreate do nothing because the binding is not yet set.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.module.video.common.databinding.VideoPlaySpeedSwitchItemViewBinding
import com.vallenix.android.module.video.common.databinding.VideoPlaySpeedSwitchViewBinding

class SpeedDialog(context: Context, dialogManager: DialogManager) :
    BaseDialog(context, dialogManager, null, DialogStyles.Transparent_Background_Dialog) {

    private lateinit var binding: VideoPlaySpeedSwitchViewBinding
    lateinit var playSpeedSwitchAdapter: SpeedAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VideoPlaySpeedSwitchViewBinding.inflate(layoutInflater)
        binding.root.setOnClickListener { dismissWithAnimation() }
        playSpeedSwitchAdapter = SpeedAdapter()
        binding.playSpeedList.setLayoutManager(LinearLayoutManager(context))
        binding.playSpeedList.setAdapter(playSpeedSwitchAdapter)
        setContentView(binding.root)
        setCancelable(true)
    }

    override fun show() {
        val window = window
        // The fullscreen flag is set before super.show so the window already has it when it first
        // appears.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.show()
        // Skips the in-animation whenever the layout has not been inflated, so an unset binding is
        // never read.
        if (::binding.isInitialized) {
            ViewAnimator.animateIn(binding.contentContainer)
        }
    }

    fun dismissWithAnimation() {
        if (!::binding.isInitialized) {
            return
        }
        ViewAnimator.animateOut(
            binding.contentContainer,
            object : Animation.AnimationListener {
                // dismiss waits until the out-animation ends, so the content is not removed
                // mid-animation.
                override fun onAnimationEnd(animation: Animation) {
                    dismiss()
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationStart(animation: Animation) {
                }
            })
    }

    fun updateSpeeds(
        supportSpeedList: FloatArray,
        currentSpeed: Float,
        listener: OnSpeedSelectedListener
    ) {
        if (!::binding.isInitialized) {
            return
        }
        playSpeedSwitchAdapter.setSpeedData(supportSpeedList, currentSpeed, listener)
    }

    interface OnSpeedSelectedListener {
        /**
         * @param speed selected speed
         */
        fun onSpeedSelected(speed: Float)
    }

    class SpeedAdapter : RecyclerView.Adapter<SpeedViewHolder>() {
        lateinit var supportPlaySpeedList: FloatArray
        var currentSpeed: Float = 0F
        var listener: OnSpeedSelectedListener? = null

        /**
         * Selection is an exact float comparison, so a row for 1.5F is highlighted only if
         * currentSpeed is exactly 1.5F.
         */
        override fun onBindViewHolder(holder: SpeedViewHolder, position: Int) {
            holder.bind(
                listener,
                supportPlaySpeedList[position],
                supportPlaySpeedList[position] == currentSpeed
            )
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeedViewHolder {
            return SpeedViewHolder(parent)
        }

        fun setSpeedData(
            supportPlaySpeedList: FloatArray,
            currentSpeed: Float,
            listener: OnSpeedSelectedListener?
        ) {
            this.supportPlaySpeedList = supportPlaySpeedList
            this.currentSpeed = currentSpeed
            this.listener = listener
            // Rebinds all rows, so the highlight moves to the new current speed and every row gets
            // the new listener.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            // Zero rows until setSpeedData has run or while the array is empty, which keeps
            // onBindViewHolder from reading an unset lateinit.
            return if (!::supportPlaySpeedList.isInitialized || ArrayUtil.isEmpty(supportPlaySpeedList)) 0 else supportPlaySpeedList.size
        }
    }

    class SpeedViewHolder(parent: ViewGroup) :
        BindingViewHolder<VideoPlaySpeedSwitchItemViewBinding>(
            parent,
            VideoPlaySpeedSwitchItemViewBinding::class.java
        ) {
        fun bind(listener: OnSpeedSelectedListener?, speed: Float, isSelected: Boolean) {
            // %s uses the float's toString, so 1.5F shows as "1.5X" and 2F as "2.0X".
            binding.speedLabel.text = String.format("%sX", speed)
            binding.speedLabel.setTextColor(
                if (isSelected)
                    ContextCompat.getColor(itemView.context, VideoCommonColors.video_play_speed_item_color)
                else
                    Color.parseColor("#FFFFFF")
            )

            if (isSelected) {
                binding.speedLabel.setBackgroundResource(VideoCommonDrawables.video_play_speed_switch_selected_bg)
            } else {
                binding.speedLabel.background = null
            }
            // The click listener is replaced on every bind, so a recycled row reports the speed it
            // now shows.
            itemView.setOnClickListener {
                listener?.onSpeedSelected(speed)
            }
        }
    }
}
