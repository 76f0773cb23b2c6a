/*
 * Text-entry dialog that holds one string under a character limit and hands it to a consumer when
 * sent. Callers chain setLimitCount, setInitContent and setSendConsumer, then call show.
 * setInitContent truncates using the current limit, so it should follow setLimitCount. onCreate
 * inflates the views and wires the listeners. show then copies content into the field, refreshes
 * the remaining-count label, applies the orientation layout and raises the keyboard. content,
 * limit and filters persist across shows.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.module.video.common.databinding.VideoInputDialogBinding

class InputDialog(context: Context, dialogManager: DialogManager) : BaseDialog(context, dialogManager, null,
    R.style.Input_Dialog), OrientationListener {
    lateinit var binding: VideoInputDialogBinding

    /**
     * Null until set. show places the cursor at its end, or at 0 when it is null.
     */
    private var content: String? = null

    private var limit = 0

    /**
     * One-slot array created by setLimitCount. Its LengthFilter reaches the field only through
     * updateCount.
     */
    private var filters: Array<InputFilter?>? = null

    private var sendConsumer: BitmapConsumer<String>? = null

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onSendClick(view: View) {
        val input: String = binding.inputEdit.text.toString()
        // Empty input shows a short toast and leaves the dialog open.
        if (StringUtils.isEmpty(input)) {
            ToastUtils.showShort("请输入内容")
            return
        }
        // Clearing both the field and content makes the next show start empty. The consumer runs
        // only after dismiss has hidden the keyboard.
        binding.inputEdit.setText("")
        content = ""
        dismiss()
        if (sendConsumer != null) {
            sendConsumer!!.accept(input)
        }
    }

    private fun bindListeners() {
        // A tap on the root dismisses. The bar's empty listener stops taps on the bar from falling
        // through to the root.
        binding.root.setOnClickListener { onCancelClick(it) }
        binding.inputBar.setOnClickListener { noop(it) }
        binding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                content = binding.inputEdit.text.toString()
                updateCount(limit, content)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.inputSend.setOnClickListener { v -> onSendClick(v) }
    }

    private fun noop(view: View) {}
    /**
     * Shows limit minus the current length, with null counting as 0; for example, limit 50 with 12
     * characters shows 38. When filters is non-empty, the length filter is reapplied to the field
     * on every call.
     */
    fun updateCount(limit: Int, s: String?) {
        var len = 0
        if (s != null) {
            len = s.length
        }
        binding.inputLimitCount.setText((limit - len).toString())
        if (!ArrayUtil.isEmpty(filters)) {
            binding.inputEdit.setFilters(filters)
        }
    }

    /**
     * Empty input leaves the previous content. Longer input keeps its first limit characters,
     * e.g. limit 10 and 12 characters keeps 10.
     */
    fun setInitContent(initContent: String): InputDialog {
        if (!StringUtils.isEmpty(initContent)) {
            if (initContent.length > limit) {
                val s = initContent.substring(0, limit)
                content = s
            } else {
                content = initContent
            }
        }
        return this
    }

    fun setLimitCount(limitCount: Int): InputDialog {
        limit = limitCount
        // The array is created once and slot 0 is overwritten on each call, so only the latest
        // LengthFilter applies.
        if (ArrayUtil.isEmpty(filters)) filters = arrayOfNulls(1)
        filters!![0] = InputFilter.LengthFilter(limitCount)
        return this
    }

    override fun dismiss() {
        KeyboardUtils.hideSoftInput(binding.inputEdit)
        super.dismiss()
    }

    /**
     * Landscape uses a fixed 52dp bar, a single-line field, wider margins and a 70x34dp send
     * button with a background and white text, and aligns the count to the send button. Portrait
     * uses wrap-content sizes, up to three lines, no send background and blue text, and aligns the
     * count to the edit background.
     */
    override fun onOrientationChanged(orientation: Int) {
        val isLandscape = OrientationUtils.isLandscape(orientation)
        var layoutParams: ConstraintLayout.LayoutParams
        layoutParams = binding.inputBar.getLayoutParams() as ConstraintLayout.LayoutParams
        layoutParams.height = if (isLandscape) DensityUtils.dpToPx(52f) else ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams = binding.inputEditBg.getLayoutParams() as ConstraintLayout.LayoutParams
        layoutParams.leftMargin = DensityUtils.dpToPx(if (isLandscape) 70f else 15f)
        layoutParams.matchConstraintMinHeight = if (isLandscape) ConstraintLayout.LayoutParams.MATCH_PARENT else DensityUtils.dpToPx(
            40f
        )
        layoutParams = binding.inputEdit.getLayoutParams() as ConstraintLayout.LayoutParams
        layoutParams.leftMargin = DensityUtils.dpToPx(if (isLandscape) 25f else 15f)
        layoutParams.rightMargin = DensityUtils.dpToPx(if (isLandscape) 28f else 17f)
        binding.inputEdit.setMaxLines(if (isLandscape) 1 else 3)
        layoutParams = binding.inputLimitCount.getLayoutParams() as ConstraintLayout.LayoutParams
        layoutParams.bottomMargin = DensityUtils.dpToPx(if (isLandscape) 0f else 12f)
        layoutParams.bottomToBottom = if (isLandscape) binding.inputSend.id else binding.inputEditBg.id
        layoutParams = binding.inputSend.getLayoutParams() as ConstraintLayout.LayoutParams
        layoutParams.width = if (isLandscape) DensityUtils.dpToPx(70f) else ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = if (isLandscape) DensityUtils.dpToPx(34f) else ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.rightMargin = DensityUtils.dpToPx(if (isLandscape) 70f else 15f)
        layoutParams.bottomMargin = if (isLandscape) ConstraintLayout.LayoutParams.MATCH_PARENT else DensityUtils.dpToPx(
            17f
        )
        layoutParams.topToTop = if (isLandscape) ConstraintLayout.LayoutParams.PARENT_ID else ConstraintLayout.LayoutParams.MATCH_PARENT
        binding.inputSend.setBackground(
            if (isLandscape) ColorResolver.getDrawable(
                context.resources, R.drawable.video_input_send_bg,
                null
            ) else null
        )
        binding.inputSend.setTextColor(ColorResolver.getColor(context.resources,
            if (isLandscape) R.color.white_default else R.color.fb_blue, null))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // ADJUST_RESIZE shrinks the window above the soft keyboard so the input bar stays visible.
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding = VideoInputDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(true)
        bindListeners()
    }

    override fun show() {
        super.show()
        // binding exists only after onCreate, which Dialog.show runs on the first show. Without
        // it, field setup is skipped.
        if (!::binding.isInitialized) return
        binding.inputEdit.setText(content)
        binding.inputEdit.setSelection(content?.length ?: 0)
        updateCount(limit, content)
        // The layout is recomputed on every show from the current configuration.
        onOrientationChanged(context.resources.configuration.orientation)
        KeyboardUtils.showSoftInput(binding.inputEdit)
    }

    fun setSendConsumer(sendConsumer: BitmapConsumer<String>): InputDialog {
        this.sendConsumer = sendConsumer
        return this
    }

    companion object
}
